/*
 * Builds the NavDirections that the account menu hands to a NavController. Each companion factory
 * wraps one navigation action id in a new ActionOnlyNavDirections. The private constructor leaves
 * the companion as the only entry point.
 */
package net.galviza.client.karacaeu.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import net.galviza.client.karacaeu.R

/**
 * The account menu's actions (AccountFragment). None carries arguments.
 */
class AccountFragmentDirections private constructor() {
    companion object {
        /**
         * Each call returns a new object. NavController.navigate fails if the action id cannot be
         * found from the current destination.
         */
        fun actionAccountFragmentToEditProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_editProfileFragment)

        fun actionAccountFragmentToChangePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_changePasswordFragment)

        /**
         * The favorites and orders factories use global action ids, not accountFragment-specific
         * ones, so those two actions do not depend on the account screen being the current
         * destination.
         */
        fun actionAccountFragmentToFavoritesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_myWishListFragment)

        fun actionAccountFragmentToOrdersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_orderListFragment)

        fun actionAccountFragmentToAddressFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_addressFragment)

        /**
         * The promotion-code factory uses the account_to_coupons id.
         */
        fun actionAccountFragmentToPromotionCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.account_to_coupons)

        fun actionAccountFragmentToStatusFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_statusFragment)
    }
}
