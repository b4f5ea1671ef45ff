/*
 * Abstract binding for a barcode scanner screen. It exposes the scanner view, three image buttons,
 * an overlay layout and a hint text as final public fields, plus a bindable view model slot. A
 * generated subclass supplies the views through the constructor and implements setViewModel. The
 * constant 1 passed to the superclass reserves one observable-field slot for change tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.ui.search.barcode.BarcodeViewModel;
import net.galviza.client.karacaeu.view.barcode.DecoratedBarcodeView;

public abstract class BarcodeScannerBinding extends ViewDataBinding {

    public abstract void setViewModel(@Nullable BarcodeViewModel viewModel);

    /**
     * Public and non-final, so assigning it directly skips setViewModel and schedules no rebind;
     * set it through the setter instead.
     */
    @Bindable
    public BarcodeViewModel viewModel;

    @NonNull
    public final DecoratedBarcodeView barcodeView;
    @NonNull
    public final ImageView flashButton;
    @NonNull
    public final ImageView galleryButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout overlayLayout;
    @NonNull
    public final AppCompatTextView hintText;

    public BarcodeScannerBinding(Object _bindingComponent, View _root, DecoratedBarcodeView barcodeView
    , ImageView flashButton, ImageView galleryButton, ImageView backButton
    , ConstraintLayout overlayLayout, AppCompatTextView hintText) {
        super(_bindingComponent, _root, 1);
        this.barcodeView = barcodeView;
        this.flashButton = flashButton;
        this.galleryButton = galleryButton;
        this.backButton = backButton;
        this.overlayLayout = overlayLayout;
        this.hintText = hintText;
    }
}
