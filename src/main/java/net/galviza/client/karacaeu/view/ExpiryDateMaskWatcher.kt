package net.galviza.client.karacaeu.view

import android.widget.EditText

/** Mask of BtEditLabel maskType 2, card expiry month/year, e.g. "12/27". */
class ExpiryDateMaskWatcher(editText: EditText) : MaskTextWatcher(editText, "##/##")
