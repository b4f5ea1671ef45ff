/*
 * Declares one callback that receives the FastDeliveryLocationDialog on its dismissal.
 */
package dialogs;

import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog;

public interface LocationDialogCallback {

    void onLocationDismissed(FastDeliveryLocationDialog bottomSheetDialog);
}
