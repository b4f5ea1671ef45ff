/*
 * Shows the static item_slide layout as one slide page, with nothing to bind after inflation.
 */
package net.galviza.client.karacaeu.ui.slide

import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.databinding.ItemSlideBinding

class SlideFragment: Hilt_SlideFragment<ItemSlideBinding>() {

    override val layoutId: Int
        get() = R.layout.item_slide

    override fun onBindingInflated() {
        /* no-op */
    }
}
