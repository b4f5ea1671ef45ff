/*
 * Declares a single callback that an implementer receives with a LocaleFragment when a locale is
 * selected.
 */
package app.ui.adapter2;

import net.galviza.client.karacaeu.ui.locale.LocaleFragment;

public interface LocaleCallback {
    void onLocaleSelected(LocaleFragment fragment);
}
