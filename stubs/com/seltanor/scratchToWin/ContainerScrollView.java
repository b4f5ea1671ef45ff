// Stand-in for the com.seltanor SDK's ContainerScrollView (scratch-to-win container): a plain ScrollView so its layouts inflate.
package com.seltanor.scratchToWin;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ScrollView;

public class ContainerScrollView extends ScrollView {
    public ContainerScrollView(Context context) {
        super(context);
    }

    public ContainerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
