/*
 * Holds the title, body, condition and shipment text views and a banner RecyclerView of a product
 * info section, and binds no variables. Callers fill every view through these public fields.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of ProductInfoBinding2: the views it finds and the variables it binds.
 */
public abstract class ProductInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView groupTitleView;
  @NonNull
  public final AppCompatTextView groupBodyView;
  @NonNull
  public final RecyclerView bannerGrid;
  @NonNull
  public final AppCompatTextView shipmentFrame;
  @NonNull
  public final AppCompatTextView packageFrame;
  @NonNull
  public final AppCompatTextView conditions;
  @NonNull
  public final AppCompatTextView shipmentBody;

  public ProductInfoBindingBase(Object bindingComponent, View root, AppCompatTextView groupTitleView, AppCompatTextView groupBodyView, RecyclerView bannerGrid, AppCompatTextView shipmentFrame, AppCompatTextView packageFrame, AppCompatTextView conditions, AppCompatTextView shipmentBody) {
    super(bindingComponent, root, 0);
    this.groupTitleView = groupTitleView;
    this.groupBodyView = groupBodyView;
    this.bannerGrid = bannerGrid;
    this.shipmentFrame = shipmentFrame;
    this.packageFrame = packageFrame;
    this.conditions = conditions;
    this.shipmentBody = shipmentBody;
  }
}
