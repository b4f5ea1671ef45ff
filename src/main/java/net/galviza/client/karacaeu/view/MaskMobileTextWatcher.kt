package net.galviza.client.karacaeu.view

import android.widget.EditText

/** Mask of BTEditText maskType 1, mobile number, e.g. "0 (532) 123 45 67". */
class MaskMobileTextWatcher(editText: EditText) : MaskTextWatcher(editText, "0 (###) ### ## ##")
