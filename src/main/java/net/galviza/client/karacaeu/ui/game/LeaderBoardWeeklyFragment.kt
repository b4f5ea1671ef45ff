/*
 * Weekly counterpart of the monthly leaderboard fragment: same shared ViewModel and ranks
 * observer, but each OnGetRanks event goes to the adapter's weekly update.
 */
package net.galviza.client.karacaeu.ui.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerContentBinding
import app.game.LeaderBoardEntryAdapter
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment

@AndroidEntryPoint
class LeaderBoardWeeklyFragment :
    Hilt_LeaderBoardWeeklyFragment() {

    override val layoutId: Int = R.layout.recycler_content

    override val viewModel: LeaderBoardViewModel by activityViewModels()

    /**
     * Lazy, so one adapter per fragment instance is reused when the view is rebuilt.
     */
    val adapter by lazy {
        LeaderBoardEntryAdapter(altarexPref.getUserId() ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.adapter = adapter

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed.
        viewModel.ranks.observe(viewLifecycleOwner) { event ->

            when (event) {
                is LeaderBoardViewModel.RankEvent.OnGetRanks -> {
                    adapter.updateWeeklyList(event.rankResponses)
                }
            }
        }
    }
}
