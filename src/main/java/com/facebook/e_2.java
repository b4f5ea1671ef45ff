package com.facebook;

import android.app.Dialog;
import android.view.View;

import app.databinding.CheckBoxFormBinding;

/**
 * Click listeners of the app that the shrinker merged into one class; id selects the body.
 */
public final class e_2 implements View.OnClickListener {
    public final Object target;
    public final int id;

    public e_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 4:
                // Close icon of the dowry alert dialog.
                ((Dialog) this.target).dismiss();
                return;
            case 6:
                // Environment picker: the selected box stays checked, every other box is cleared.
                CheckBoxFormBinding binding = (CheckBoxFormBinding) this.target;
                binding.lockCheckBox.setChecked(false);
                binding.pinnedCheckBox.setChecked(false);
                binding.activeCheckBox.setChecked(false);
                binding.visibleCheckBox.setChecked(false);
                binding.flagCheckBox.setChecked(false);
                binding.enabledCheckBox.setChecked(false);
                return;
            default:
                return;
        }
    }
}
