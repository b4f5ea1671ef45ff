/*
 * Returns the splash fragment's default view-model provider factory when invoked.
 */
package net.galviza.client.karacaeu.ui.splash

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
internal class SplashFragmentHomeFactoryLambda(
    private val splashFragment: SplashFragment
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // The factory is read again on every invoke, and nothing is cached here.
        return splashFragment.defaultViewModelProviderFactory
    }

}
