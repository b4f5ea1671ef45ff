/*
 * Abstract base holding the two buttons and the filter layout of a filter-button layout.
 * Subclasses pass in the views they look up, and the base tells ViewDataBinding that there are 0
 * observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.ui.productList.productFilter.LinearFilterLayout;

public abstract class FilterButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final LinearFilterLayout filterLayout;

  public FilterButtonsBinding(Object _bindingComponent, View _root,
      AppCompatButton firstButton, AppCompatButton secondButton, LinearFilterLayout filterLayout) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.filterLayout = filterLayout;
  }
}
