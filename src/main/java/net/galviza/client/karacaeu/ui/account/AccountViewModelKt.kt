@file:JvmName("AccountViewModelKt")

package net.galviza.client.karacaeu.ui.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

/**
 * AccountViewModel'ı fragment içinde create edip, activity scoped olarak diğer sayfalara aktarmak için
 */
fun Fragment.accountViewModel(): Lazy<AccountViewModel> {
    // Store and extras come from the activity, so every fragment using this gets one shared
    // instance.
    return createViewModelLazy(
        AccountViewModel::class,
        { requireActivity().viewModelStore }, // Activity scoped olmasi icin
        { requireActivity().defaultViewModelCreationExtras }, //Activity scoped olmasi icin
        { defaultViewModelProviderFactory }
    )
}
