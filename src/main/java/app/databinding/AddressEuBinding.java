/*
 * Holds the title and value text views of an address layout and the bindable AddressEU shown in
 * them; setAddress is abstract, so a concrete subclass stores the address and applies it when it
 * binds, and the zero passed to the base constructor registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;

public abstract class AddressEuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @Bindable
  public AddressEU address;

  public AddressEuBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setAddress(@Nullable AddressEU address);
}
