/*
 * Resolves, through the fragment's NavController, the back stack entry for R.id.mobile_navigation;
 * the lookup throws when that destination is not on the back stack.
 */
package net.galviza.client.karacaeu.ui.productDetail

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import net.galviza.client.karacaeu.R

class NavBackStackEntryProvider(
    val fragment: Fragment,
) : kotlin.jvm.functions.Function0<androidx.navigation.NavBackStackEntry>, kotlin.jvm.internal.Lambda<androidx.navigation.NavBackStackEntry>(0) {
    override fun invoke(): androidx.navigation.NavBackStackEntry = this.fragment.findNavController().getBackStackEntry(R.id.mobile_navigation)
}
