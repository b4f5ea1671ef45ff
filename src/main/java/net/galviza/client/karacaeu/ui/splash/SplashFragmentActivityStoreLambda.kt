/*
 * Returns the host activity's view-model store when invoked.
 */
package net.galviza.client.karacaeu.ui.splash

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
class SplashFragmentActivityStoreLambda(
    private val fragment: Fragment
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Fails through requireActivity when no activity is attached.
        return fragment.requireActivity().viewModelStore
    }

}
