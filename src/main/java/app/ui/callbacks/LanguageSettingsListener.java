/*
 * A single callback that is handed a ChooseLanguageSettingsFragment through onLanguageSelected.
 */
package app.ui.callbacks;

import net.galviza.client.karacaeu.ui.settings.ChooseLanguageSettingsFragment;

public interface LanguageSettingsListener {
    void onLanguageSelected(ChooseLanguageSettingsFragment item);
}
