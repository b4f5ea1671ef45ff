/*
 * Declares the single callback through which a LeaderBoardFragment instance is handed to an
 * implementer.
 */
package app.game;

import net.galviza.client.karacaeu.ui.game.LeaderBoardFragment;

public interface LeaderBoardListener {
	void injectLeaderBoardFragment(LeaderBoardFragment leaderBoardFragment);
}
