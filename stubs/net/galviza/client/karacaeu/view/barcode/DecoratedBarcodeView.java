// Stand-in for the scanner view of the barcode reader (a copy of zxing-android-embedded's
// DecoratedBarcodeView, not served). The camera is a device: this view holds a CameraPreview and a
// status line, keeps the torch state, and hands a decoded code (onDecoded, what the camera's decoder
// calls) to the callback of decodeSingle once, while it is resumed.
package net.galviza.client.karacaeu.view.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DecoratedBarcodeView extends FrameLayout {

    /** Receives one decoded code. */
    public interface BarcodeCallback {
        void barcodeResult(String text);
    }

    private final CameraPreview barcodeView;
    private final TextView statusView;
    private BarcodeCallback callback;
    private boolean resumed;
    private boolean torchOn;

    public DecoratedBarcodeView(Context context) {
        this(context, null);
    }

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barcodeView = new CameraPreview(context);
        statusView = new TextView(context);
        addView(barcodeView);
        addView(statusView);
    }

    public CameraPreview getBarcodeView() {
        return barcodeView;
    }

    public TextView getStatusView() {
        return statusView;
    }

    public void setStatusText(String text) {
        statusView.setText(text);
    }

    public void decodeSingle(BarcodeCallback callback) {
        this.callback = callback;
    }

    public void resume() {
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void setTorchOn() {
        torchOn = true;
    }

    public void setTorchOff() {
        torchOn = false;
    }

    public boolean isTorchOn() {
        return torchOn;
    }

    /** A code the decoder read: the pending single callback gets it, once. */
    public void onDecoded(String text) {
        BarcodeCallback pending = callback;
        if (resumed && pending != null) {
            callback = null;
            pending.barcodeResult(text);
        }
    }
}
