/*
 * Shows the same activity-scoped rank list as LeaderBoardContestFragment, but observes it through
 * a FragmentUpdateObserver and loads ranks only outside competition mode.
 */
package net.galviza.client.karacaeu.ui.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerContentBinding
import app.game.LeaderBoardEntryAdapter
import net.galviza.client.karacaeu.R
import app.observers2.FragmentUpdateObserver

@AndroidEntryPoint
class LeaderBoardDailyFragment : Hilt_LeaderBoardDailyFragment() {
  override val layoutId: Int = R.layout.recycler_content
  override val viewModel: LeaderBoardViewModel by activityViewModels()
  private val email by lazy { altarexPref.getEmail() ?: "" }
  val rankAdapter by lazy { LeaderBoardEntryAdapter(email) }

  companion object {
    const val defaultIndex = 0
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = binding as RecyclerContentBinding
    binding.listView.adapter = rankAdapter
    viewModel.ranks.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 1))
    // When game_competition_lb is true, this page requests nothing and shows whatever ranks the
    // shared view model holds, such as those loaded by the contest page. An unset flag counts as
    // false.
    if (altarexPref.getBoolean("game_competition_lb", false).not()) {
      viewModel.getRanks(email)
    }
  }
}
