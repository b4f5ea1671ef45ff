package extensions

import android.widget.EditText

/** The field's text without leading and trailing blanks (as FormUtils.getTrimmedText). */
fun EditText.getTrimmedText(): String = text.toString().trim()
