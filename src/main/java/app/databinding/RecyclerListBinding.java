/*
 * Base binding for a layout with cancel and confirm buttons, an image and two RecyclerViews,
 * carrying a bindable Product and a bindable ProductReviews through two abstract setters. The base
 * only stores views and fields, and any use of the two models is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.Product;
import product.ProductReviews;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final RecyclerView cartList;

    @Bindable
    public Product productModel;

    @Bindable
    public ProductReviews cartModel;

    /**
     * The two RecyclerViews are assigned in argument order: the first to productList and the
     * second to cartList.
     */
    public RecyclerListBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ImageView imageView, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, 0);
        this.cancelButton = appCompatButton;
        this.confirmButton = appCompatButton2;
        this.imageView = imageView;
        this.productList = recyclerView;
        this.cartList = recyclerView2;
    }

    public abstract void setProductModel(@Nullable Product product);

    public abstract void setCartModel(@Nullable ProductReviews productReviews);
}
