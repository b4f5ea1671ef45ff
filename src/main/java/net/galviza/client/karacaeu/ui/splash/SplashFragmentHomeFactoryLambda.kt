package net.galviza.client.karacaeu.ui.splash

import kotlin.jvm.internal.Lambda
import function.a_2

internal class SplashFragmentHomeFactoryLambda(
    private val splashFragment: SplashFragment
) : Lambda<Any>(0), a_2 {

    override fun invoke(): Any {
        // Uses the fragment's own default factory, not the activity's, read at each call.
        return splashFragment.defaultViewModelProviderFactory
    }

}
