/*
 * Base binding for one FAQ row with an icon, a title text, a web view and a divider view, plus a
 * bindable FaqItem set through the abstract setItem. It tracks no observable fields, so any
 * reaction to item changes is up to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.data.model.FaqItem;

public abstract class FaqItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View divider;

    /**
     * Stays null until a subclass assigns it; nothing in this class reads it.
     */
    @Bindable
    public FaqItem item;

    public FaqItemBinding(Object obj, View view, AppCompatImageView appCompatImageView, WebView webView, AppCompatTextView appCompatTextView, View view2) {
        super(obj, view, 0);
        this.iconView = appCompatImageView;
        this.webView = webView;
        this.titleText = appCompatTextView;
        this.divider = view2;
    }

    public abstract void setItem(@Nullable FaqItem faqItem);
}
