/*
 * Supplies a cached black placeholder bitmap as the WebView's default video poster, and sets a
 * black background on the view before deferring window creation to WebChromeClient.
 */
package app.listeners2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PosterWebChromeClient extends WebChromeClient {

    public Bitmap defaultPoster;
    public final Object posterLock = new Object();

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Checks for null once without the lock and again inside it, so concurrent first calls
        // build only one bitmap and later calls skip the lock.
        if (defaultPoster == null) {
            synchronized (posterLock) {
                if (defaultPoster == null) {
                    // A 10 by 10 ARGB_8888 bitmap filled edge to edge with black; the same
                    // instance is returned on every later call.
                    Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
                    Paint paint = new Paint();
                    paint.setColor(Color.BLACK);
                    Canvas canvas = new Canvas(bitmap);

                    canvas.drawRect(0f, 0f, 10f, 10f, paint);
                    defaultPoster = bitmap;
                }
            }
        }

        Bitmap result = defaultPoster;
        return result;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (view != null) view.setBackgroundColor(Color.BLACK);
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }
}
