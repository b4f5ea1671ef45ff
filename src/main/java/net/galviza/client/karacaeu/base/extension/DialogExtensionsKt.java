package net.galviza.client.karacaeu.base.extension;

import com.afollestad.materialdialogs.R$attr;
import com.afollestad.materialdialogs.WhichButton;
import com.bumptech.glide.e_2;

import app.dialog.text.DialogTextHelper;

import function.ZeroArgFunction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogExtensionsKt {
    /**
     * Shows an error dialog. "Yeniden Dene" runs addition, cancel is wrapped and registered on the
     * dialog, and "Kapat" labels the negative button.
     */
    public static void generateErrorDialog(MaterialDialog dialog, String message, ZeroArgFunction addition, ZeroArgFunction cancel) {
        MaterialDialog.b(dialog, message);
        dialog.a(false);
        MaterialDialog.c(dialog, "Yeniden Dene", new DialogExtensionsKt$generateErrorDialog$1$1(addition), 1);
        dialog.i.add(new DialogExtensionsKt$generateErrorDialog$1$2(cancel));
        DialogTextHelper.bindText(dialog, e_2.F(dialog, WhichButton.NEGATIVE), null, "Kapat", 17039360, dialog.e, R$attr.md_color_button_text);
        dialog.show();
    }
}
