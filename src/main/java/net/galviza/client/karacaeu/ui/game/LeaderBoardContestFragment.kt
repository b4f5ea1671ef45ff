/*
 * Shows the rank list in the recycler_content layout, using the LeaderBoardViewModel shared across
 * the activity and an adapter built from the saved email. Each time the view is created, it
 * observes ranks through a ViewStateObserver and then requests ranks for that email.
 */
package net.galviza.client.karacaeu.ui.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.campaign.ViewStateObserver
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerContentBinding
import app.game.LeaderBoardEntryAdapter
import net.galviza.client.karacaeu.R

@AndroidEntryPoint
class LeaderBoardContestFragment : Hilt_LeaderBoardContestFragment() {
  override val layoutId: Int = R.layout.recycler_content
  override val viewModel: LeaderBoardViewModel by activityViewModels()
  /**
   * A missing email becomes an empty string, which both the adapter and the ranks request receive.
   */
  private val email by lazy { altarexPref.getEmail() ?: "" }
  val rankAdapter by lazy { LeaderBoardEntryAdapter(email) }

  companion object {
    const val defaultIndex = 0
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
     super.onViewCreated(view, savedInstanceState)
     val binding = binding as RecyclerContentBinding
     binding.listView.adapter = rankAdapter
    viewModel.ranks.observe(viewLifecycleOwner, ViewStateObserver(this, 1))
    viewModel.getRanks(email)
   }
}
