/*
 * Returns the host activity's default view-model creation extras when invoked.
 */
package net.galviza.client.karacaeu.ui.splash

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
class SplashFragmentActivityExtrasLambda(
    private val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }

}
