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

        viewModel.alert.observe(viewLifecycleOwner) { alert ->
            showMessage(alert)
        }

        viewModel.priceState.observe(viewLifecycleOwner) { priceState ->
            updatePrice(priceState)
        }

        viewModel.summary.observe(viewLifecycleOwner) { summary ->
            updateSummary(summary)
        }

    }

    /**
     * packageId comes from the navigation arguments.
     */
    override fun initStartRequest() {
        val packageId = args.packageId
        viewModel.getDowry(packageId)
    }

}
