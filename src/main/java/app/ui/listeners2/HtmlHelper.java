/*
 * Turns HTML strings into styled Spanned text through one shared HtmlFormatter instance.
 */
package app.ui.listeners2;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

public final class HtmlHelper {

    public static final HtmlFormatter htmlFormatter = new HtmlFormatter();

    public static final class HtmlFormatter  {

        /**
         * Does a version check for {@link android.text.Html#FROM_HTML_MODE_LEGACY}
         *
         * @return spanned text
         */
        @SuppressWarnings("deprecation")
        public Spanned fromHtml(String html) {
            Spanned result;
            // API 24 added the overload that takes flags; older releases only have the
            // one-argument form, which behaves like the legacy mode.
            if (Build.VERSION.SDK_INT >= 24) {
                result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
            } else {
                result = Html.fromHtml(html);
            }

            return result;
        }
    }
}
