// Stand-in for the capture manager of the barcode scanner (a copy of zxing-android-embedded's
// CaptureManager, not served): it ends the scanning activity when its error dialog is closed.
package net.galviza.client.karacaeu.view.barcode;

import android.app.Activity;

public class BarcodeCaptureManager {
    private final Activity activity;

    public BarcodeCaptureManager(Activity activity) {
        this.activity = activity;
    }

    public void finish() {
        activity.finish();
    }
}
