/*
 * Supplies, on each call, the hosting activity's default view model creation extras;
 * requireActivity throws unless the fragment is attached at that moment.
 */
package net.galviza.client.karacaeu.ui.productDetail

import androidx.fragment.app.Fragment

class ActivityCreationExtrasProvider2(
    val fragment: Fragment,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras>, kotlin.jvm.internal.Lambda<androidx.lifecycle.viewmodel.CreationExtras>(0) {
    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras = this.fragment.requireActivity().defaultViewModelCreationExtras
}
