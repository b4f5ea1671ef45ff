package net.galviza.client.karacaeu.view

import android.widget.EditText

/** Mask of BTEditText maskType 2, phone number, e.g. "0 (212) 123 45 67". */
class MaskPhoneTextWatcher(editText: EditText) : MaskTextWatcher(editText, "0 (###) ### ## ##")
