/*
 * Builds the landing page from a server-driven content response. The fragment observes the view
 * model's page state, and on each data emission it rebuilds a vertical container with one
 * horizontally scrolling list for each visible component of the first content slot. The second
 * underscore-separated part of each component uid picks the list layout, the item sizes passed to
 * SpacingItemDecoration, and whether StoryListAdapter or OptionAdapter shows the component's
 * banners. A component whose uid has no recognised type is dropped.
 */
package net.galviza.client.karacaeu.ui.landingpage

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.OptionAdapter
import app.ui.adapters.StoryListAdapter
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ScrollContainerBinding
import app.ui.listeners2.SpacingItemDecoration
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.observe

@AndroidEntryPoint
@ToolbarConfig(
    backDrawableId = R.drawable.ic_close,
    hasBrandMark = true
)
@MenuItemId(
    menuItemId = R.id.menu_docs, hasBottomLine = false
)
class LandingPageFragment : Hilt_LandingPageFragment<ScrollContainerBinding, LandingPageViewModel>() {
    companion object {
        /**
         * Index into contentSlot; only the slot at this position is rendered, and any others in
         * the response are ignored.
         */
        const val defaultTag: Int = 0
    }

    override val viewModel by viewModels<LandingPageViewModel>()

    override val layoutId: Int = R.layout.fragment_landing_page_new

    override fun setupViews() {
        // Every pageState update, including a repeat of the same response, triggers a full rebuild
        // in onStateChanged.
        observe(this, viewModel.pageState, ::onStateChanged)
    }

    override fun onBindingInflated() {
        // Opts the fragment into options menu callbacks; without it the host does not call the
        // fragment's menu methods.
        setHasOptionsMenu(true)
    }

    private fun onStateChanged(state: LandingPageViewModel.State) {
        when (state) {
            is LandingPageViewModel.State.OnData -> {
                val responseData = state.response
                // getOrNull keeps a response with no slots from throwing; a missing slot leaves
                // the container empty after the clear below.
                val responseDataSlotValue = responseData.contentSlots.contentSlot.getOrNull(defaultTag)
                // Clearing first keeps repeated emissions from stacking duplicate lists.
                binding.container.removeAllViews()
                // A component whose visible flag is false or null is hidden; an empty list becomes
                // null and then orEmpty, so nothing is added.
                responseDataSlotValue?.components?.components?.filter { it.visible == true }
                    ?.takeIf { it.isNotEmpty() }
                    ?.mapNotNull { responseDataItemValue ->
                        val responseDataItem = responseDataItemValue.uid.split("_").getOrNull(1) ?: return@mapNotNull null
                        val type = responseDataItemValue.banners
                        // The checked segment is the second part of the uid split on underscores,
                        // and a uid with no underscore was already skipped; for a uid such as
                        // "x_LptypeFullsquare" the segment starts with Lp, so the Lp layout and
                        // half padding apply, and it still matches typeFullsquare below.
                        val isLp = responseDataItem.startsWith(ignoreCase = true, prefix = "Lp")
                        // Inflated with attachToRoot false so that the call returns the
                        // RecyclerView itself, which the cast needs; the view joins the container
                        // only in the final forEach, and only if a decoration was built.
                        val view = LayoutInflater.from(requireContext()).inflate(
                            if (isLp) { R.layout.option_items_lp } else { R.layout.option_items }, binding.container, false
                        ) as RecyclerView
                        // Item size depends on the layout type encoded in the component uid; unknown types are skipped
                        (if (responseDataItem.contains("typeFullvertical")) {
                            SpacingItemDecoration.SpacingConfig(requireContext()).apply {
                                setDimensionDp(16.0f)
                                if (isLp) {
                                    padding = dimensionPx / 2
                                }
                                // For example, screenWidth 1080 and dimensionPx 48 give width 984
                                // and height 1476, a 2:3 portrait card.
                                width = screenWidth - (dimensionPx * 2)
                                height = (width * 1.5).toInt()
                            }
                        } else if (responseDataItem.contains("typeFullsquare")) {
                            SpacingItemDecoration.SpacingConfig(requireContext()).apply {
                                setDimensionDp(16.0f)
                                if (isLp) {
                                    padding = dimensionPx / 2
                                }
                                width = screenWidth - (dimensionPx * 2)
                                // Same width rule as the vertical case, so 1080 and 48 give a 984
                                // by 984 square.
                                height = width
                            }
                        } else if (responseDataItem.contains("typeFullhorizontal")) {
                            SpacingItemDecoration.SpacingConfig(requireContext()).apply {
                                // No spacing dimension is set here; a 1080 wide screen gives a
                                // 1080 by 629 item, since toInt truncates 629.5.
                                width = screenWidth
                                height = (width * 0.5829).toInt()
                            }
                        } else if (responseDataItem.contains("typeFullrectangle")) {
                            SpacingItemDecoration.SpacingConfig(requireContext()).apply {
                                setDimensionDp(16.0f)
                                width = screenWidth - (dimensionPx * 2)
                                // Height scales from the full screen width, not the inset width,
                                // so 1080 gives 419 whatever dimensionPx is.
                                height = (screenWidth * 0.3886).toInt()
                            }
                        } else if (responseDataItem.contains("typeStory")) {
                            SpacingItemDecoration.SpacingConfig(requireContext()).apply {
                                setDimensionDp(16.0f)
                                // Sizes items so that three and a half fit across: with 1080 and
                                // 48, (1080 - 336) / 3.5 truncates to 212.
                                width = ((screenWidth - (2 * 3.5 * dimensionPx)) / 3.5).toInt()
                            }
                        } else {
                            null
                        })?.let { mDecoration ->
                            view.addItemDecoration(SpacingItemDecoration(mDecoration))
                            if (responseDataItem.contains("typeStory")) {
                                view.adapter = StoryListAdapter(altarexPref, responseDataItem)
                                (view.adapter as? StoryListAdapter)?.submitList(type)
                            } else {
                                // The boolean is true only for typeFullhorizontal, matched
                                // case-sensitively.
                                view.adapter = OptionAdapter(altarexPref, (responseDataItem.contains("typeFullhorizontal", ignoreCase = false)), responseDataItem)
                                (view.adapter as? OptionAdapter)?.submitList(type)
                            }
                            // Returning the view makes it the mapNotNull result; a null decoration
                            // drops the component instead.
                            view
                        }
                    }
                    .orEmpty()
                    .forEach { layout ->
                        binding.container.addView(layout)
                    }
            }
        }
    }
}
