/*
 * Shakes a view sideways with a horizontal translate animation whose duration comes from an
 * integer resource.
 */
package app.ui.listeners2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public final class ViewShaker {

    public static void shake(View view) {
        Animation translateAnimation = new TranslateAnimation(0, 20, 0, 0);
        Context context = view.getContext();
        Resources res = context.getResources();
        translateAnimation.setDuration(res.getInteger(2131427335));
        // Two sine cycles swing the view up to 20 px to each side of its start and end where it
        // began.
        translateAnimation.setInterpolator(new CycleInterpolator(2));
        view.startAnimation(translateAnimation);
    }
}
