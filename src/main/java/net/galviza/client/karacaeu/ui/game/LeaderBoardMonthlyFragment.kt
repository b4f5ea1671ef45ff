/*
 * Shows the monthly leaderboard as a list, sharing the activity-scoped LeaderBoardViewModel and
 * handing each OnGetRanks event from its ranks LiveData to the adapter's monthly update.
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
class LeaderBoardMonthlyFragment :
    Hilt_LeaderBoardMonthlyFragment() {

    override val layoutId: Int = R.layout.recycler_content

    override val viewModel: LeaderBoardViewModel by activityViewModels()

    /**
     * Built once per fragment instance, so it survives view recreation; a null user id falls back
     * to an empty string.
     */
    val adapter by lazy {
        LeaderBoardEntryAdapter(altarexPref.getUserId() ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.adapter = adapter

        // Tied to the view lifecycle, so a recreated view does not add a second observer; LiveData
        // also replays the latest event.
        viewModel.ranks.observe(viewLifecycleOwner) { event ->

            when (event) {
                is LeaderBoardViewModel.RankEvent.OnGetRanks -> {
                    adapter.updateMonthlyList(event.rankResponses)
                }
            }
        }
    }
}
