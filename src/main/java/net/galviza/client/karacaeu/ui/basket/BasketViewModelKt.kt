/*
 * Gives a fragment the BasketViewModel scoped to its activity, so every fragment of that activity
 * shares one basket.
 */
package net.galviza.client.karacaeu.ui.basket

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

fun Fragment.basketViewModelLazy(): Lazy<BasketViewModel> {
    return createViewModelLazy(BasketViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { defaultViewModelProviderFactory })
}
