/*
 * Supplies, on each call, the hosting activity's view model store; requireActivity throws unless
 * the fragment is attached then.
 */
package net.galviza.client.karacaeu.ui.productDetail

import androidx.fragment.app.Fragment

class ActivityViewModelStoreProvider2(
    val fragment: Fragment,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore>, kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStore>(0) {
    override fun invoke(): androidx.lifecycle.ViewModelStore = this.fragment.requireActivity().viewModelStore
}
