/*
 * A TextWatcher that writes each finished edit into the view model's provinceLabel. The callbacks
 * that run before and during a change are left empty.
 */
package app.ui.address;

import android.text.Editable;
import android.text.TextWatcher;

import address.AddressFormViewModel;

public final class AddressTextWatcherAlt implements TextWatcher {

	public final AddressFormViewModel viewModel;

	public AddressTextWatcherAlt(AddressFormViewModel viewModel) {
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
		// Nothing is written when the view model or provinceLabel is null. A null Editable becomes
		// the string "null" through String.valueOf.
		if (viewModel != null && viewModel.provinceLabel != null) {
			viewModel.provinceLabel.set(String.valueOf(editable));
		}
	}
}
