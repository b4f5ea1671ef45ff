package actions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Apply button of the selection summary sheet: applies the selection, then closes the sheet.
 * The mode is the merged-listener id the call site passes (1); it selects nothing else here.
 */
class ApplyClickListener(
    private val dialog: BottomSheetDialog,
    private val onApply: () -> Unit,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onApply()
        dialog.dismiss()
    }
}
