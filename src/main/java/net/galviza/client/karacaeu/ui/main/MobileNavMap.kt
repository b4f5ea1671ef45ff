package net.galviza.client.karacaeu.ui.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.galviza.client.karacaeu.R

/**
 * Global navigation actions of the shell graph.
 */
object MobileNavMap {
    fun openEmptyFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_empty_fragment)
}
