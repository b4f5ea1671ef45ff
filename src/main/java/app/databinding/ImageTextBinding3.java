/*
 * Declares an abstract binding for an image-and-title layout that keeps the image view, the title
 * text view and a bindable Category item. A subclass implements setItem, whose parameter type
 * matches item. The constructor passes zero observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.catalog.Category;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    public Category item;

    public ImageTextBinding3(Object object, View view, AppCompatImageView imageView,
                                AppCompatTextView titleText) {
        super(object, view, 0);
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setItem(@Nullable Category category);
}
