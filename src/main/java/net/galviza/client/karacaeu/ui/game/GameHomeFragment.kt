/*
 * Shows the game's home screen and gates the start of play behind a contest-consent dialog.
 * onViewCreated observes the consent LiveData and wires the buttons. The back icon navigates up
 * and the left icon opens the quiz questions. The other three tap targets open showDialog.
 * Accepting the dialog saves consent through the view model, then startGame navigates to play and
 * logs an analytics event.
 */
package net.galviza.client.karacaeu.ui.game

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogActionsBinding
import androidx.databinding.DataBindingUtil
import app.databinding.BaseSixViewBinding
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.util.EventHelper
import app.ui.observers.FragmentObserver

@AndroidEntryPoint
class GameHomeFragment : Hilt_GameHomeFragment() {

    override val layoutId: Int = R.layout.fragment_game_home

    override val viewModel: GameHomeViewModel by viewModels { defaultViewModelProviderFactory }

    fun updateFlagIcon() {
        // Any stored language other than de, fr or en falls back to the Turkish flag. For example,
        // "es" shows ic_flag_tr.
        val flag = when (appPref.getLanguage()) {
            "de" -> R.drawable.ic_flag_de
            "fr" -> R.drawable.ic_flag_fr
            "en" -> R.drawable.ic_flag_en
            else -> R.drawable.ic_flag_tr
        }

        binding.nextIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), flag))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.contestConsent.observe(viewLifecycleOwner, FragmentObserver(binding, 2))
        binding.previousIcon.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.leftIcon.setOnClickListener {
            safeNavigateFromNavController(ActionOnlyNavDirections(R.id.action_game_home_to_quiz_questions))
        }
        binding.rightIcon.setOnClickListener {
            showDialog()
        }
        binding.titleText.setOnClickListener {
            showDialog()
        }
        binding.container.setOnClickListener {
            showDialog()
        }
    }

    fun showDialog() {
        val dialog = AlertDialog.Builder(requireContext()).create()
        // The fragment root is passed only so the layout gets parent layout params. It is not
        // attached because attachToRoot is false.
        val dialogBinding: DialogActionsBinding = DataBindingUtil.inflate(
            dialog.layoutInflater,
            R.layout.game_contest_pop_up,
            binding.root as ViewGroup,
            false,
        )

        // Reads the agreement text's current value at open time. If it has not loaded yet, the
        // message is null.
        dialogBinding.messageText.text = viewModel.contestAgreement.value

        dialogBinding.negativeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.positiveButton.setOnClickListener {
            // Consent is saved before navigating, so it is recorded even if the navigation is
            // skipped.
            viewModel.saveContestConsent(true)
            startGame()
            dialog.dismiss()
        }
        dialogBinding.iconView.setOnClickListener { dialog.dismiss() }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // Set after show() so this view replaces the content the AlertDialog installs when it is
        // first shown.
        dialog.setContentView(dialogBinding.root)
    }

    fun startGame() {
        safeNavigateFromNavController(ActionOnlyNavDirections(R.id.action_game_home_to_game_play))
        // The tracker is nullable, so the event is silently skipped when no tracker is set.
        EventHelper.tracker?.logEvent(
            "game_interaction",
            bundleOf("method" to "game_start"),
        )
    }
}
