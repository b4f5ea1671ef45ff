/*
 * A single-method callback that receives an OthersFragment.
 */
package app.nav.directions;

import net.galviza.client.karacaeu.ui.others.OthersFragment;

public interface OthersFragmentListener {
    void acceptOthersFragment(OthersFragment fragment);
}
