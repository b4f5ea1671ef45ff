// Stand-in for the camera preview size of the barcode scanner (a copy of zxing-android-embedded's
// Size, not served): a width and a height in pixels.
package app.camera;

public final class PreviewSize {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
