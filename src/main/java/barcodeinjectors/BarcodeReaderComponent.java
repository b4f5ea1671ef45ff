package barcodeinjectors;

import net.galviza.client.karacaeu.ui.search.barcode.BarcodeReaderFragment;

/** Injector the fragment component implements for BarcodeReaderFragment. */
public interface BarcodeReaderComponent {
    void inject(BarcodeReaderFragment fragment);
}
