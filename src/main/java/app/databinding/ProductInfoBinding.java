/*
 * Base binding for an info row made of a root ConstraintLayout and title, subtitle and price
 * texts, with a bindable RankRecord set through the abstract setItem. No observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gamerank.RankRecord;

public abstract class ProductInfoBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @Bindable
    public RankRecord item;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Arguments come in the order root, title, subtitle, price; titleText is declared after item
     * but is the first text view passed.
     */
    public ProductInfoBinding(Object obj, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.priceText = appCompatTextView3;
    }

    public abstract void setItem(@Nullable RankRecord rankRecord);
}
