/*
 * Validates the single input field and, only when it passes, navigates with a
 * ForgotPasswordVerifyAction carrying the entered text; an invalid value leaves the user on this
 * screen.
 */
package net.galviza.client.karacaeu.ui.login.forgot_password

import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InputFormBinding
import app.forms.FormUtils
import navigation.ForgotPasswordVerifyAction
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import toolbar.ToolbarConfig

@AndroidEntryPoint
@ToolbarConfig(hasBrandMark = true, backDrawableId = R.drawable.ic_back)
class ForgotPasswordVerifyFragment : Hilt_ForgotPasswordVerifyFragment<InputFormBinding>() {

    override val layoutId: Int = R.layout.fragment_forgot_password_verify

    override fun onViewReady() {
        binding.button.setSafeOnClickListener {
            if (FormUtils.validateField(binding.editText, null)) {
                val action = ForgotPasswordVerifyAction(binding.editText.text)
                // The controller is looked up from this fragment on each click, so navigation
                // needs the fragment to be hosted in a NavHost at that moment.
                NavHostFragment.findNavController(this).navigate(action)
            }
        }
    }
}
