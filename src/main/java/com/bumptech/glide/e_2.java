package com.bumptech.glide;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.TextView;

import androidx.navigation.NavDirections;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;

import app.altarex.di.AddressAddUpdateFragmentDirections;
import app.altarex.di.PlpDirections;
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;

/**
 * Static helpers of the app that the shrinker merged into this class. The navigation factories
 * take a mask: each set bit leaves that argument at its default, as Kotlin's $default calls do.
 */
public final class e_2 {
    /**
     * Product list directions. Mask bits: 1 toolbarTitle, 2 mainCategoryId, 4 mainCategoryTop,
     * 8 manufacturer, 64 query, 128 sortBy; deep link and isSortFirst always keep their defaults.
     */
    public static NavDirections c(String toolbarTitle, String mainCategoryId, boolean mainCategoryTop, String manufacturer, String query, String sortBy, int mask) {
        return new PlpDirections(
                (mask & 1) != 0 ? "" : toolbarTitle,
                (mask & 2) != 0 ? null : mainCategoryId,
                (mask & 4) != 0 ? false : mainCategoryTop,
                (mask & 8) != 0 ? null : manufacturer,
                null,
                null,
                (mask & 64) != 0 ? null : query,
                (mask & 128) != 0 ? "altarexScore" : sortBy,
                false);
    }

    /**
     * Address form directions (action_global_address_add_update_fragment). Mask bits: 1
     * toolbarTitle, 4 editAddress, 8 onlyShipping, 16 onlyBilling; showSelector and phoneNecessary
     * keep their defaults (true).
     */
    public static NavDirections a(String toolbarTitle, AddressEU editAddress, boolean onlyShipping, boolean onlyBilling, int mask) {
        return new AddressAddUpdateFragmentDirections(
                (mask & 1) != 0 ? "Yeni Adres Ekle" : toolbarTitle,
                true,
                (mask & 4) != 0 ? null : editAddress,
                (mask & 8) != 0 ? false : onlyShipping,
                (mask & 16) != 0 ? false : onlyBilling,
                true);
    }

    /** The dialog's button for the given action. */
    public static DialogActionButton F(MaterialDialog dialog, WhichButton which) {
        return DialogActionExtKt.getActionButton(dialog, which);
    }

    /** Whether the text is an email address. */
    public static boolean l(CharSequence text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /*
     * Form validators of BTEditText/BtEditLabel (FormUtils.validateField, by validateType). Each
     * writes its message into the field's error view and asks for focus when the value fails;
     * none clears the message on success.
     */

    private static boolean fail(TextView error, String message) {
        error.setText(message);
        error.requestFocus();
        return false;
    }

    /** "%1$s" required message for the field named by fieldNameId. */
    private static boolean required(TextView error, int fieldNameId) {
        Context context = error.getContext();
        return fail(error, context.getString(2131951936, context.getString(fieldNameId)));
    }

    /** validateType 1: a name, at least 2 letters. */
    public static boolean o(TextView error, String text) {
        if (TextUtils.isEmpty(text)) return required(error, 2131952451);
        if (text.trim().length() < 2) return fail(error, error.getContext().getString(2131951946));
        return true;
    }

    /** validateType 2: an email address of at most 65 characters. */
    public static boolean t(TextView error, String text) {
        if (TextUtils.isEmpty(text)) return required(error, 2131951922);
        if (!l(text) || text.trim().length() > 65 || text.startsWith(".")) return fail(error, error.getContext().getString(2131951930));
        return true;
    }

    /** validateType 3: a phone number (digits of the masked text, "05321234567"). */
    public static boolean s(TextView error, String phone) {
        if (TextUtils.isEmpty(phone)) return required(error, 2131952451);
        if (!TextUtils.isDigitsOnly(phone) || phone.length() < 10) return fail(error, error.getContext().getString(2131952304));
        return true;
    }

    /** validateType 4: any non-empty text. */
    public static boolean u(TextView error, String text) {
        if (TextUtils.isEmpty(text)) return required(error, 2131952451);
        return true;
    }

    /** validateType 5: non-empty text after trimming. */
    public static boolean k(TextView error, String text) {
        if (TextUtils.isEmpty(text == null ? null : text.trim())) return required(error, 2131952451);
        return true;
    }

    /** validateType 6: a password of at least minLength characters. */
    public static boolean m(TextView error, String text, int minLength) {
        if (TextUtils.isEmpty(text)) return required(error, 2131952451);
        if (text.length() < minLength) return fail(error, error.getContext().getString(2131952304));
        return true;
    }

    /** validateType 7: the repeated password, equal to the field it depends on. */
    public static boolean r(TextView error, TextView dependError, String text, String dependText) {
        if (TextUtils.isEmpty(text)) return required(error, 2131952451);
        if (!text.equals(dependText)) return fail(error, error.getContext().getString(2131952304));
        return true;
    }

    /** validateType 8: non-empty text after trimming (order number, codes). */
    public static boolean n(TextView error, String text) {
        if (TextUtils.isEmpty(text == null ? null : text.trim())) return required(error, 2131952451);
        return true;
    }

    /** validateType 9: digits only (verification codes). */
    public static boolean q(TextView error, String text) {
        if (TextUtils.isEmpty(text)) return required(error, 2131952451);
        if (!TextUtils.isDigitsOnly(text)) return fail(error, error.getContext().getString(2131952304));
        return true;
    }
}
