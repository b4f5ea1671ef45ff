package net.galviza.client.karacaeu.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Rewrites the field's digits into [mask] after each edit: '#' takes the next digit, any other
 * character is copied once a digit follows it. Base of the mask watchers of BTEditText and
 * BtEditLabel (maskType 1 and 2).
 */
open class MaskTextWatcher(private val editText: EditText, private val mask: String) : TextWatcher {

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val digits = s.filter { it.isDigit() }
        val out = StringBuilder()
        var i = 0
        for (c in mask) {
            if (i >= digits.length) break
            if (c == '#') {
                out.append(digits[i++])
            } else {
                out.append(c)
                // A fixed digit in the mask that the user typed too is taken once.
                if (c.isDigit() && digits[i] == c && out.length == 1) i++
            }
        }
        if (out.toString() != s.toString()) {
            editing = true
            editText.setText(out)
            editText.setSelection(out.length)
            editing = false
        }
    }
}
