/*
 * Navigates only after the fragment's view reaches RESUMED, and only when the controller's current
 * destination is this fragment's own class. A repeated or late call from a fragment that is no
 * longer on top therefore does nothing. A fragment that is not added is recorded through
 * CrashReporter instead of navigating.
 */
package net.galviza.client.karacaeu.base.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import crash.CrashReporter

/**
 * A safe navigation method using NavController from androidx.navigation
 * that checks also the currentDestination argument
 */
fun Fragment.safeNavigateFromNavController(
    directions: NavDirections
) {
    // viewLifecycleOwner throws if the fragment has no view, so call this between onCreateView and
    // onDestroyView.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        if (this@safeNavigateFromNavController.isAdded) {
            val navController = this@safeNavigateFromNavController.findNavController()
            // A null destination, or a destination that is neither a fragment nor a dialog
            // destination, skips navigation.
            navController.currentDestination?.let { destination ->
                when (destination) {
                    is FragmentNavigator.Destination -> {
                        // A double tap's second call fails this check after the first call has
                        // moved on, so the controller is never asked for an action the new
                        // destination lacks.
                        if (this@safeNavigateFromNavController.javaClass.name == destination.className) {
                            navController.navigate(directions)
                        }
                    }
                    is DialogFragmentNavigator.Destination -> {
                        if (this@safeNavigateFromNavController.javaClass.name == destination.className) {
                            navController.navigate(directions)
                        }
                    }
                }
            }
        } else {
            CrashReporter.getInstance().apply {
                setCustomKey("not_association_fragment_manager", "")
                recordException(
                    IllegalStateException(
                        "Fragment ${this@safeNavigateFromNavController.javaClass.name}" +
                                " not associated with a fragment manager."
                    )
                )
            }
        }
    }
}
