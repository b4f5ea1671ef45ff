/*
 * Abstract data-binding base for a delivery address card. It keeps eight views handed in by its
 * constructor and four protected bindable variables: a DeliveryViewModel, an AddressEU, a phone
 * string and an address id. Each variable has an abstract setter, so how values reach the views is
 * decided by the implementing binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;
import net.galviza.client.karacaeu.ui.basket.DeliveryViewModel;

/**
 * Base of DeliveryAddressBinding (cell_delivery_address): one delivery address card with its
 * views and the view model, address, phone and address id it binds.
 */
public abstract class AddressItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView changeAddressText;
  @NonNull
  public final AppCompatButton btnNewAddress;
  @NonNull
  public final FrameLayout addressBox;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final TextView subAddressText;
  @NonNull
  public final TextView countryText;
  @NonNull
  public final AppCompatTextView phoneText;
  @NonNull
  public final TextView addressPhoneText;
  /**
   * The variables are protected, so outside code changes them only through the abstract setters
   * below.
   */
  @Bindable
  protected DeliveryViewModel mViewModel;
  @Bindable
  protected AddressEU mAddress;
  @Bindable
  protected String mPhone;
  @Bindable
  protected Integer mAddressId;

  public AddressItemBinding2(Object bindingComponent, View root, AppCompatTextView changeAddressText,
      AppCompatButton btnNewAddress, FrameLayout addressBox, TextView addressText, TextView subAddressText,
      TextView countryText, AppCompatTextView phoneText, TextView addressPhoneText) {
    // Zero observed local fields, so nothing bound here is watched for changes through this base.
    super(bindingComponent, root, 0);
    this.changeAddressText = changeAddressText;
    this.btnNewAddress = btnNewAddress;
    this.addressBox = addressBox;
    this.addressText = addressText;
    this.subAddressText = subAddressText;
    this.countryText = countryText;
    this.phoneText = phoneText;
    this.addressPhoneText = addressPhoneText;
  }

  public abstract void setViewModel(@Nullable DeliveryViewModel viewModel);

  public abstract void setAddress(@Nullable AddressEU address);

  /**
   * setTitle takes a parameter named phone and setAddressType one named addressId, matching mPhone
   * and mAddressId by type. The base itself assigns neither field.
   */
  public abstract void setTitle(@Nullable String phone);

  public abstract void setAddressType(@Nullable Integer addressId);
}
