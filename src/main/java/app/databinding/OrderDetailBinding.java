/*
 * Holds the views of an order detail screen (header texts, logo, an error EmptyView, a
 * RecyclerView and a single-store button) and binds one OrderDetailResponse to them. The subclass
 * passes in the found views and implements setOrderDetail. Because the error view and the content
 * views sit side by side, the caller can switch between them through these public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.model.OrderDetailResponse;
import net.galviza.client.karacaeu.view.emptyview.EmptyView;

/**
 * Base of OrderDetailBinding2: the views it finds and the variables it binds.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton singleStoreButton;
  @NonNull
  public final ConstraintLayout view240;
  /**
   * Shown in place of the content when the detail can't be shown.
   */
  @NonNull
  public final EmptyView errorView;
  @NonNull
  public final ImageView logoView;
  @NonNull
  public final ConstraintLayout view493;
  /**
   * List area for the order's entries. Its adapter is set by the caller, not by this base.
   */
  @NonNull
  public final RecyclerView view5E3;
  @NonNull
  public final TextView paymentTypeView2;
  @NonNull
  public final TextView orderIdView;
  @NonNull
  public final TextView cargoCodeView;
  @NonNull
  public final TextView orderCreatedDateView;
  @NonNull
  public final TextView deliveryDateView;
  /**
   * Response the screen's expressions read, such as order id and dates.
   */
  @Bindable
  public OrderDetailResponse orderDetail;

  public OrderDetailBinding(Object bindingComponent, View root, AppCompatButton singleStoreButton, ConstraintLayout view240, EmptyView errorView, ImageView logoView, ConstraintLayout view493, RecyclerView view5E3, TextView paymentTypeView2, TextView orderIdView, TextView cargoCodeView, TextView orderCreatedDateView, TextView deliveryDateView) {
    super(bindingComponent, root, 0);
    this.singleStoreButton = singleStoreButton;
    this.view240 = view240;
    this.errorView = errorView;
    this.logoView = logoView;
    this.view493 = view493;
    this.view5E3 = view5E3;
    this.paymentTypeView2 = paymentTypeView2;
    this.orderIdView = orderIdView;
    this.cargoCodeView = cargoCodeView;
    this.orderCreatedDateView = orderCreatedDateView;
    this.deliveryDateView = deliveryDateView;
  }

  /**
   * Null is accepted, so the screen can be bound before the response arrives.
   */
  public abstract void setOrderDetail(@Nullable OrderDetailResponse orderDetail);
}
