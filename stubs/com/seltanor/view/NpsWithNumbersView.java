// Stand-in for the com.seltanor SDK's NpsWithNumbersView (NPS score row): a plain LinearLayout so its layouts inflate.
package com.seltanor.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class NpsWithNumbersView extends LinearLayout {
    public NpsWithNumbersView(Context context) {
        super(context);
    }

    public NpsWithNumbersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
