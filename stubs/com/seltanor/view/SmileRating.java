// Stand-in for the com.seltanor SDK's SmileRating (smiley rating): a plain LinearLayout so its layouts inflate.
package com.seltanor.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class SmileRating extends LinearLayout {
    public SmileRating(Context context) {
        super(context);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
