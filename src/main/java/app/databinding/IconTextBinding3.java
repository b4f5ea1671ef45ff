/*
 * Pairs one image view with one text view and declares no bindable variables, so callers set
 * content on the two views directly. It also carries a public DEFAULT_VALUE constant assigned zero
 * in a static block.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatImageView drawableEnd;
    @NonNull
    public final AppCompatTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconTextBinding3(Object _bindingComponent, View _root
        , AppCompatImageView drawableEnd
        , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.drawableEnd = drawableEnd;
        this.textView = textView;
    }

}
