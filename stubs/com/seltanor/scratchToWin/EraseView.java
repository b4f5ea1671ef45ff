// Stand-in for the com.seltanor SDK's EraseView (scratch surface): a plain View so its layouts inflate.
package com.seltanor.scratchToWin;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class EraseView extends View {
    public EraseView(Context context) {
        super(context);
    }

    public EraseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
