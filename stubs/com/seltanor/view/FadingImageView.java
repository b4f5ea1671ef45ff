// Stand-in for the com.seltanor SDK's FadingImageView (in-app image): a plain AppCompatImageView so its layouts inflate.
package com.seltanor.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FadingImageView extends AppCompatImageView {
    public FadingImageView(Context context) {
        super(context);
    }

    public FadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
