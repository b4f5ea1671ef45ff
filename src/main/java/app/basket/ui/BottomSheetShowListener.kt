/*
 * Clears the design_bottom_sheet frame's background when a BottomSheetDialog is shown; the
 * listener is stateless, so one shared instance is exposed to Java as a static field.
 */
package app.basket.ui

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.seltanor.android.R

class BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.background = null
    }

    companion object {
        @JvmField
        val instance = BottomSheetShowListener()
    }
}
