/*
 * Abstract binding holder for an address form made of two nested AddressFormBinding panels, a
 * submit button and a LinearLayout container, bound to an AddressAddUpdateViewModel. A concrete
 * subclass implements setViewModel, while getViewModel only reads the @Bindable mViewModel field.
 * getViewModel therefore returns whatever was stored there, or null before anything was.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateViewModel;

public abstract class AddressFormBinding2 extends ViewDataBinding {
  @NonNull
  public final AddressFormBinding leftPanel;

  @NonNull
  public final AddressFormBinding rightPanel;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public AddressAddUpdateViewModel mViewModel;

  public AddressFormBinding2(Object _bindingComponent, View _root,
      AddressFormBinding leftPanel, AddressFormBinding rightPanel, AppCompatButton submitButton,
      LinearLayout container) {
    // The 5 passed to the base ViewDataBinding is the number of local observable fields it tracks
    // for this layout.
    super(_bindingComponent, _root, 5);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.submitButton = submitButton;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable AddressAddUpdateViewModel viewModel);

  @Nullable
  public AddressAddUpdateViewModel getViewModel() {
    return mViewModel;
  }
}
