/*
 * Abstract binding with positive and negative buttons and two RecyclerViews, driven by a Product
 * header and a ProductReviews footer. Only the header has a @Bindable field here (mHeader), and
 * setHeader and setFooter are both left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.Product;
import product.ProductReviews;

public abstract class TwoListButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @Bindable
  public Product mHeader;

  public TwoListButtonsBinding(Object _bindingComponent, View _root,
      AppCompatButton positiveButton, AppCompatButton negativeButton, RecyclerView firstList,
      RecyclerView secondList) {
    super(_bindingComponent, _root, 0);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  public abstract void setHeader(@Nullable Product header);

  /**
   * Unlike the header, no field for the footer is declared in this class.
   */
  public abstract void setFooter(@Nullable ProductReviews footer);
}
