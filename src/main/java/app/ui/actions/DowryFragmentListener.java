/*
 * A single callback that is handed a DowryFragment instance through inject.
 */
package app.ui.actions;

import net.galviza.client.karacaeu.ui.dowry.DowryFragment;

public interface DowryFragmentListener {
    void inject(DowryFragment it);
}
