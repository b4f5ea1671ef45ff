/*
 * Manual barcode entry screen. Shortly after setup it opens the keyboard on the input field and
 * hands editor actions to a listener. It also reacts to the view model's UI state. A NoResults
 * state tints the background and schedules a delayed task. An OnSearchData state opens the first
 * product's detail page and resets the state to Idle.
 */
package net.galviza.client.karacaeu.ui.search.barcode

import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.catalog.Product
import com.facebook.ShowKeyboardTask
import com.facebook.internal.BarcodeFlashEndTask
import net.galviza.client.karacaeu.base.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BarcodeBinding
import editoraction.BarcodeEditorActionListener
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import app.altarex.di.ProductDetailDirections

@AndroidEntryPoint
class BarcodeManuelFragment : Hilt_BarcodeManuelFragment<BarcodeBinding, BarcodeViewModel>() {

    override val layoutId = R.layout.fragment_barcode_manuel

    override val viewModel: BarcodeViewModel by viewModels()

    override fun init() {
        binding.setViewModel(viewModel)
        val keyboardShower = requireActivity()
        val editText = binding.input

        val handlerKeyboardShow = Handler(Looper.getMainLooper())
        // The keyboard task runs 200 ms after init on the main looper, not synchronously inside
        // init.
        handlerKeyboardShow.postDelayed(
            ShowKeyboardTask(
                editText,
                keyboardShower
            ), 200
        )

        // The clear button and the flash button both only pop the back stack.
        binding.clearButton.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        binding.flashButton.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        binding.input.setOnEditorActionListener(BarcodeEditorActionListener(this))

    }

    override fun setUpViewModelStateObservers() {
        observe(this, viewModel.uiState, ::onStateChanged)
    }

    private fun onStateChanged(state: BarcodeViewModel.ViewState) {
        if (state is BarcodeViewModel.ViewState.NoResults) {

            // Sets the loading flag while the green background is shown. The task posted 1500 ms
            // later receives this fragment.
            viewModel.loading.value = true

            binding.root.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.bingBgColorGreenBarcode)
            )

            val handlerFlash = Handler(Looper.getMainLooper())
            handlerFlash.postDelayed(
                BarcodeFlashEndTask(
                    this,
                    4
                ), 1500
            )

        } else if (state is BarcodeViewModel.ViewState.OnSearchData) {
            val searchResult = state.value
            // Assumes OnSearchData holds at least one product; an empty list throws
            // IndexOutOfBoundsException here.
            val firstProduct = searchResult.products[DEFAULT_INDEX]
            val productId: String = firstProduct.productId

            val navController = findNavController()
            val directions = ProductDetailDirections(productId, null, false, null)
            navController.navigate(directions)

            // Setting Idle replaces the OnSearchData value, so observing uiState again does not
            // navigate a second time.
            viewModel.uiState.value = BarcodeViewModel.ViewState.Idle
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
