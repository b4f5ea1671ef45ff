package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;

/**
 * Base of AddressBinding: the views it finds and the variables it binds.
 */
public abstract class AddressBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView view723;
  @NonNull
  public final TextView addressDetailText;
  @NonNull
  public final TextView addressTitleView;
  @NonNull
  public final TextView expirationText;
  @NonNull
  public final TextView view7C9;
  @NonNull
  public final TextView phoneText;
  @Bindable
  public AddressEU address;

  public AddressBindingBase(Object bindingComponent, View root, TextView view723, TextView addressDetailText, TextView addressTitleView, TextView expirationText, TextView view7C9, TextView phoneText) {
    super(bindingComponent, root, 0);
    this.view723 = view723;
    this.addressDetailText = addressDetailText;
    this.addressTitleView = addressTitleView;
    this.expirationText = expirationText;
    this.view7C9 = view7C9;
    this.phoneText = phoneText;
  }

  public abstract void setAddress(@Nullable AddressEU address);
}
