package app.clicks;

import android.view.View;

import app.databinding.CheckBoxFormBinding;

/**
 * Click listeners of the app that the shrinker merged into one class; id selects the body.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public BindingClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 9:
                // Environment picker: the visible box stays checked, every other box is cleared.
                CheckBoxFormBinding binding = (CheckBoxFormBinding) this.target;
                binding.lockCheckBox.setChecked(false);
                binding.selectedCheckBox.setChecked(false);
                binding.pinnedCheckBox.setChecked(false);
                binding.activeCheckBox.setChecked(false);
                binding.flagCheckBox.setChecked(false);
                binding.enabledCheckBox.setChecked(false);
                return;
            default:
                return;
        }
    }
}
