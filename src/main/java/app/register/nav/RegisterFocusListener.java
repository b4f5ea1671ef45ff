/*
 * Toggles the register screen's focus hint as a watched field gains or loses focus.
 */
package app.register.nav;

import android.view.View;

import app.databinding.BaseFormBinding;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.ui.register.RegisterFragment;

public final class RegisterFocusListener implements View.OnFocusChangeListener {
    public final RegisterFragment fragment;

    public RegisterFocusListener(final RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(final View v, final boolean hasFocus) {
        // The binding is cast to BaseFormBinding, so the fragment's binding must be of that type;
        // GONE also frees the hint's layout space.
        BaseViewModelFragment fragment = this.fragment;
        // Show the hint only while the field has focus.
        ((BaseFormBinding) fragment.getBinding()).focusHint.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
