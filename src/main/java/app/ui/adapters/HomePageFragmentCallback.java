/*
 * Contract for receiving the HomePageFragment instance through a single bindFragment call.
 */
package app.ui.adapters;

import net.galviza.client.karacaeu.ui.home.homev2.HomePageFragment;

public interface HomePageFragmentCallback {
    void bindFragment(HomePageFragment fragment);
}
