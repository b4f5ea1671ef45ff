/*
 * Converts 10 dp to whole pixels; at density 2.75 this gives 27.5, rounded to 28.
 */
package app.ui.listeners2;

import android.content.Context;

public final class DensityUtils {
    public static int getTenDpPx(Context context) {
        return Math.round((float) 10 * context.getResources().getDisplayMetrics().density);
    }
}
