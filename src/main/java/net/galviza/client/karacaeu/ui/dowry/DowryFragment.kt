package net.galviza.client.karacaeu.ui.dowry

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearSmoothScroller
import app.databinding.DowryBinding
import app.gift.DowryProductGroup
import app.pricing.QuantityProvider
import app.ui.actions.DowryFragmentArgs
import app.ui.actions.SnapScroller
import app.basket.ui.ViewStateObserver
import app.observers2.LiveDataObserver
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import net.galviza.client.karacaeu.R

@ToolbarConfig(hasBrandMark = true)
@MenuItemId
class DowryFragment :
    Hilt_DowryFragment<DowryBinding, DowryViewModel>() {

    companion object {

        const val INITIAL_POSITION = 0
    }

    /**
     * Last expanded group the list was scrolled to, or null when none is expanded.
     */
    var selectedItem: DowryProductGroup? = null

    override val layoutId: Int = R.layout.fragment_dowry

    override val viewModel: DowryViewModel by viewModels { defaultViewModelProviderFactory }

    private val adapter: DowryAdapter by lazy {
        DowryAdapter(
            viewModel
        )
    }

    private val args: DowryFragmentArgs by navArgs()

    fun onDowryData(providers: List<QuantityProvider>) {
        // Must be read before items are replaced; afterwards the adapter would never look empty.
        val adapterIsEmpty = adapter.items.let { adapterItems ->
            adapterItems.isNullOrEmpty()
        }
        adapter.apply {
            items = providers
            notifyDataSetChanged()
        }.takeIf { adapterIsEmpty }?.let {
            // On the first data set, scroll back to the top once the list has been laid out
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // launchWhenStarted holds this wait while the view is stopped and cancels it with
                // the view lifecycle.
                delay(500L)
                binding.rvItems.layoutManager?.scrollToPosition(
                    INITIAL_POSITION
                )
            }
        }

        // -1 when no group is expanded.
        val expandedGroup =
            providers.indexOfFirst { provider ->
                provider is DowryProductGroup && provider.expanded
            }

        when {
            // Scrolls only when the expanded group differs from the last one scrolled to (compared
            // by equality), so repeated emissions with the same expansion leave the position
            // alone.
            expandedGroup.takeIf { it > -1 }?.let { index ->
                selectedItem != providers[index]
            } == true -> {
                (providers[expandedGroup] as? DowryProductGroup)?.let { selected ->
                    selectedItem = selected
                }
                binding.rvItems.apply {
                    // SNAP_TO_START brings the expanded group's top to the top of the list.
                    SnapScroller(LinearSmoothScroller.SNAP_TO_START, context).apply {
                        targetPosition = expandedGroup
                    }.let { linearSmoothScroller ->
                        layoutManager?.startSmoothScroll(
                            linearSmoothScroller
                        )
                    }
                }
            }

            // Forgetting the selection lets the same group scroll into view again when it is
            // re-expanded.
            expandedGroup == -1 -> {
                selectedItem = null
            }

        }

    }

    override fun onBindingInflated() {
        binding.emptyView.findViewById<ImageView>(R.id.illustration).also { view ->
            Glide.with(this)
                .load(
                    R.drawable.not_found
                ).into(view)
        }
        emptyView = binding.emptyView
        binding.viewModel = viewModel
        binding.rvItems.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.items.observe(viewLifecycleOwner) { providers ->
            onDowryData(providers)
        }

        viewModel.enabled.observe(viewLifecycleOwner) { enabled ->
            updatePurchaseAction()
        }

        // The dialog observer resets the alert to null once shown; that null comes here too.
        viewModel.alert.observe(viewLifecycleOwner) { alert: DowryViewModel.Alert? ->
            showMessage(alert)
        }

        viewModel.priceState.observe(viewLifecycleOwner) { priceState ->
            updatePrice(priceState)
        }

        viewModel.summary.observe(viewLifecycleOwner) { summary ->
            updateSummary(summary)
        }

    }

    /** The purchase button follows the view model's enabled state; only false disables it. */
    private fun updatePurchaseAction() {
        binding.titleText.isEnabled = viewModel.enabled.value != false
    }

    /** Shows the dialog for an alert; the shared observer class holds this screen's dialogs. */
    private fun showMessage(alert: DowryViewModel.Alert?) = ViewStateObserver(this, 2).onChanged(alert)

    /**
     * Nothing on this screen is drawn from the computed prices (the shared observer's case for it,
     * ObserverDispatcher kind 3, only casts them): the footer shows the summary below.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun updatePrice(priceState: app.pricing.DowryPrice) = Unit

    /** Binds the price summary to the footer (old price, total and the add button's text). */
    private fun updateSummary(summary: promo.bundle.DowryPrice) = LiveDataObserver(this, 2).onChanged(summary)

    /**
     * packageId comes from the navigation arguments.
     */
    override fun initStartRequest() {
        val packageId = args.packageId
        viewModel.getDowry(packageId)
    }

}
