/*
 * Models page content items as final subclasses nested in an abstract base: HtmlItem holds styled
 * text with a deeplink, and TrustPilotItem holds a URL. Each subclass defines equals, hashCode and
 * toString over its own fields. Each equals checks its own final type, so items of different
 * subclasses are never equal.
 */
package app.cms.link;

import android.text.Spanned;
import kotlin.jvm.internal.Intrinsics;

public abstract class PageItem {


    public static final class HtmlItem extends PageItem {
        public final Spanned spanned;
        public final String deeplink;

        /**
         * Throws at construction when deeplink is null, which lets hashCode call
         * deeplink.hashCode() without a guard; spanned is accepted as null.
         */
        public HtmlItem(Spanned spanned, String deeplink) {
            Intrinsics.checkNotNullParameter(deeplink, "deeplink");
            this.spanned = spanned;
            this.deeplink = deeplink;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HtmlItem)) {
                return false;
            }
            HtmlItem htmlItem = (HtmlItem) obj;
            // areEqual counts two nulls as equal and otherwise defers to the Spanned object's own
            // equals.
            return Intrinsics.areEqual(this.spanned, htmlItem.spanned) && Intrinsics.areEqual(this.deeplink, htmlItem.deeplink);
        }

        @Override
        public final int hashCode() {
            // Combines as deeplinkHash + 31 * spannedHash. The constructor does not check spanned,
            // so a null spanned hashes as zero.
            return this.deeplink.hashCode() + ((this.spanned == null ? 0 : this.spanned.hashCode()) * 31);
        }

        @Override
        public final String toString() {
            // The printed label is HTMLItem, which is spelled differently from the class name.
            StringBuilder sb = androidx.core.util.a_2.d("HTMLItem(spanned=");
            sb.append((Object) this.spanned);
            sb.append(", deeplink=");
            return androidx.constraintlayout.core.motion.a_2.c(sb, this.deeplink, ')');
        }
    }


    public static final class TrustPilotItem extends PageItem {
        public final String url;

        public TrustPilotItem(String data) {
            this.url = data;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TrustPilotItem)) {
                return false;
            }
            // Two items built from null compare equal, since areEqual matches null with null.
            return Intrinsics.areEqual(this.url, ((TrustPilotItem) obj).url);
        }

        @Override
        public final int hashCode() {
            // url is stored unchecked, so an item built with null hashes as zero.
            return this.url == null ? 0 : this.url.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = androidx.core.util.a_2.d("TrustPilotItem(url=");
            return androidx.constraintlayout.core.motion.a_2.c(sb, this.url, ')');
        }
    }
}
