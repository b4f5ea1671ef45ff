/*
 * A TextWatcher that copies the edited text into the view model's provinceLabel after each change.
 * The two callbacks that run before and during a change do nothing.
 */
package app.ui.address;

import android.text.Editable;
import android.text.TextWatcher;

import address.AddressFormViewModel;

public final class AddressTextWatcher implements TextWatcher {

	public final AddressFormViewModel viewModel;

	public AddressTextWatcher(AddressFormViewModel viewModel) {
		super();
		this.viewModel = viewModel;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// When the view model or its provinceLabel is null, the text is dropped. String.valueOf
		// turns a null Editable into the string "null".
		if (viewModel != null && viewModel.provinceLabel != null) {
			viewModel.provinceLabel.set(String.valueOf(editable));
		}
	}
}
