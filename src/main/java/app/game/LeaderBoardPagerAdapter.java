/*
 * Supplies the leaderboard tab pages to a ViewPager2. In contest mode a contest page comes first
 * and the daily, weekly and monthly pages move one position right; otherwise there are three pages
 * in that order.
 */
package app.game;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.ui.game.LeaderBoardContestFragment;
import net.galviza.client.karacaeu.ui.game.LeaderBoardDailyFragment;
import net.galviza.client.karacaeu.ui.game.LeaderBoardMonthlyFragment;
import net.galviza.client.karacaeu.ui.game.LeaderBoardWeeklyFragment;

public final class LeaderBoardPagerAdapter extends FragmentStateAdapter {
	public final boolean contestMode;

	public LeaderBoardPagerAdapter(boolean contestMode, Fragment fragment) {
		super(fragment);
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		this.contestMode = contestMode;
	}

	/**
	 * A new fragment is built on each call; a position outside the current mode's range falls back
	 * to a daily page.
	 */
	@Override
	public final Fragment createFragment(int i) {
		if (this.contestMode) {
			if (i == 0) {
				return new LeaderBoardContestFragment();
			}
			if (i == 1) {
				return new LeaderBoardDailyFragment();
			}
			if (i == 2) {
				return new LeaderBoardWeeklyFragment();
			}
			if (i == 3) {
				return new LeaderBoardMonthlyFragment();
			}
		} else {
			if (i == 0) {
				return new LeaderBoardDailyFragment();
			}
			if (i == 1) {
				return new LeaderBoardWeeklyFragment();
			}
			if (i == 2) {
				return new LeaderBoardMonthlyFragment();
			}
		}
		return new LeaderBoardDailyFragment();
	}

	@Override
	public final int getItemCount() {
		// Must match the positions handled in createFragment: 0 to 3 in contest mode, 0 to 2
		// otherwise.
		return this.contestMode ? 4 : 3;
	}
}
