/*
 * Returns the fragment's arguments bundle, and throws IllegalStateException naming the fragment
 * when no arguments were set.
 */
package net.galviza.client.karacaeu.ui.productDetail

import androidx.fragment.app.Fragment

class NavArgsProvider(
    val fragment: Fragment,
) : kotlin.jvm.functions.Function0<android.os.Bundle>, kotlin.jvm.internal.Lambda<android.os.Bundle>(0) {
    override fun invoke(): android.os.Bundle = this.fragment.getArguments() ?: throw java.lang.IllegalStateException("Fragment " + fragment + " has null arguments")
}
