package net.galviza.client.karacaeu.view

import android.text.style.ClickableSpan
import android.view.View

/** A link inside a text; a tap runs onClick. */
class ClickableLinkSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke()
    }
}
