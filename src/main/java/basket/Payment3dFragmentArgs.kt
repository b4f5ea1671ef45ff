/*
 * Rebuilds the payment page address from a navigation Bundle and throws at once when the address
 * is absent or null.
 */
package basket

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The 3-D Secure page address for Payment3dFragment. PaymentToPayment3dDirections stores it under
 * the key "source".
 */
data class Payment3dFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Payment3dFragmentArgs {
            bundle.setClassLoader(Payment3dFragmentArgs::class.java.classLoader)
            // A missing "source" key throws IllegalArgumentException. A key that is present but
            // null throws in the next step. So every instance that gets built holds a non-null
            // url.
            require(bundle.containsKey("source")) {
                "Required argument \"source\" is missing and does not have an android:defaultValue"
            }
            val url = requireNotNull(bundle.getString("source")) {
                "Argument \"source\" is marked as non-null but was passed a null value."
            }
            return Payment3dFragmentArgs(url)
        }
    }
}
