/*
 * Declares the single callback through which a GameHomeFragment instance is handed to an
 * implementer.
 */
package app.game;

import net.galviza.client.karacaeu.ui.game.GameHomeFragment;

public interface GameHomeListener {
	void injectGameHomeFragment(GameHomeFragment gameHomeFragment);
}
