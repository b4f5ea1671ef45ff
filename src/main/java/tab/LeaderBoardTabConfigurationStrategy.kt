package tab

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.galviza.client.karacaeu.R

/**
 * Tab titles of the leaderboard pager, in the order of LeaderBoardPagerAdapter: a contest tab first
 * in competition mode, then daily, weekly and monthly.
 */
class LeaderBoardTabConfigurationStrategy(
    private val isCompetition: Boolean,
    private val fragment: Fragment
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val titles = if (isCompetition) {
            listOf(R.string.leader_board_contest, R.string.leader_board_daily, R.string.leader_board_weekly, R.string.leader_board_monthly)
        } else {
            listOf(R.string.leader_board_daily, R.string.leader_board_weekly, R.string.leader_board_monthly)
        }
        titles.getOrNull(position)?.let { tab.text = fragment.getString(it) }
    }
}
