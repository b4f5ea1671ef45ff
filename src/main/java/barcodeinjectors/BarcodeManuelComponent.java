package barcodeinjectors;

import net.galviza.client.karacaeu.ui.search.barcode.BarcodeManuelFragment;

/** Injector the fragment component implements for BarcodeManuelFragment. */
public interface BarcodeManuelComponent {
    void inject(BarcodeManuelFragment fragment);
}
