/*
 * Feeds the size of a texture view's surface into a camera preview: first availability and every
 * later resize both store a new preview size on the preview and ask it to refresh.
 */
package app.barcode.listeners;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import app.camera.PreviewSize;

import net.galviza.client.karacaeu.view.barcode.CameraPreview;

public final class CameraPreviewSurfaceListener implements TextureView.SurfaceTextureListener {
    public final CameraPreview preview;

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        CameraPreview cameraPreview = preview;
        cameraPreview.surfaceSize = new PreviewSize(width, height);
        cameraPreview.refreshPreview();
    }

    public CameraPreviewSurfaceListener(CameraPreview cameraPreview) {
        this.preview = cameraPreview;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Availability is handled as a resize, so the first size reaches the preview through the
        // same path.
        onSurfaceTextureSizeChanged(surfaceTexture, width, height);
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells the texture view that this listener takes responsibility for
        // releasing the surface texture.
        return false;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
