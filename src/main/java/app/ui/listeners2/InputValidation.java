package app.ui.listeners2;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class InputValidation {

    public final static TextInputValidator validator = new TextInputValidator();

    public static final class TextInputValidator {
        /**
         * Returns true if the EditText is not empty and, when deep is set,
         * holds at least 10 characters; otherwise shows an error and returns false.
         */
        public boolean validate(TextInputLayout textInputLayout, boolean deep) {
            EditText editText = textInputLayout.getEditText();
            CharSequence text = editText != null ? editText.getText() : null;
            String textString = String.valueOf(text);
            Context context = textInputLayout.getContext();
            boolean validate = true;
            if (TextUtils.isEmpty(textString)) {
                validate = false;
                // Focus moves to the failing field so the user sees the error.
                textInputLayout.setError(context.getString(2131951936, context.getString(2131952451)));
                textInputLayout.requestFocus();
            } else if(deep && textString.length() < 10) {
                validate = false;
                textInputLayout.setError("En az 10 karakter olmali");
                textInputLayout.requestFocus();
            }
            else {
                // Reset the error state to none.
                textInputLayout.setError(null);
            }

            return validate;
        }
    }
}
