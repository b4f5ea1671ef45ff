// Stand-in for the com.seltanor SDK's InlineNpsWithNumbersView (inline NPS): a plain LinearLayout so its layouts inflate.
package com.seltanor.inApp.inlineNpsWithNumber;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class InlineNpsWithNumbersView extends LinearLayout {
    public InlineNpsWithNumbersView(Context context) {
        super(context);
    }

    public InlineNpsWithNumbersView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
