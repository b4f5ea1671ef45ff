/*
 * Declares the single callback through which a GameFragment instance is handed to an implementer.
 */
package app.game;

import net.galviza.client.karacaeu.ui.game.GameFragment;

public interface GameFragmentListener {
	void injectGameFragment(GameFragment gameFragment);
}
