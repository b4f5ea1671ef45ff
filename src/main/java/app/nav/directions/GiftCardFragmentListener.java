/*
 * A single-method callback that receives a GiftCardFragment.
 */
package app.nav.directions;

import net.galviza.client.karacaeu.ui.others.GiftCardFragment;

public interface GiftCardFragmentListener {
    void acceptGiftCardFragment(GiftCardFragment fragment);
}
