/*
 * Routes links tapped in a WebView to Android activities and resumes story playback when a page
 * finishes loading. shouldOverrideUrlLoading sorts each URL by scheme and presentation setting. It
 * sends the URL to an in-app WebViewActivity, to a mail, dial or view intent, or leaves the load
 * to the WebView. The pageLoaded flag, set through setResumePending, is read on every
 * onPageFinished to decide whether to run the resume script, and onFinishLoading runs after that
 * either way.
 */
package app.listeners2;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour;
import com.calbedex.android_sdk.ui.view.WebViewActivity;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicBoolean;

import js.JavascriptCallbacks;
import kotlin.jvm.functions.Function0;

final public class CalbedexWebViewClient extends WebViewClient {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Starts false; onPageFinished reads it without clearing it, so once it is set to true every
     * later page finish runs the resume script until it is set back.
     */
    public final AtomicBoolean pageLoaded;

    public final Context context;

    public CalbedexMeURLPresentationBehaviour presentationBehaviour;

    public final Function0<Unit> onFinishLoading;

    public CalbedexWebViewClient(Context context, CalbedexMeURLPresentationBehaviour presentationBehaviour, Function0<Unit> onFinishLoading) {

        this.context = context;
        this.presentationBehaviour = presentationBehaviour;
        this.onFinishLoading = onFinishLoading;

        this.pageLoaded = new AtomicBoolean(false);
    }

    public void setResumePending(boolean resume) {

        pageLoaded.set(resume);
    }

    /**
     * Returns false instead of throwing when no activity accepts the intent; the callers in this
     * class ignore the result.
     */
    public boolean tryStartActivity(Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignoreError) {
            ignoreError.toString();
            return false;
        }
        return true;
    }


    @Override
    public void onPageFinished(WebView view, String url) {

        super.onPageFinished(view, url);

        boolean wasPageLoaded = pageLoaded.get();

        if (pageLoaded.get()) {
            if (view != null) {
                view.evaluateJavascript("window.storifyme.helpers.resumeStoryAndShowControls()", JavascriptCallbacks.RESUME_STORY_CALLBACK);
            }
        }
        onFinishLoading.invoke();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        Uri uri = request != null ? request.getUrl() : null;
        String uriString = uri != null ? uri.toString() : null;
        String scheme = uri != null ? uri.getScheme() : null;
        // A null request yields a null scheme, which skips the mail and tel cases and ends in
        // super's answer.
        if (!("http".equals(scheme) || "https".equals(scheme))) {
            if ("mailto".equals(scheme)) {
                if (uriString != null) {
                    kotlin.text.StringsKt.removePrefix(uriString, "mailto:");
                }
                tryStartActivity(new Intent("android.intent.action.SENDTO", uri));
            } else if ("tel".equals(scheme)) {
                if (uriString != null) {
                    kotlin.text.StringsKt.removePrefix(uriString, "tel:");
                }
                tryStartActivity(new Intent("android.intent.action.DIAL", uri));
            } else if (uri != null) {
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.setData(uri);
                // If no activity resolves the intent, the unknown scheme is left to the WebView
                // through super rather than launched.
                ComponentName resolveActivity = intent.resolveActivity(context.getPackageManager());
                boolean hasHandler = resolveActivity != null;

                if (hasHandler) context.startActivity(intent);

                if (!hasHandler) return super.shouldOverrideUrlLoading(view, request);
            } else {

                return super.shouldOverrideUrlLoading(view, request);
            }
        } else {
            // In in-app browser mode, URLs containing the Play Store apps path still go to an
            // external viewer instead of WebViewActivity; the match is case-sensitive, per the
            // false argument.
            if (presentationBehaviour == CalbedexMeURLPresentationBehaviour.IN_APP_BROWSER && uriString != null && !kotlin.text.StringsKt.contains(uriString, "play.google.com/store/apps", false)) {
                try {
                    if (uriString != null) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        if (Build.VERSION.SDK_INT >= 30) {
                            // On API 30 and above, 512 is ORed into the intent flags; both
                            // fallback launches below do the same.
                            intent.setFlags(intent.getFlags() | 512);
                        }
                        intent.putExtra("extra_url", uriString);
                        context.startActivity(intent);
                    }
                } catch (Exception error) {
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    if (Build.VERSION.SDK_INT >= 30) {
                        intent.setFlags(intent.getFlags() | 512);
                    }
                    tryStartActivity(intent);
                }
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                if (Build.VERSION.SDK_INT >= 30) {
                    intent.setFlags(intent.getFlags() | 512);
                }
                tryStartActivity(intent);
            }
        }

        // True tells the WebView not to load the URL itself; only the unresolved-scheme and
        // null-URI branches return super's value instead.
        return true;
    }
}
