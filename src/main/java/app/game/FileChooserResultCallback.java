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
    public final void onActivityResult(ActivityResult activityResult) {
        GameFreeWebViewFragment gameFreeWebViewFragment = fragment;
        ActivityResult result = activityResult;
        Intrinsics.checkNotNullParameter(gameFreeWebViewFragment, "this$0");
        // Only a successful pick that returned data is parsed into file URIs.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            ValueCallback valueCallback = gameFreeWebViewFragment.filePathCallback;
            if (valueCallback != null) {
                valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.getResultCode(), result.getData()));
                // Cleared after delivery so the same WebView request is never answered twice.
                gameFreeWebViewFragment.filePathCallback = null;
                return;
            }
            return;
        }
        ValueCallback pendingCallback = gameFreeWebViewFragment.filePathCallback;
        if (pendingCallback != null) {
            // Any other outcome completes the pending request with the cancel result (no data),
            // so the page's file input is not left waiting.
            pendingCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(Activity.RESULT_CANCELED, null));
        }
        gameFreeWebViewFragment.filePathCallback = null;
    }

    public FileChooserResultCallback(GameFreeWebViewFragment gameFreeWebViewFragment) {
        this.fragment = gameFreeWebViewFragment;
    }
}
