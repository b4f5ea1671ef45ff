/*
 * Lists the user's orders with a code search box and a row of recommended products. Orders come
 * from the activity-scoped AccountViewModel: initStartRequest asks for them, and an OnOrders state
 * seen on state2 goes through showOrders into the list adapter. The search box filters the orders
 * kept on that same view model. Recommendations come from a fragment-scoped OrdersViewModel,
 * observed once the view exists. Tapping a row opens the order's detail screen by its code.
 */
package net.galviza.client.karacaeu.ui.account.orders

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import net.galviza.client.karacaeu.base.extension.observe
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CartItemBinding2
import app.databinding.RecommendedSearchBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.account.AccountViewModel
import net.galviza.client.karacaeu.ui.home.homev2.ProductHomeAdapter
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import net.galviza.client.karacaeu.view.SpaceItemDecoration
import app.order.Order
import app.ui.handlers.ChangeObserver
import app.ui.handlers.OrdersToOrderDetailDirections
import toolbar.MenuItemId
import toolbar.ToolbarConfig

@AndroidEntryPoint
@ToolbarConfig(
        backDrawableId = R.drawable.ic_close_black,
        hasBrandMark = false
)
@MenuItemId(menuItemId = 2131361843)
class OrdersFragment: Hilt_OrdersFragment<RecommendedSearchBinding, CartItemBinding2, Order, AccountViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_orders

    override fun getListLayoutId(): Int {
        return R.layout.item_order
    }

    /**
     * Activity-scoped, so the orders and state outlive this fragment and can be shared with other
     * screens in the same activity.
     */
    private val accountViewModel by activityViewModels<AccountViewModel>()
    override val viewModel: AccountViewModel
        get() = accountViewModel

    /**
     * Fragment-scoped, so each new fragment instance gets a fresh view model and with it a fresh
     * recommendation request.
     */
    private val ordersViewModel by viewModels<OrdersViewModel> { defaultViewModelProviderFactory }

    /**
     * Built on first use in setupViews, when the fragment is attached and getString can reach
     * resources.
     */
    val recommendationAdapter by lazy {
        ProductHomeAdapter(
            getString(R.string.related_products), "orders"
        )
    }

    override fun onBindItem(binding: CartItemBinding2, item: Order, position: Int) {
        val order = item
        binding.setItem(order)
        binding.setCode("${AppConfig.userProfile?.firstName} ${AppConfig.userProfile?.lastName}")

        if (!order.orderStatusColor?.color.isNullOrEmpty()) {
            binding.statusMessageText.setTextColor(Color.parseColor(order.orderStatusColor?.color))
        }

        if (!order.orderStatusColor?.backgroundColor.isNullOrEmpty()) {
            binding.statusIcon.setBackgroundColor(Color.parseColor(order.orderStatusColor?.backgroundColor))
        }

        binding.root.setOnClickListener {
            findNavController().navigate(OrdersToOrderDetailDirections(order.code, null, false, null))
        }

        // Applies the binding now rather than on the next frame, so a recycled row never draws the
        // previous order's values.
        binding.executePendingBindings()
    }

    /** The list's adapter sets its own row listener after onBindItem, replacing the one set there; a row tap arrives here. */
    override fun onItemClicked(data: Order, binding: CartItemBinding2) {
        findNavController().navigate(OrdersToOrderDetailDirections(data.code, null, false, null))
    }

    fun updateItem(item: Any, binding: ViewDataBinding) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as MainNavHostActivity).setTitle(getString(R.string.my_orders))

        binding.list.adapter = adapter

        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume on a
        // recreated view.
        ordersViewModel.recommendations.observe(viewLifecycleOwner, ChangeObserver(this, 0))
    }

    override fun setupViews() {
        // Converts 16dp to pixels for the spacing; at a density of 2.0 this gives 32f, truncated
        // to 32 by toInt.
        val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
        )

        binding.recommended.recyclerView.addItemDecoration(
                SpaceItemDecoration(px.toInt())
        )

        binding.recommended.recyclerView.adapter = recommendationAdapter

        binding.title.setOnClickListener {
        }

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty box shows every stored order; if none were loaded yet, orders is null
                // and the empty state shows.
                if (s.isNullOrEmpty()) {
                    showOrders(accountViewModel.orders)
                } else {
                    // Keeps only orders whose code contains the typed text, ignoring case
                    val productList = accountViewModel.orders?.filter {
                        // For example, typing "ab" keeps an order with code "X-AB-7".
                        it.code.contains(
                                s.toString(),
                                true
                        )
                    }
                    showOrders(productList)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) { }
        })
    }

    override fun setUpViewModelStateObservers() {
        observe(viewLifecycleOwner, accountViewModel.state2, ::onStateChanged)
    }

    private fun onStateChanged(state: AccountViewModel.AccountState?) { // null: a screen cleared the shared state
        // Every other state, and null, is ignored here.
        if (state is AccountViewModel.AccountState.OnOrders) {
            showOrders(state.orders)
        }
    }

    override fun initStartRequest() {
        // Starts the fetch on the shared view model; the list fills when onStateChanged receives
        // OnOrders.
        accountViewModel.getOrdersEu()
    }

    private fun showOrders(orders: List<Order>?) {
        adapter.setItems(orders)
        // The flag is true exactly when there is nothing to list, so a search with no match sets
        // it as well.
        binding.setVisible(orders.isNullOrEmpty())
    }

    override fun onPause() {
        super.onPause()
        // The shared view model outlives this fragment, so its state is reset to null on each
        // pause.
        accountViewModel.state.value = null
    }
}
