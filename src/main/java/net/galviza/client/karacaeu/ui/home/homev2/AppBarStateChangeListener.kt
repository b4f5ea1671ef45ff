/*
 * Turns an AppBarLayout's vertical offset into one of three states and passes transitions to a
 * subclass. onOffsetChanged classifies each offset and hands it to updateState. updateState calls
 * onStateChanged only when the new state differs from the stored one, then stores it.
 */
package net.galviza.client.karacaeu.ui.home.homev2

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

    abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

        var state = State.IDLE

        fun updateState(appBarLayout: AppBarLayout, newState: State) {
            // only fire an event if the new state is different
            if (state != newState) {
                onStateChanged(appBarLayout, newState)
            }
            state = newState
        }

        /**
         * The home page's toolbar restyling (HomePageFragment.appBarListener); called only when
         * the state changes.
         */
        abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State)

        override fun onOffsetChanged(
            appBarLayout: AppBarLayout,
            verticalOffset: Int
        ) = when {
            verticalOffset == 0 -> updateState(appBarLayout, State.EXPANDED)
            // Example: with totalScrollRange 300, an offset of -300 gives COLLAPSED, -120 gives
            // IDLE and 0 gives EXPANDED.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> updateState(appBarLayout, State.COLLAPSED)
            else -> updateState(appBarLayout, State.IDLE)
        }

        enum class State {
            EXPANDED, COLLAPSED, IDLE
        }

    }
