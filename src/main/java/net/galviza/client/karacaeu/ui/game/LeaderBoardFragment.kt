/*
 * Hosts the leaderboard pages in a tabbed pager. The game_competition_lb preference is read once
 * and given to both the pager adapter and the tab strategy, so the pages and tabs are built for
 * the same mode. The back icon pops the navigation back stack.
 */
package net.galviza.client.karacaeu.ui.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TabPagerBinding
import app.game.LeaderBoardPagerAdapter
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import tab.LeaderBoardTabConfigurationStrategy

@AndroidEntryPoint
class LeaderBoardFragment : Hilt_LeaderBoardFragment() {
  override val layoutId: Int = R.layout.fragment_leader_board
  /**
   * Typed as BaseViewModel but created as a GameViewModel scoped to this fragment.
   */
  override val viewModel: BaseViewModel by viewModels<GameViewModel> { defaultViewModelProviderFactory }

  companion object {
    const val defaultIndex = 0
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val binding = binding as TabPagerBinding
    binding.icon.setSafeOnClickListener {
      findNavController().popBackStack()
    }
    val isCompetition = altarexPref.getBoolean("game_competition_lb", false)
    val adapter = LeaderBoardPagerAdapter(isCompetition, this)
    binding.pager.adapter = adapter
    if (isCompetition) {
      binding.tabs.tabMode = TabLayout.MODE_SCROLLABLE
    }
    // attach needs the pager to have its adapter already, which is why it comes after the adapter
    // is assigned.
    TabLayoutMediator(binding.tabs, binding.pager, LeaderBoardTabConfigurationStrategy(isCompetition = isCompetition, fragment = this)).attach()
    super.onViewCreated(view, savedInstanceState)
  }
}
