/*
 * Shows one FAQ group's topics, which arrive through navigation arguments, in a list backed by a
 * FaqAdapter.
 */
package net.galviza.client.karacaeu.ui.others.faq

import androidx.navigation.fragment.navArgs
import app.databinding.ListScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import faq.FaqFragmentArgs
import net.galviza.client.karacaeu.R
import toolbar.ToolbarConfig

@AndroidEntryPoint
@ToolbarConfig(hasBrandMark = false)
class FaqFragment: Hilt_FaqFragment<ListScreenBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_faq

    private val navArgs: FaqFragmentArgs by navArgs()

    private val adapter = lazy {
        FaqAdapter()
    }

    override fun onBindingInflated() {
        binding.list.adapter = adapter.value
        // A missing items argument leaves the list empty instead of failing.
        adapter.value.items = navArgs.items?.topics ?: emptyList()
        // Clearing the selection makes a fresh list start with no row chosen.
        adapter.value.selectedPosition = null
        // The whole list is refreshed because items were replaced rather than updated row by row.
        adapter.value.notifyDataSetChanged()
    }
}
