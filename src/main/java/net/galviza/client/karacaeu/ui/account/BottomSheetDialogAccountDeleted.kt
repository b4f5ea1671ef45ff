/*
 * Bottom sheet shown after an account is deleted, where each way out sends the user to the landing
 * screen. The button, the icon and a cancel (back press or a tap outside) all call
 * dismissAfterAccountDeletion, which navigates first and then dismisses. The binding is set in
 * onCreateView, so it cannot be read before the view exists.
 */
package net.galviza.client.karacaeu.ui.account

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import app.databinding.ButtonImageBinding2
import callbacks.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController

class BottomSheetDialogAccountDeleted : BottomSheetDialogFragment() {

    lateinit var binding: ButtonImageBinding2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Attaches a BottomSheetShowListener built on this dialog, to run when the dialog is
        // shown.
        dialog.setOnShowListener(BottomSheetShowListener(dialog))
        return dialog
    }

    /**
     * Called when the dialog is cancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Navigation runs before super.onCancel, so a cancel reaches the landing screen like the
        // buttons do.
        dismissAfterAccountDeletion()
        super.onCancel(dialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ButtonImageBinding2.inflate(inflater)

        binding.button.setOnClickListener {
            dismissAfterAccountDeletion()
        }

        binding.icon.setOnClickListener {
            dismissAfterAccountDeletion()
        }

        return binding.root
    }

    fun dismissAfterAccountDeletion() {
        // Navigates before dismiss(), while the fragment is still attached to find its
        // NavController.
        safeNavigateFromNavController(ActionOnlyNavDirections(R.id.toLandingFragment))
        dismiss()
    }

   companion object {
       const val defaultValue = 0
   }
}
