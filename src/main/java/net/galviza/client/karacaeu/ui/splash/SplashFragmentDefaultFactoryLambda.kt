package net.galviza.client.karacaeu.ui.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import ih.c_2
import kotlin.jvm.internal.Lambda
import function.a_2

class SplashFragmentDefaultFactoryLambda(
    private val fragment: Fragment,
    private val lazy: c_2<ViewModelStoreOwner>
) : Lambda<Any>(0), a_2 {

    override fun invoke(): Any {
        // Prefers the owner's own default factory; an owner that lacks one falls back to the
        // fragment's default factory.
        return lazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }

}
