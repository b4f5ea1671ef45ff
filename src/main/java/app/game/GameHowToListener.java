/*
 * Declares the single callback through which a GameHowToFragment instance is handed to an
 * implementer.
 */
package app.game;

import net.galviza.client.karacaeu.ui.game.GameHowToFragment;

public interface GameHowToListener {
	void injectGameHowToFragment(GameHowToFragment gameHowToFragment);
}
