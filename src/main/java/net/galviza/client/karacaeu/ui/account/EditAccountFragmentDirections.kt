package net.galviza.client.karacaeu.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.galviza.client.karacaeu.R

/**
 * The edit-profile screen's actions (EditAccountFragment): phone verification (OtpFragment) and
 * account deletion (DeleteAccountFragment). Neither carries arguments.
 */
class EditAccountFragmentDirections private constructor() {
    companion object {
        fun actionEditAccourtFragmentToProfileInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editAccourtFragment_to_profileInfoFragment)

        fun actionEditAccourtFragmentToEditPasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_editAccourtFragment_to_editPasswordFragment)
    }
}
