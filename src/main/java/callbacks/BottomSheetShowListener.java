/*
 * When the dialog passed at construction is shown, this listener finds that dialog's view with id
 * design_bottom_sheet and sets its background to transparent. If the dialog has no such view,
 * nothing changes.
 */
package callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.seltanor.android.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final Dialog bottomDialog;

    public BottomSheetShowListener(Dialog dialog) {
        this.bottomDialog = dialog;
    }

    /**
     * Works on the stored dialog, not on the dialogInterface argument. A view with that id that is
     * not a FrameLayout makes the cast throw ClassCastException.
     */
    public final void onShow(DialogInterface dialogInterface) {
        // Make the sheet container transparent so the dialog's own background shows
        View view = (FrameLayout) this.bottomDialog.findViewById(R.id.design_bottom_sheet);
        if (view != null) {
            view.setBackgroundResource(android.R.color.transparent);
        }
    }
}
