/*
 * Declares the single callback through which a LeaderBoardDailyFragment instance is handed to an
 * implementer.
 */
package app.game;

import net.galviza.client.karacaeu.ui.game.LeaderBoardDailyFragment;

public interface LeaderBoardDailyListener {
	void injectLeaderBoardDailyFragment(LeaderBoardDailyFragment leaderBoardDailyFragment);
}
