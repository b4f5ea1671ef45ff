/*
 * Wraps a no-argument action as a MaterialDialog callback that ignores the dialog it receives.
 */
package net.galviza.client.karacaeu.base.extension

import com.afollestad.materialdialogs.MaterialDialog

internal class ErrorDialogAction1(
    private val action:() -> Unit
):Function1<MaterialDialog, Unit>{
    override fun invoke(p1: MaterialDialog) {
        action()
    }
}
