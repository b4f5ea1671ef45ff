/*
 * Lists addresses as cards followed by one extra row that leads to adding an address, so the row
 * count is always one more than the size of the address list. Cards pass removal and selection to
 * the constructor callbacks by address id and open editing through navigation. The extra row's
 * text and navigation arguments depend on mode, which is read once when its holder is created.
 */
package net.galviza.client.karacaeu.ui.basket.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.e_2
import app.databinding.AddressEuBinding
import app.databinding.ButtonBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU

class AddressSelectorAdapter(
    val mode: Int,
    val onRemoveAddress: (String) -> Unit,
    val onSelectAddress: (String) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Filled by callers; the adapter never notifies itself, so a change to this list shows only
     * after an explicit notify call.
     */
    val addresses = ArrayList<AddressEU>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 1) {
            val addressBinding = DataBindingUtil.inflate<ButtonBinding>(
                inflater,
                R.layout.cell_address_new,
                parent,
                false
            )
            return NewAddressViewHolder(addressBinding, mode)
        }
        val addressBinding = DataBindingUtil.inflate<AddressEuBinding>(
            inflater,
            R.layout.cell_address_card,
            parent,
            false
        )
        return AddressViewHolder(addressBinding, onRemoveAddress, onSelectAddress)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with two addresses, positions 0 and 1 are cards (type 0) and position 2 is the
        // add row (type 1); an empty list shows only the add row.
        return if (position == addresses.size) 1 else 0
    }

    /**
     * Only card holders are bound here, because the add row is fully set up in its init block.
     * Listeners are reattached on every bind so that they capture the current address.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddressViewHolder) {
            val address = addresses[position]
            holder.run {
                binding.address = address
                binding.titleText.setSafeOnClickListener {
                    // An address without an id triggers no removal callback; the selection
                    // listener below follows the same rule.
                    address.addressId?.let { id ->
                        holder.onRemoveListener(id)
                    }
                }
                binding.valueText.setSafeOnClickListener {
                    val actionValue = e_2.a(holder.itemView.context.getString(R.string.edit_address_title), address, false, false, 58)
                    it.findNavController().navigate(actionValue)
                }
                binding.root.setSafeOnClickListener {
                    address.addressId?.let { id ->
                        holder.onSelectListener(id)
                    }
                }
            }
        }
    }

    override fun getItemCount() = addresses.size + 1

    class AddressViewHolder(
        val binding: AddressEuBinding,
        val onRemoveListener: (String) -> Unit,
        val onSelectListener: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    class NewAddressViewHolder(binding: ButtonBinding, val addressType: Int) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Mode 1 picks the delivery strings and any other value picks the invoice strings,
            // while the two booleans passed below are true only for mode 1 and mode 2
            // respectively.
            binding.button.text =
                itemView.context.getString(if (addressType == 1) R.string.address_details_add_delivery_title else R.string.address_details_add_invoice_title)

            binding.button.setSafeOnClickListener {
                val actionAddNew =
                    e_2.a(itemView.context.getString(if (addressType == 1) R.string.address_details_add_delivery_dialog_title else R.string.address_details_add_invoice_dialog_title), null, addressType == 1, addressType == 2, 38)
                it.findNavController().navigate(actionAddNew)
            }
        }
    }
}
