package net.galviza.client.karacaeu.ui.splash

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import function.a_2

class SplashFragmentActivityExtrasLambda(
    private val fragment: Fragment
) : Lambda<Any>(0), a_2 {

    override fun invoke(): Any {
        // Uses the activity's creation extras; throws if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }

}
