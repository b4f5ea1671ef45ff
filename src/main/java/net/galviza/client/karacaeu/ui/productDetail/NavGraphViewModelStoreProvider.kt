/*
 * Returns the view model store of the back stack entry; the first call forces the Lazy, so
 * resolution happens here.
 */
package net.galviza.client.karacaeu.ui.productDetail

import androidx.navigation.NavBackStackEntry

class NavGraphViewModelStoreProvider(
    val entry: Lazy<NavBackStackEntry>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore>, kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelStore>(0) {
    override fun invoke(): androidx.lifecycle.ViewModelStore = this.entry.value.viewModelStore
}
