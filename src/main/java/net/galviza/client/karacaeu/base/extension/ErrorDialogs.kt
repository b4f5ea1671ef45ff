@file:JvmName("ErrorDialogs")

package net.galviza.client.karacaeu.base.extension

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel

/**
 * Shows an error dialog (Kotlin form of DialogExtensionsKt.generateErrorDialog): "Yeniden Dene"
 * runs [addition], "Kapat" (the negative button) or cancelling runs [cancel].
 */
fun MaterialDialog.generateErrorDialog(message: String, addition: () -> Unit, cancel: () -> Unit) {
    message(text = message)
    cancelable(false)
    positiveButton(text = "Yeniden Dene") { addition() }
    onCancel { cancel() }
    negativeButton(text = "Kapat") { cancel() }
    show()
}
