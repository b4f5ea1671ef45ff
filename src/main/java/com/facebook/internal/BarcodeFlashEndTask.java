package com.facebook.internal;

import androidx.core.content.ContextCompat;

import app.databinding.BarcodeBinding;
import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.ui.search.barcode.BarcodeManuelFragment;

/**
 * Runnables of the app that the shrinker merged into one class; id selects the body.
 */
public final class BarcodeFlashEndTask implements Runnable {
    public final Object target;
    public final int id;

    public BarcodeFlashEndTask(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 4:
                // Manual barcode screen: ends the "not found" flash, hiding the hint and restoring
                // the background.
                BarcodeManuelFragment fragment = (BarcodeManuelFragment) this.target;
                fragment.getViewModel().getLoading().setValue(false);
                BarcodeBinding binding = fragment.getBinding();
                binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.getContext(), R.color.white));
                return;
            default:
                return;
        }
    }
}
