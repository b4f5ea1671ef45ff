package net.galviza.client.karacaeu.base.extension;

import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import function.ZeroArgFunction;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;

public final class DialogExtensionsKt {
    /**
     * Shows an error dialog. "Yeniden Dene" runs addition; cancel is wrapped and runs on "Kapat"
     * (the negative button) or when the dialog is cancelled.
     */
    public static void generateErrorDialog(MaterialDialog dialog, String message, ZeroArgFunction addition, ZeroArgFunction cancel) {
        dialog.message(null, message, null);
        dialog.cancelable(false);
        dialog.positiveButton(null, "Yeniden Dene", new ErrorDialogAction1(() -> { addition.invoke(); return Unit.INSTANCE; }));
        DialogCallbackExtKt.onCancel(dialog, new ErrorDialogAction2(() -> { cancel.invoke(); return Unit.INSTANCE; }));
        dialog.negativeButton(null, "Kapat", new ErrorDialogAction2(() -> { cancel.invoke(); return Unit.INSTANCE; }));
        dialog.show();
    }
}
