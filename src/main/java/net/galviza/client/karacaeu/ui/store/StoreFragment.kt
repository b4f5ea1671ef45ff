/*
 * Lists stores from StoreViewModel in the base list fragment's adapter. initStartRequest starts
 * the load, the view model's list result fills the adapter, and typing in the search field runs
 * the view model's filter. Row binding and taps come back through the base class's onBindItem and
 * onItemClicked hooks.
 */
package net.galviza.client.karacaeu.ui.store

import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.StoreBinding
import app.databinding.StoreItemBinding
import app.store.ui.StoreMenuListener
import app.store.ui.StoreToStoreMapAction
import dagger.hilt.android.AndroidEntryPoint
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU

/**
 * Store list (GET store-finder); the toolbar's map item and a tap on a store open the store map.
 */
@AndroidEntryPoint
class StoreFragment : Hilt_StoreFragment<StoreBinding, StoreItemBinding, StoreEU, StoreViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_store

    override val viewModel: StoreViewModel by viewModels()

    override fun getListLayoutId(): Int = R.layout.item_store

    override fun setupViews() {
        binding.listView.adapter = adapter
        // The map item is added in code with an empty title and a marker icon, always shown;
        // StoreMenuListener receives its clicks under R.id.actionGoMapView.
        binding.toolbar.menu.add(Menu.NONE, R.id.actionGoMapView, Menu.NONE, "")
            .setIcon(R.drawable.marker)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        binding.toolbar.setOnMenuItemClickListener(StoreMenuListener(this))
        // the load and the city filter both publish the list to show
        viewModel.listResult.observe(viewLifecycleOwner) { (it as? StoreViewModel.StoreListEvent.OnStoreListResultEU)?.storesEU?.let(adapter::setItems) }
        // Every text change hands the whole current text to the view model's filter.
        binding.root.findViewById<EditText>(R.id.search_input).doAfterTextChanged { viewModel.filter.filter(it) }
    }

    override fun initStartRequest() {
        viewModel.getStores()
    }

    override fun onBindItem(dataBinding: StoreItemBinding, item: StoreEU, position: Int) {
        dataBinding.setStore(item)
        // Applies the binding now rather than on the next frame, so a recycled row does not show
        // the previous store.
        dataBinding.executePendingBindings()
    }

    override fun onItemClicked(data: StoreEU, binding: StoreItemBinding) {
        // The map receives every store currently in storesEUPublic (null when it has no value)
        // plus the tapped store.
        findNavController().navigate(StoreToStoreMapAction(viewModel.storesEUPublic.value?.toTypedArray(), data))
    }
}
