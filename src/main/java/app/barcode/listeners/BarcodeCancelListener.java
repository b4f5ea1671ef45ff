/*
 * Routes a dialog cancel, such as a back press, to the owning barcode capture manager's finish
 * call.
 */
package app.barcode.listeners;

import android.content.DialogInterface;

import net.galviza.client.karacaeu.view.barcode.BarcodeCaptureManager;

public final class BarcodeCancelListener implements DialogInterface.OnCancelListener {
    public final BarcodeCaptureManager owner;

    public BarcodeCancelListener(BarcodeCaptureManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.owner.finish();
    }
}
