/*
 * Declares the single callback through which a LeaderBoardMonthlyFragment instance is handed to an
 * implementer.
 */
package app.game;

import net.galviza.client.karacaeu.ui.game.LeaderBoardMonthlyFragment;

public interface LeaderBoardMonthlyListener {
	void injectLeaderBoardMonthlyFragment(LeaderBoardMonthlyFragment leaderBoardMonthlyFragment);
}
