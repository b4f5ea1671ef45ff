package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import net.galviza.client.karacaeu.R

/**
 * From the forgot-password verify screen to DefineNewPasswordFragment. The code the user entered
 * is the reset token, read there under "token" (DefineNewPasswordViewModel.restoreState).
 */
data class ForgotPasswordVerifyAction(val token: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_forgotPasswordVerifyFragment_to_defineNewPasswordFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("token", token) }
}
