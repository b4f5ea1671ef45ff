/*
 * A fragment with no behaviour of its own beyond inflating empty_layout, tagged with MenuItemId.
 */
package net.galviza.client.karacaeu.ui.main

import toolbar.MenuItemId
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EmptyLayoutBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment

@AndroidEntryPoint
@MenuItemId
class EmptyFragment:Hilt_EmptyFragment<EmptyLayoutBinding>() {
    override val layoutId: Int = R.layout.empty_layout
}
