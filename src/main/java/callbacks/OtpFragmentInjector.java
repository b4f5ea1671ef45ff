/*
 * One-method interface whose implementer receives an OtpFragment through inject.
 */
package callbacks;

import net.galviza.client.karacaeu.ui.account.OtpFragment;

public interface OtpFragmentInjector {
    void inject(OtpFragment otpFragment);
}
