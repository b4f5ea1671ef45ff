package net.galviza.client.karacaeu.ui.splash

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import function.a_2

class SplashFragmentActivityStoreLambda(
    private val fragment: Fragment
) : Lambda<Any>(0), a_2 {

    override fun invoke(): Any {
        // Activity-scoped store, shared beyond this fragment; throws when the fragment is
        // detached.
        return fragment.requireActivity().viewModelStore
    }

}
