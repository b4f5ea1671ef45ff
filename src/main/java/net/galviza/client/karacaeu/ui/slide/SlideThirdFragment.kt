/*
 * Shows the static item_slide_3 layout as one slide page, with nothing to bind after inflation.
 */
package net.galviza.client.karacaeu.ui.slide

import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.databinding.ItemSlideBinding

class SlideThirdFragment : Hilt_SlideThirdFragment<ItemSlideBinding>() {

    override val layoutId: Int
        get() = R.layout.item_slide_3

    override fun onBindingInflated() {
        /* no-op */
    }
}
