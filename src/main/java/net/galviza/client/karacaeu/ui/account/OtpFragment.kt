/*
 * Screen that collects a five-digit phone verification code, sends it to the activity-scoped
 * AccountViewModel, and shows a countdown before a new code may be requested. The countdown is a
 * Runnable on a main-looper Handler that reposts itself each second while
 * AppConfig.resendExpiryMillis lies ahead. It is posted on resume and after a resend, and removed
 * on pause. Updates from viewModel.state2 drive the input: success shows a dialog and leaves,
 * failure marks the input red and clears it, and a resend clears the error and restarts the timer.
 */
package net.galviza.client.karacaeu.ui.account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import net.galviza.client.karacaeu.base.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VerificationCodeBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import config.AppConfig
import te.OnDigitInputListener

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment<VerificationCodeBinding, AccountViewModel>() {

    override val layoutId: Int = R.layout.fragment_otp

    /**
     * Scoped to the activity, so the state is shared with the other account screens rather than
     * owned by this fragment.
     */
    override val viewModel: AccountViewModel by activityViewModels()

    companion object {

        // Compared with AppConfig.resendSeconds. A zero there ends the countdown at once, so the
        // progress division further down never runs with a zero divisor.
        const val ZERO_VALUE = 0
    }

    private lateinit var mainHandler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onResume and onPause use it.
        mainHandler = Handler(Looper.getMainLooper()) // Initialize mainHandler
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(countdownTask) // Stop the countdown task when paused
    }

    override fun onResume() {
        super.onResume()
        mainHandler.post(countdownTask) // Restart the countdown task when resumed
    }

    override fun setUpViewModelStateObservers() {
        // Bound to the view lifecycle so updates stop once the view is destroyed.
        observe(viewLifecycleOwner, viewModel.state2, ::onStateChanged)
    }

    private fun onStateChanged(state: AccountViewModel.AccountState?) { // null: a screen cleared the shared state
        when (state) {
            is AccountViewModel.AccountState.PhoneVerifiedState -> {
                AltarexAlertDialog.newInfo(
                    requireContext(),
                    getString(R.string.verified_phone_number),
                    null
                ).show()
                findNavController().popBackStack()
            }

            is AccountViewModel.AccountState.PhoneVerifyFailedState -> {
                binding.codeInputView.setError(getString(R.string.dialog_message_error_phone_verify_failed))
                // Clearing the code lets the next five digits trigger another verify call.
                binding.codeInputView.setCode("")
                binding.codeInputView.setUnderlineSelectedColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.request_error
                    )
                )
                binding.codeInputView.setEditable(true)
            }

            is AccountViewModel.AccountState.PhoneCodeResentState -> {
                binding.codeInputView.setError(null)
                binding.codeInputView.setCode("")
                binding.codeInputView.setUnderlineSelectedColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.cardview_dark_background
                    )
                )
                binding.codeInputView.setEditable(true)
                mainHandler.post(countdownTask) // Start countdown
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonClose.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        // Verify as soon as all five digits have been entered
        binding.codeInputView.digitInputListeners.add(object : OnDigitInputListener {
            override fun onInput() {
                // Runs after every digit, but verification starts only when the code reaches
                // exactly five characters.
                if (binding.codeInputView.code.length == 5)
                    viewModel.verifyPhone(binding.codeInputView.code)
            }

            override fun onDelete() {}
        })

        binding.textAgain.setSafeOnClickListener {
            // The !! requires AppConfig.gsm to be set before this screen is used; a null value
            // throws here.
            viewModel.sendPhoneVerificationCodeAgain(AppConfig.gsm!!)
        }

    }

    /**
     * Each run reads the clock afresh, so the time shown does not drift if a tick arrives late.
     */
    private val countdownTask = object : Runnable {
        override fun run() {
            val currentTime = System.currentTimeMillis()
            val endTime = AppConfig.resendExpiryMillis
            // Integer division truncates toward zero, so anything under one second left still
            // gives 0. The timer shows 00:00 for that last second before the ended branch runs.
            val remainingTime = (endTime - currentTime) / 1000

            val isCountdownEnded = remainingTime < 0 || AppConfig.resendSeconds == ZERO_VALUE

            if (isCountdownEnded) {
                mainHandler.removeCallbacks(this) // Stop the countdown task
                binding.timerView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.request_error
                    )
                )
                binding.codeInputView.setCode("")
                // The input stays locked until a resend makes it editable again.
                binding.codeInputView.setEditable(false)
                binding.textAgain.visibility = View.VISIBLE
            } else {
                binding.textAgain.visibility = View.GONE
                binding.timerView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.password_strength_bar_1
                    )
                )
                val remainingMinutes = remainingTime / 60
                val remainingSeconds = remainingTime % 60

                // Pads to two digits, e.g. 90500 ms left gives 90 s, then 1 min and 30 s, shown as
                // "01:30".
                val formattedMinutes = (if (remainingMinutes < 10) "0" else "")
                    .plus(remainingMinutes)
                val formattedSeconds = "".plus(if (remainingSeconds < 10) "0" else "")
                    .plus(remainingSeconds)

                val timeString = "$formattedMinutes:$formattedSeconds"
                binding.timerView.text = timeString

                // Update ProgressBar
                val progress =
                    remainingTime.toInt() * 100 / AppConfig.resendSeconds
                binding.progressBar.setProgress(progress)

                // Reposting is what keeps the countdown going; the ended branch and onPause stop
                // it by removing the task.
                mainHandler.postDelayed(this, 1000)
            }
        }
    }
}
