/*
 * Supplies, on each call, the hosting activity's default view model factory; requireActivity
 * throws if the fragment is not attached when invoked.
 */
package net.galviza.client.karacaeu.ui.productDetail

import androidx.fragment.app.Fragment

class ActivityViewModelFactoryProvider(
    val fragment: Fragment,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory>, kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelProvider.Factory>(0) {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = this.fragment.requireActivity().defaultViewModelProviderFactory
}
