/*
 * Builds the whole dialog in onCreate, which Dialog runs when it is first shown. The events list
 * is read once there and is not observed afterwards.
 */
package net.galviza.client.karacaeu.ui.account.orders

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ItemDetailBinding
import app.databinding.RecyclerBinding2
import app.model.EventData
import app.model.TrackingEvent
import app.ui.listeners2.ActionClickListener
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter

/**
 * Shows the cargo steps of a consignment (dialog_cargo_tracking): one cell_cargo_steps row per
 * event of every tracking event, in order. The image closes the dialog.
 */
class CargoTrackingDialog(context: Context, private val events: List<TrackingEvent>) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: RecyclerBinding2 =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_cargo_tracking, null, false)
        setContentView(binding.root)
        binding.imageView.setOnClickListener(ActionClickListener(this, 1))
        // The anonymous adapter passes each EventData, even a null one, straight into the cell's
        // viewModel variable.
        val adapter = object : BaseAdapter<ItemDetailBinding, EventData>(R.layout.cell_cargo_steps, false) {
            override fun bindItem(itemBinding: ItemDetailBinding, item: EventData?, position: Int) {
                itemBinding.setViewModel(item)
            }
        }
        // flatMap keeps the order of the TrackingEvents and then the order within each one.
        // orEmpty turns a null consignmentEventDataList into no rows. For example, events holding
        // 2 entries and null give 2 rows, and an empty events list gives an empty adapter.
        adapter.setItems(events.flatMap { it.consignmentEventDataList.orEmpty() })
        binding.recyclerView.adapter = adapter
    }
}
