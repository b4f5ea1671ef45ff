package com.google.android.exoplayer2.ui;

import android.view.View;

import app.databinding.CheckBoxFormBinding;

/**
 * Click listeners of the app that the shrinker merged into one class; id selects the body.
 */
public final class g_2 implements View.OnClickListener {
    public final Object target;
    public final int id;

    public g_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 3:
                // Basket (eng-site age check): the birth-date field opens the date sheet, which writes the date back.
                net.galviza.client.karacaeu.ui.basket.CheckoutFragment basket = (net.galviza.client.karacaeu.ui.basket.CheckoutFragment) this.target;
                new app.basket.ui.DatePickerSheet(basket.requireContext(), basket.getViewModel()).show();
                return;
            case 11:
                // Environment picker: the custom-URL box stays checked, every other box is cleared.
                CheckBoxFormBinding binding = (CheckBoxFormBinding) this.target;
                binding.lockCheckBox.setChecked(false);
                binding.selectedCheckBox.setChecked(false);
                binding.pinnedCheckBox.setChecked(false);
                binding.activeCheckBox.setChecked(false);
                binding.visibleCheckBox.setChecked(false);
                binding.flagCheckBox.setChecked(false);
                return;
            default:
                return;
        }
    }
}
