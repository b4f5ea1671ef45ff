/*
 * Chooses a view-model factory from a lazily resolved store owner, or else uses the fragment's
 * default factory.
 */
package net.galviza.client.karacaeu.ui.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
class SplashFragmentDefaultFactoryLambda(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Reading lazy.value resolves the owner on the first call; an owner without a default
        // factory yields the fragment's factory.
        return lazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }

}
