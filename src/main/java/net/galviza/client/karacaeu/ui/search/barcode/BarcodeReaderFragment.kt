package net.galviza.client.karacaeu.ui.search.barcode

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.altarex.di.ProductDetailDirections
import app.barcode.listeners.CameraPreviewSurfaceListener
import app.databinding.BarcodeScannerBinding
import dagger.hilt.android.AndroidEntryPoint
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.observe
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener

/**
 * The barcode scanner (SearchFragmentDirections.actionSearchToScanner). The camera view reads one
 * code, which is looked up as a product search; the first product found opens, an unknown code
 * shows the hint and scanning goes on. The flash button switches the torch, back leaves.
 */
@AndroidEntryPoint
class BarcodeReaderFragment : Hilt_BarcodeReaderFragment<BarcodeScannerBinding, BarcodeViewModel>() {

    override val layoutId = R.layout.fragment_barcode_reader

    override val viewModel: BarcodeViewModel by viewModels()

    override fun setupViews() {
        binding.setViewModel(viewModel)
        val preview = binding.barcodeView.barcodeView
        preview.textureView.surfaceTextureListener = CameraPreviewSurfaceListener(preview)
        binding.backButton.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        // The keyboard button: the code is typed by hand instead (BarcodeManuelFragment).
        binding.galleryButton.setSafeOnClickListener {
            findNavController().navigate(R.id.barcodeManuelFragment)
        }
        binding.flashButton.setSafeOnClickListener {
            val barcodeView = binding.barcodeView
            if (barcodeView.isTorchOn) barcodeView.setTorchOff() else barcodeView.setTorchOn()
        }
        observe(viewLifecycleOwner, viewModel.uiState, ::onStateChanged)
        scan()
    }

    private fun scan() {
        binding.barcodeView.decodeSingle { code -> viewModel.getProduct(code) }
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    private fun onStateChanged(state: BarcodeViewModel.ViewState) {
        if (state is BarcodeViewModel.ViewState.NoResults) {
            binding.hintText.visibility = View.VISIBLE
            scan()
        } else if (state is BarcodeViewModel.ViewState.OnSearchData) {
            val product = state.value.products[DEFAULT_INDEX]
            // Back to Idle, so returning here does not open the same product again.
            viewModel.uiState.value = BarcodeViewModel.ViewState.Idle
            findNavController().navigate(ProductDetailDirections(product.productId, null, false, null))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
