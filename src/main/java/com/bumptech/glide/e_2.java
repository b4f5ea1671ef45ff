package com.bumptech.glide;

import android.util.Patterns;

import androidx.navigation.NavDirections;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;

import app.altarex.di.PlpDirections;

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

    /** The dialog's button for the given action. */
    public static DialogActionButton F(MaterialDialog dialog, WhichButton which) {
        return DialogActionExtKt.getActionButton(dialog, which);
    }

    /** Whether the text is an email address. */
    public static boolean l(CharSequence text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
