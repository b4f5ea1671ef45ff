/*
 * Shows the welcome screen with two buttons, or skips straight to the showcase when altarexPref
 * reports the welcome as already shown. The fragment must be hosted in MainNavHostActivity,
 * because both the inflate hook and the click handler cast the activity to it to switch the status
 * bar style: transparent while the welcome is visible, light once the user leaves.
 */
package net.galviza.client.karacaeu.ui.welcome

import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.ActionOnlyNavDirections
import app.databinding.TwoButtonBinding
import app.altarex.di.LoginFragmentDirections
import app.welcome.WelcomeItemModel
import dagger.hilt.android.AndroidEntryPoint
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment<TwoButtonBinding>(), View.OnClickListener {

    @LayoutRes
    override val layoutId = R.layout.fragment_welcome_valentine_day

    val pages = listOf(
        WelcomeItemModel(
            "Geçmişin Mirası, Bugünün Tasarımı",
            "Geçmişin zarafetiyle büyüleyen sunumlar",
            R.drawable.jakota_drop
        ),
        WelcomeItemModel(
            "Şık ve Pratik",
            "Tek tuşla hazırlanır, kolayca taşınır",
            R.drawable.capsule
        ),
        WelcomeItemModel(
            "Güçlü ve Zarif",
            "Sır altı tekniği ile özel üretim",
            R.drawable.coffee
        )
    )

    override fun onBindingInflated() {
        (requireActivity() as MainNavHostActivity).setStatusBarTransparent()
    }

    override fun onViewReady() {
        // Listeners are attached only on the path that stays on this screen; the skip path
        // navigates away before any button can be tapped.
        if (altarexPref.isWelcomeShown()) {
            safeNavigateFromNavController(ActionOnlyNavDirections(R.id.action_welcome_to_showcase))
        } else {
            binding.firstButton.setOnClickListener(this)
            binding.secondButton.setOnClickListener(this)
        }
    }

    /**
     * Both listeners are detached before navigating, and the method holds a lock, so a quick
     * second tap on either button cannot start a second navigation.
     */
    @Synchronized
    override fun onClick(v: View?) {
        (requireActivity() as MainNavHostActivity).setStatusBarLight()
        binding.firstButton.setOnClickListener(null)
        binding.secondButton.setOnClickListener(null)

        when (v?.id) {
            R.id.first_button -> {
                safeNavigateFromNavController(
                    ActionOnlyNavDirections(R.id.action_welcome_to_showcase)
                )
            }

            R.id.second_button -> {
                safeNavigateFromNavController(
                    LoginFragmentDirections(false, -1, null)
                )
            }
        }
    }

}
