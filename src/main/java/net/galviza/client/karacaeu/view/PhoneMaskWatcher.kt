package net.galviza.client.karacaeu.view

import android.widget.EditText

/** Mask of BtEditLabel maskType 1, phone number, e.g. "0 (123) 456 78 90". */
class PhoneMaskWatcher(editText: EditText) : MaskTextWatcher(editText, "0 (###) ### ## ##")
