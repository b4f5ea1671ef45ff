/*
 * Callback that receives the register fragment when registration is selected.
 */
package app.register.nav;

import net.galviza.client.karacaeu.ui.register.RegisterFragment;

public interface RegisterFragmentListener {
    void onRegisterSelected(RegisterFragment registerFragment);
}
