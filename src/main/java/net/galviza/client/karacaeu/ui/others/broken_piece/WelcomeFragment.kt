package net.galviza.client.karacaeu.ui.others.broken_piece

import androidx.fragment.app.Fragment
import app.altarex.di.LoginFragmentDirections
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController

/**
 * Opened from the info icon of the broken-part form's order row when no user is signed in: it
 * leads to login, as the welcome screen's login button does, so the user's orders can be listed.
 */
object WelcomeFragment {
    fun show(fragment: Fragment) {
        fragment.safeNavigateFromNavController(LoginFragmentDirections(false, -1, null))
    }
}
