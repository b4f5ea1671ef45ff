// Stand-in for com.raycoarana:codeinputview (not served): a digits-only input of a fixed code length (5, the
// length the OTP screen verifies) that tells its listeners (field digitInputListeners) of each digit entered or removed.
package com.raycoarana.codeinputview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import te.OnDigitInputListener;

public class CodeInputView extends AppCompatEditText {
    /**
     * The length is fixed at five here, while in the library it comes from the view's
     * length_of_code layout attribute.
     */
    public static final int CODE_LENGTH = 5;
    /** Digit-input listeners. */
    public final List<OnDigitInputListener> digitInputListeners = new ArrayList<>();
    private int lastLength;

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                int length = s.length();
                boolean added = length > lastLength;
                boolean removed = length < lastLength;
                lastLength = length;
                for (OnDigitInputListener listener : new ArrayList<>(digitInputListeners)) {
                    if (added) listener.onInput();
                    else if (removed) listener.onDelete();
                }
            }
        });
    }

    public String getCode() {
        Editable text = getText();
        return text == null ? "" : text.toString();
    }

    /** Replaces the code without telling the listeners. */
    public void setCode(String code) {
        lastLength = code == null ? 0 : code.length();
        setText(code);
    }

    public void setUnderlineSelectedColor(int color) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color));
    }

    public void setEditable(boolean editable) {
        setEnabled(editable);
        setFocusableInTouchMode(editable);
    }
}
