package net.galviza.client.karacaeu.ui.home.homev2

import android.graphics.Color
import androidx.core.view.forEach
import androidx.core.view.get
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity

    /**
     * Turns app bar offsets into three states and restyles the home toolbar only when the state
     * actually changes.
     */
    abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

        var state = State.IDLE

        // the home page whose toolbar follows the app bar state
        protected abstract val fragment: HomePageFragment

        fun updateState(newState: State) {
            // only fire an event if the new state is different
            if (state != newState) {
                // This runs before the field is updated, so during the callback the state property
                // still holds the previous value.
                onStateChanged(newState)
            }
            state = newState
        }

        private fun onStateChanged(state: State) {
            when (state) {
                State.EXPANDED -> {
                    if (!fragment.viewModel.isAppBarExpanded.get()) {
                        fragment.viewModel.isAppBarExpanded.set(true)
                    }
                    (fragment.requireActivity() as MainNavHostActivity).onAppBarExpanded()
                    fragment.binding.tb.navigationIcon?.setTint(Color.WHITE)
                    fragment.binding.tb.menu.forEach { it.icon?.setTint(Color.WHITE) }
                    // Assumes the toolbar menu has at least two items; a shorter menu makes these
                    // lookups throw IndexOutOfBoundsException.
                    fragment.binding.tb.menu[0].isVisible = true
                    fragment.binding.tb.menu[1].isVisible = true
                    fragment.isExpanded = true
                    fragment.homeAnimator.start()
                }

                State.COLLAPSED -> {
                    if (fragment.viewModel.isAppBarExpanded.get()) {
                        fragment.viewModel.isAppBarExpanded.set(false)
                    }
                    fragment.binding.tb.navigationIcon?.setTint(Color.DKGRAY)
                    fragment.binding.tb.menu.forEach { it.icon?.setTint(Color.DKGRAY) }
                    fragment.binding.tb.menu[0].isVisible = true
                    fragment.binding.tb.menu[1].isVisible = false
                    fragment.isExpanded = false
                    fragment.homeAnimator.end()
                    (fragment.requireActivity() as? MainNavHostActivity)?.onAppBarCollapsed()
                }

                State.IDLE -> {
                    // nothing changes while the app bar is between its end positions
                }
            }
        }

        override fun onOffsetChanged(
            appBarLayout: AppBarLayout,
            verticalOffset: Int
        ) = when {
            // The offset is 0 when fully expanded and grows negative while collapsing. With
            // totalScrollRange 300, an offset of -300 gives COLLAPSED and -150 gives IDLE. A zero
            // scroll range at offset 0 counts as EXPANDED because this check comes first.
            verticalOffset == 0 -> updateState(State.EXPANDED)
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> updateState(State.COLLAPSED)
            else -> updateState(State.IDLE)
        }

        enum class State {
            EXPANDED, COLLAPSED, IDLE
        }

    }
