/*
 * Shows a bottom sheet listing the campaigns it is given. Tapping one passes it to
 * onCampaignSelected and then dismisses the sheet, while tapping imageView dismisses it with no
 * selection.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ImageListBinding
import app.model3.ProductCampaign
import app.productdetail.ProductStripAdapter

class ProductCampaignsDialog(
    context: Context,
    private val campaigns: List<ProductCampaign>,
    private val onCampaignSelected: (ProductCampaign) -> Unit
) : BottomSheetDialog(context) {
    companion object {
        private const val zeroIndex = 0
    }

    /**
     * Inflated lazily, on first use in onCreate.
     */
    private val binding by lazy {
        ImageListBinding.inflate(LayoutInflater.from(context))
    }

    private val adapter: ProductStripAdapter by lazy {
        // The callback runs before dismiss, so the caller gets the campaign while the sheet is
        // still open.
        ProductStripAdapter({
            onCampaignSelected.invoke(it)
            dismiss()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.imageView.setOnClickListener { dismiss() }

        binding.recyclerView.adapter = adapter
        // The constructor's list is submitted once, when the dialog is created.
        adapter.submitList(campaigns)
    }
}
