package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Runnable of the app that the shrinker placed here: focuses the field and shows the keyboard.
 */
public final class ShowKeyboardTask implements Runnable {
    public final EditText editText;
    public final Activity activity;

    public ShowKeyboardTask(EditText editText, Activity activity) {
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(this.editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
