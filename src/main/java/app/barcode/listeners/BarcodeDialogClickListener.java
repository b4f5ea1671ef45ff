/*
 * Calls finish on the owning barcode capture manager for any dialog button click; the which
 * argument is ignored, so every button behaves alike.
 */
package app.barcode.listeners;

import android.content.DialogInterface;

import net.galviza.client.karacaeu.view.barcode.BarcodeCaptureManager;

public final class BarcodeDialogClickListener implements DialogInterface.OnClickListener {
    public final BarcodeCaptureManager owner;

    public BarcodeDialogClickListener(BarcodeCaptureManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.owner.finish();
    }
}
