/*
 * Base binding for a fast-delivery dialog layout that holds four text views, an icon and an
 * EmptyView. A bindable FastDeliveryDialogViewModel is supplied through the abstract setViewModel,
 * and how the model drives the views is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.ui.dialog.FastDeliveryDialogViewModel;
import net.galviza.client.karacaeu.view.emptyview.EmptyView;

public abstract class FastDeliveryDialogBinding extends ViewDataBinding {

    /**
     * Fixed at 0 in the static initializer; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final AppCompatTextView actionText;

    @Bindable
    public FastDeliveryDialogViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FastDeliveryDialogBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, EmptyView emptyView, AppCompatTextView appCompatTextView4) {
        // The 2 reserves two observable-field slots in ViewDataBinding, so a subclass can register
        // up to two observables for change callbacks.
        super(obj, view, 2);
        this.titleText = appCompatTextView;
        this.iconView = appCompatImageView;
        this.subtitleText = appCompatTextView2;
        this.footerText = appCompatTextView3;
        this.emptyView = emptyView;
        this.actionText = appCompatTextView4;
    }

    public abstract void setViewModel(@Nullable FastDeliveryDialogViewModel fastDeliveryDialogViewModel);
}
