/*
 * Abstract data-binding base for an address row. It keeps the six text views its constructor
 * receives and a public bindable AddressEU. setAddress is left abstract for the concrete binding
 * to implement.
 */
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
  public final TextView countryName;
  @NonNull
  public final TextView addressDetailText;
  @NonNull
  public final TextView addressTitleView;
  @NonNull
  public final TextView expirationText;
  @NonNull
  public final TextView textRemove;
  @NonNull
  public final TextView phoneText;
  @Bindable
  public AddressEU address;

  public AddressBindingBase(Object bindingComponent, View root, TextView countryName, TextView addressDetailText, TextView addressTitleView, TextView expirationText, TextView textRemove, TextView phoneText) {
    // The 0 is the library's count of observed local fields, so this base registers no observable
    // objects of its own.
    super(bindingComponent, root, 0);
    this.countryName = countryName;
    this.addressDetailText = addressDetailText;
    this.addressTitleView = addressTitleView;
    this.expirationText = expirationText;
    this.textRemove = textRemove;
    this.phoneText = phoneText;
  }

  /**
   * The base neither assigns the address nor touches any view here; both are left to the
   * implementing class.
   */
  public abstract void setAddress(@Nullable AddressEU address);
}
