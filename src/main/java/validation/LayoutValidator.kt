package validation

import android.text.TextUtils
import com.google.android.material.textfield.TextInputLayout
import net.galviza.client.karacaeu.view.BtEditLabel

/** Required-field checks of FormUtils.validateLayout (phone, address, order number, product fields). */
object LayoutValidator {
    /**
     * An empty field gets the "%1$s" required message; a number field (spare parts quantity)
     * must hold digits only. Clears the error when the text passes.
     */
    @JvmStatic
    fun validateRequired(layout: TextInputLayout, isNumber: Boolean): Boolean {
        val text = layout.editText?.text.toString()
        val context = layout.context
        if (TextUtils.isEmpty(text)) {
            layout.error = context.getString(2131951936, context.getString(2131952451))
        } else if (isNumber && !TextUtils.isDigitsOnly(text)) {
            layout.error = context.getString(2131952304)
        } else {
            layout.error = null
            return true
        }
        layout.requestFocus()
        return false
    }
}

/** Brings a label that failed validation into view by focusing its input. */
fun showFenvoVo(label: BtEditLabel) {
    label.etInput.requestFocus()
}
