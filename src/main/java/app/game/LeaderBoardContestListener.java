/*
 * Declares the single callback through which a LeaderBoardContestFragment instance is handed to an
 * implementer.
 */
package app.game;

import net.galviza.client.karacaeu.ui.game.LeaderBoardContestFragment;

public interface LeaderBoardContestListener {
	void injectLeaderBoardContestFragment(LeaderBoardContestFragment leaderBoardContestFragment);
}
