/*
 * Shows the details of one order and reacts to each state published on the activity-scoped view
 * model's uiState. A detail result is flattened into a list of ConsignmentEntry rows for the
 * adapter, bound to the layout, and used to color the status views. An error opens a
 * non-cancelable dialog that leaves the screen. A cargo state opens the tracking dialog. An
 * invoice state writes the Base64 payload to a PDF in the app's external downloads folder and
 * offers it to other apps through a chooser. onViewCreated must install the adapter before any
 * detail state arrives, because onStateChanged casts that adapter.
 */
package net.galviza.client.karacaeu.ui.account.orders

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import com.bumptech.glide.Glide
import net.galviza.client.karacaeu.base.extension.observe
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OrderDetailBinding
import app.databinding.ItemOrderDetailBinding
import extensions.getErrorMessage
import app.altarex.di.ProductDetailDirections
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import app.model.ConsignmentEntry
import app.ui.handlers.ClickDispatcher
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The four type arguments are the screen binding, the row binding, the row item type and the view
 * model, in the order the Hilt-generated base class expects.
 */
@AndroidEntryPoint
@MenuItemId(menuItemId = R.id.nav_orders)
@ToolbarConfig(backDrawableId = R.drawable.ic_back_new, hasBrandMark = false)
class OrderDetailFragment :
    Hilt_OrderDetailFragment<OrderDetailBinding, ItemOrderDetailBinding, ConsignmentEntry, OrderDetailViewModel>() {

    /**
     * Scoped to the host activity, so the instance and its states outlive this fragment; this is
     * why states are cleared on pause and after an error.
     */
    override val viewModel: OrderDetailViewModel by activityViewModels()

    @LayoutRes
    override val layoutId = R.layout.fragment_order_detail

    @LayoutRes
    override fun getListLayoutId() = R.layout.item_order_detail_product

    override fun onBindingInflated() {

        // The error view doubles as the empty view, with its image filled by Glide.
        emptyView = binding.errorView.also {
            val imageView = it.findViewById<ImageView>(R.id.imgView)
            Glide.with(this).load(R.drawable.ic_app_empty).into(imageView)
        }
    }

    override fun initStartRequest() {
        // The detail request is issued only when AppConfig.userData is null; otherwise nothing is
        // requested from here.
        if (AppConfig.userData == null) {
            viewModel.getOrderDetail()
        }

    }

    override fun setUpViewModelStateObservers() {
        // Observing with the view's lifecycle owner stops callbacks once the view is destroyed, so
        // binding is never touched after that.
        observe(viewLifecycleOwner, viewModel.uiState, ::onStateChanged)
    }

    override fun onBindItem(
        binding: ItemOrderDetailBinding,
        item: ConsignmentEntry,
        position: Int
    ) {
        binding.setProduct(item)
    }

    override fun onPause() {
        super.onPause()
        // Clears state on every pause, so a value left in the longer-lived view model is not
        // handled again when the screen returns.
        viewModel.state.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.order_detail))
        // The anonymous adapter binds rows itself; onStateChanged later casts this adapter to
        // BaseAdapter to push items, so it must be set here first.
        binding.view5E3.adapter =
            object : BaseAdapter<ItemOrderDetailBinding, ConsignmentEntry>(
                getListLayoutId(), false
            ) {
                override fun bindItem(
                    binding: ItemOrderDetailBinding,
                    item: ConsignmentEntry?,
                    position: Int
                ) {
                    binding.setProduct(item)
                    binding.root.setOnClickListener {
                        jumpToDetailFragment(item)
                    }
                    // The invoice button shows only when trackingInfo.first is non-null; a tap
                    // asks the view model for the invoice, which comes back as OnInvoiceData.
                    binding.newTotal.isVisible = viewModel.trackingInfo.first != null
                    binding.newTotal.setSafeOnClickListener {
                        viewModel.getInvoice()
                    }
                    binding.oldTotal.setSafeOnClickListener {
                        jumpToDetailFragment(item)
                    }
                }
            }

        binding.view240.setOnClickListener {
            findNavController().popBackStack()
        }
        // The cargo button (shown for trackable orders) publishes OnCargoDetails for the dialog.
        binding.singleStoreButton.setOnClickListener(ClickDispatcher(this, 0))
    }

    private fun jumpToDetailFragment(item: ConsignmentEntry?) {
        // Any null along the chain from entry to product code means no navigation happens.
        item?.orderEntry?.product?.code?.let { productCode ->
            ProductDetailDirections(productCode, null, false, null)
        }?.let { safeNavigateFromNavController(it) }
    }

    private fun onStateChanged(it: OrderDetailViewModel.OrderDetailState?) {
        // view493 is made visible for every state except the error state, including null.
        if (it !is OrderDetailViewModel.OrderDetailState.OnOrderDetailError) {
            binding.view493.isVisible = true
        }
        when (it) {
            is OrderDetailViewModel.OrderDetailState.OnOrderDetail -> {
                // Uses the nested orderData when present, otherwise the outer object itself.
                val response = it.orderDetailData.orderData ?: it.orderDetailData

                val list = ArrayList<ConsignmentEntry>()

                // Entries are collected per consignment and stamped with the order and consignment
                // codes; for example, consignments with 3 and 1 entries give a list of 4 rows.
                if (response.consignments.isNotEmpty()) {
                    for (consignment in response.consignments) {
                        for (entry in consignment.entries) {
                            //entory alanında order ve consignment code yok sonradan atayalım.
                            entry.orderCode = response.code
                            entry.consignmentCode = consignment.code
                            list.add(entry)
                        }
                    }
                } else {
                    // Used only when there are no consignments; each unconsigned entry is wrapped,
                    // and null entries are dropped.
                    for (orderEntry in response.unconsignedEntries) {
                        val entry = ConsignmentEntry(orderEntry)
                        if (orderEntry != null) {
                            list.add(entry)
                        }
                    }

                }

                (binding.view5E3.adapter as BaseAdapter<*, ConsignmentEntry>).setItems(
                    list
                )
                if (response.shippingMethodImage != null) {
                    response.packs.forEach { pack ->
                        val trackingEvent =
                            pack.timeline.firstOrNull { it.key == "PackageReturn" }
                    }
                }
                binding.setOrderDetail(response)
                // Colors are parsed only when the string is non-empty; Color.parseColor accepts
                // forms such as #RRGGBB and throws on text it cannot read.
                if (!response.orderStatusColor?.color.isNullOrEmpty()) {
                    binding.orderIdView.setTextColor(Color.parseColor(response.orderStatusColor?.color))
                }
                if (!response.orderStatusColor?.backgroundColor.isNullOrEmpty()) {
                    binding.logoView.setBackgroundColor(Color.parseColor(response.orderStatusColor?.backgroundColor))
                }

            }

            is OrderDetailViewModel.OrderDetailState.OnOrderDetailError -> {
                val errorMessage: String = it.it.getErrorMessage(requireContext())
                // Accepting and dismissing both pop back; launchWhenResumed delays the pop until
                // the fragment is resumed, so it does not run while the screen is in the
                // background.
                AltarexAlertDialog.buildAlert(requireContext(), errorMessage) {
                    cancelable = false
                    acceptText = context.getString(R.string.dialog_cancel)
                    onAccept = {
                        lifecycleScope.launchWhenResumed {
                            findNavController().popBackStack()
                        }
                    }
                    onDismiss = {
                        lifecycleScope.launchWhenResumed {
                            findNavController().popBackStack()
                        }
                    }
                }.show()

                // Resetting uiState keeps the same error from opening another dialog when the
                // state is observed again.
                viewModel.uiState.value = null
            }

            is OrderDetailViewModel.OrderDetailState.OnCargoDetails -> {
                // The dialog opens only when both the consignment and its tracking events are
                // present.
                it.consignment?.trackingEvents?.let { events ->
                    CargoTrackingDialog(requireContext(), events).show()
                }
            }
            is OrderDetailViewModel.OrderDetailState.OnInvoiceData -> {
                // Base64.decode throws IllegalArgumentException if the payload is not valid
                // Base64.
                var bytes = Base64.decode(it.invoiceData, Base64.DEFAULT)
                // Leaves without a file when the external files folder is unavailable, for example
                // when shared storage is not mounted.
                val path: String =
                    requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
                        ?: return
                // The file name is fixed and the stream is opened with append set to false, so
                // each invoice replaces the previous one.
                val pdfFile = File("$path/invoice.pdf")

                try {
                    FileOutputStream(pdfFile, false).use { os ->
                        os.write(bytes)
                        os.flush()
                    }
                } catch (e: IOException) {
                    // A failed write ends the handling silently, and no viewer is opened.
                    return
                }

                // A FileProvider content URI is needed because plain file URIs cannot be handed to
                // other apps on newer Android versions.
                val uri: Uri =
                    FileProvider.getUriForFile(
                        requireContext(),
                        "net.galviza.client.karacaeu.provider",
                        pdfFile
                    )
                val intent: Intent = Intent(Intent.ACTION_VIEW)
                // The type is chosen by substring checks against the whole path, in order, and the
                // first match wins. With the fixed invoice.pdf name the PDF type applies unless an
                // earlier pattern also occurs in the path. Because ".doc" is tested first, any
                // ".docx" path already matches that check.
                val url: String = pdfFile.toString()

                if ((url.contains(".doc")) || (url.contains(".docx"))) {
                    // Word document
                    intent.setDataAndType(uri, "application/msword")
                } else if (url.contains(".pdf")) {
                    // PDF file
                    intent.setDataAndType(uri, "application/pdf")
                } else if ((url.contains(".ppt")) || (url.contains(".pptx"))) {
                    // Powerpoint file
                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
                } else if ((url.contains(".xls")) || (url.contains(".xlsx"))) {
                    // Excel file
                    intent.setDataAndType(uri, "application/vnd.ms-excel")
                } else if ((url.contains(".zip")) || (url.contains(".rar"))) {
                    intent.setDataAndType(uri, "application/x-wav")
                } else if (url.contains(".rtf")) {
                    // RTF file
                    intent.setDataAndType(uri, "application/rtf")
                } else if ((url.contains(".wav")) || (url.contains(".mp3"))) {
                    // WAV audio file
                    intent.setDataAndType(uri, "audio/x-wav")
                } else if (url.contains(".gif")) {
                    // GIF file
                    intent.setDataAndType(uri, "image/gif")
                } else if ((url.contains(".jpg")) || (url.contains(".jpeg")) || (url.contains(".png"))) {
                    // JPG file
                    intent.setDataAndType(uri, "image/jpeg")
                } else if (url.contains(".txt")) {
                    // Text file
                    intent.setDataAndType(uri, "text/plain")
                } else if ((url.contains(".3gp")) || (url.contains(".mpg")) || (url.contains(".mpeg")) || (url.contains(
                        ".mpe"
                    )) || (url.contains(".mp4")) || (url.contains(".avi"))
                ) {
                    // Video files
                    intent.setDataAndType(uri, "video/*")
                } else {
                    intent.setDataAndType(uri, "*/*")
                }
                // The read and write grants let the chosen app open the content URI, and the
                // chooser uses the open_with string as its title.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, resources.getString(R.string.open_with)))

            }
            // A null state, set after an error or on pause, needs no handling.
            null -> {
            }
        }
    }
}
