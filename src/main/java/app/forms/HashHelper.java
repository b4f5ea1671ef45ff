package app.forms;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * R8-merged helpers; combine is one hash step: (hash + hashCode of value, 0 for null) * 31.
 */
public class HashHelper {
    /** Hides the soft keyboard from the fragment's view; nothing happens without a view. */
    public static void hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static int combine(Object value, int hash) {
        return (hash + (value == null ? 0 : value.hashCode())) * 31;
    }
}
