package app.game;

import android.app.Activity;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.ui.game.GameFreeWebViewFragment;

public final class FileChooserResultCallback implements ActivityResultCallback<ActivityResult> {
    public final GameFreeWebViewFragment fragment;

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only a successful pick that returned data is parsed into file URIs.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            ValueCallback valueCallback = fragment.filePathCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                // Cleared after delivery so the same WebView request is never answered twice.
                fragment.filePathCallback = null;
                return;
            }
            return;
        }
        ValueCallback pendingCallback = fragment.filePathCallback;
        if (pendingCallback != null) {
            // Any other outcome completes the pending request with the cancel result (no data),
            // so the page's file input is not left waiting.
            pendingCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_CANCELED, null));
        }
        fragment.filePathCallback = null;
    }

    public FileChooserResultCallback(GameFreeWebViewFragment fragment) {
        this.fragment = fragment;
    }
}
