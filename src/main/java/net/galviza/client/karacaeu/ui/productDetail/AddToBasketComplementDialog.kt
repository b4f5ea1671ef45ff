/*
 * Shows a list of recommended products in a dialog, lets the user add one to the basket, and keeps
 * a subtotal line with the basket's item count and price up to date. The dialog shares its view
 * model with the activity. When its view is created it first shows the subtotal from the basket
 * view model's last basket event, if there is one, and then calls getCart, whose OnTotalPrice
 * event replaces that value. Choosing option 1 in a row calls addToProducts, which reloads the
 * basket when the add succeeds. Tapping the action, header or footer view closes the dialog by
 * navigating up, and ACTION loading states drive the host activity's progress indicator.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import net.galviza.client.karacaeu.base.extension.observe
import app.databinding.FragmentListBinding
import net.galviza.client.karacaeu.BR
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseActivity
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import app.gift.RecommendedProduct
import app.productdetail.AddToBasketComplementDialogArgs
import app.productdetail.ProductVariantAdapter

class AddToBasketComplementDialog : Hilt_AddToBasketComplementDialog() {
    lateinit var binding: FragmentListBinding
    /**
     * Scoped to the activity, so this instance and the last value of its event LiveData outlive
     * the dialog's view.
     */
    private val viewModel: AddToBasketDialogViewModel by activityViewModels { defaultViewModelProviderFactory }
    private val basketViewModel: BasketViewModel by activityViewModels { defaultViewModelProviderFactory }
    val adapter by lazy {
        ProductVariantAdapter(::adapterListener)
    }
    private val navArgs: AddToBasketComplementDialogArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentListBinding.inflate(inflater)
        val imgBackView = binding.emptyView.findViewById<ImageView>(R.id.img_backView)
        Glide.with(this)
                .load(R.drawable.ic_logo)
                .into(imgBackView)

        binding.actionView.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.headerView.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.footerView.setOnClickListener {
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Resetting on teardown keeps the next showing of the dialog from receiving this basket's
        // total as the event's current value.
        viewModel.mutableEvents.value = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The reset comes before observing, so the observer registered below does not get an
        // OnTotalPrice value left over from earlier.
        viewModel.mutableEvents.value = null
        binding.recyclerView.adapter = adapter
        // When the navigation argument carries an image URL, it is passed to the binding as the
        // empty-view text.
        navArgs.imgUrl?.let {

            binding.setEmptyText(it)
        }


        viewModel.state.observe(viewLifecycleOwner) { handleState(it) }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)

        observe(this, viewModel.events) { event ->
            when (event) {
                is AddToBasketDialogViewModel.UiEvent.OnTotalPrice -> showSubtotal(
                        event.count,
                        event.price
                )
                else -> {}
            }

        }
        (basketViewModel.basketEvents.value as? BasketViewModel.BasketEvent.OnBasketData)?.basketEU?.let {
            // This applies only when the basket view model's last event is OnBasketData; missing
            // entries count as 0 items and a missing total as 0.0.
            showSubtotal(it.entries?.size ?: 0, it.totalPrice?.value ?: 0.0)

        }
        viewModel.getCart()

    }

    /**
     * An ACTION request shows the host's progress while loading and hides it once it ends.
     */
    private fun handleState(state: BaseViewModel.ViewState?) {
        // If the host is not a BaseActivity, state changes are ignored.
        val host = activity as? BaseActivity<*, *> ?: return
        when (state) {
            is BaseViewModel.ViewState.LoadingState -> if (state.requestType == BaseViewModel.RequestType.ACTION) host.showLoading()
            is BaseViewModel.ViewState.SuccessState, is BaseViewModel.ViewState.ErrorState -> host.dismissLoading()
            else -> {}
        }
    }

    fun showSubtotal(count: Int, price: Double) {
        // The resource is formatted with the count first and the price second, and the result is
        // parsed as HTML. For example, 2 and 19.5 fill its two placeholders in that order.
        val subtotal = requireContext().getString(R.string.addToBasket_subtotal, count, price)
        binding.countView.visibility = View.VISIBLE
        binding.countView.text = Html.fromHtml(subtotal)
    }

    private fun adapterListener(product: RecommendedProduct, option: Int) {
        when (option) {
            0 -> {
            }
            // option 1 adds the recommended product to the basket
            1 -> product.productId?.let { viewModel.addToProducts(it) }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
