/*
 * Abstract data-binding holder for an address input row. It exposes a text input and its label as
 * fixed view references, plus two bindable variables, a view model and a country, for a concrete
 * subclass to read when binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel;

public abstract class AddressFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final AppCompatTextView label;

  @Bindable
  public FenvoVoViewModel mViewModel;

  @Bindable
  public Country mCountry;

  public AddressFieldBinding(Object _bindingComponent, View _root,
      TextInputEditText textInput, AppCompatTextView label) {
    // Passing 1 reserves one observable local-field slot in ViewDataBinding for change tracking.
    super(_bindingComponent, _root, 1);
    this.textInput = textInput;
    this.label = label;
  }
}
