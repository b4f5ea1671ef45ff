// Stand-in for the camera preview of the barcode scanner (a copy of zxing-android-embedded's
// CameraPreview, not served). There is no camera here: the preview is a TextureView whose size is
// kept (app.barcode.listeners.CameraPreviewSurfaceListener, set on textureView, passes it on);
// refreshPreview records it as the size a camera would fill.
package net.galviza.client.karacaeu.view.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import app.camera.PreviewSize;

public class CameraPreview extends FrameLayout {
    public PreviewSize surfaceSize;
    public PreviewSize previewSize;
    public final TextureView textureView;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView);
    }

    public void refreshPreview() {
        this.previewSize = this.surfaceSize;
    }
}
