/*
 * Shows the game's how-to steps as a list of four fixed items and lets the header image act as a
 * back button. The adapter is built once per fragment instance. On every view creation it is
 * attached to the new RecyclerView and given a freshly built item list.
 */
package net.galviza.client.karacaeu.ui.game

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerListBinding3
import app.game.GameHowToItem
import app.game.HowToAdapter
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment

@AndroidEntryPoint
class GameHowToFragment : Hilt_GameHowToFragment() {

  override val layoutId: Int = R.layout.fragment_game_howto
  override val viewModel: GameViewModel by viewModels { defaultViewModelProviderFactory }
  /**
   * Lazy so altarexPref is read only on first use in onViewCreated, after Hilt has injected it.
   */
  private val gameHowToAdapter: HowToAdapter by lazy { HowToAdapter(altarexPref.getLanguage()) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.imageView.setOnClickListener { requireActivity().onBackPressed() }
    // Each item pairs a step number, its localized text and an image name given as a string.
    val items = listOf(
      GameHowToItem("1",getString(R.string.how_to_play_first),"how_to_first_image"),
      GameHowToItem("2",getString(R.string.how_to_play_second),"how_to_point"),
      GameHowToItem("3",getString(R.string.how_to_play_third),"howto_copy"),
      GameHowToItem("4",getString(R.string.how_to_play_fourth),"how_to_coupon_code")
    )
    binding.recyclerView.adapter = gameHowToAdapter
    gameHowToAdapter.submitList(items)
  }
}
