package net.galviza.client.karacaeu.ui.productDetail

import androidx.navigation.NavBackStackEntry

/**
 * The lazy entry is resolved only when factoryProvider is null, so a supplied factory skips the
 * back stack lookup.
 */
class NavGraphFactoryProvider(
    val factoryProvider: kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory>?,
    val entry: Lazy<NavBackStackEntry>,
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory>, kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelProvider.Factory>(0) {
    // Falls back to the back stack entry's default factory when none is supplied
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = this.factoryProvider?.invoke() ?: this.entry.value.defaultViewModelProviderFactory
}
