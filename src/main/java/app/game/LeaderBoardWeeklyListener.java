/*
 * Declares the single callback through which a LeaderBoardWeeklyFragment instance is handed to an
 * implementer.
 */
package app.game;

import net.galviza.client.karacaeu.ui.game.LeaderBoardWeeklyFragment;

public interface LeaderBoardWeeklyListener {
	void injectLeaderBoardWeeklyFragment(LeaderBoardWeeklyFragment leaderBoardWeeklyFragment);
}
