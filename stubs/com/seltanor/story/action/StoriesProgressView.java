// Stand-in for the com.seltanor SDK's StoriesProgressView (story progress bars): a plain LinearLayout so its layouts inflate.
package com.seltanor.story.action;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class StoriesProgressView extends LinearLayout {
    public StoriesProgressView(Context context) {
        super(context);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
