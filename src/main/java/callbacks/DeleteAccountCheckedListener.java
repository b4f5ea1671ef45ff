/*
 * Ties a compound button's checked state to the delete-account button in the given fragment's
 * binding. Checked makes the button enabled, clickable and focusable at full opacity. Unchecked
 * turns all three off and dims the button to alpha 0.4. Each call fetches the binding again and
 * casts it to ButtonsCheckBinding, so the fragment's binding must be of that type when the state
 * changes.
 */
package callbacks;

import android.widget.CompoundButton;

import app.databinding.ButtonsCheckBinding;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.ui.account.DeleteAccountFragment;

public final class DeleteAccountCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DeleteAccountFragment fragment;

    public DeleteAccountCheckedListener(DeleteAccountFragment deleteAccountFragment) {
        this.fragment = deleteAccountFragment;
    }

    /**
     * Only isChecked is used; the compoundButton argument is ignored, so this listener can be
     * attached to any compound button that should control the same delete button.
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The fragment is held as BaseViewModelFragment because getBinding is reached through that
        // type, and every setter below reads it again from here.
        BaseViewModelFragment deleteAccountFragment = this.fragment;
        // The delete button is only usable while the confirmation box is checked
        if (isChecked) {
            ((ButtonsCheckBinding) deleteAccountFragment.getBinding()).btnDeleteAccount.setEnabled(true);
            ((ButtonsCheckBinding) deleteAccountFragment.getBinding()).btnDeleteAccount.setClickable(true);
            ((ButtonsCheckBinding) deleteAccountFragment.getBinding()).btnDeleteAccount.setFocusable(true);
            ((ButtonsCheckBinding) deleteAccountFragment.getBinding()).btnDeleteAccount.setAlpha(1.0F);
        } else if (!isChecked) {
            ((ButtonsCheckBinding) deleteAccountFragment.getBinding()).btnDeleteAccount.setEnabled(false);
            ((ButtonsCheckBinding) deleteAccountFragment.getBinding()).btnDeleteAccount.setClickable(false);
            ((ButtonsCheckBinding) deleteAccountFragment.getBinding()).btnDeleteAccount.setFocusable(false);
            ((ButtonsCheckBinding) deleteAccountFragment.getBinding()).btnDeleteAccount.setAlpha(0.4F);
        }
    }
}
