package contact;

import net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormFragment;

/**
 * Receives dependencies for a TouchFormFragment instance before it is used.
 */
public interface TouchFormFragmentInjector {
    void injectTouchFormFragment(TouchFormFragment touchFormFragment);
}
