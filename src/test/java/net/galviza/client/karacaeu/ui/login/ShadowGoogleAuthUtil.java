package net.galviza.client.karacaeu.ui.login;

import android.accounts.Account;
import android.content.Context;
import com.google.android.gms.auth.GoogleAuthUtil;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the Google Play services app on the phone, which the real play-services-auth
 * library asks for an OAuth token (Robolectric has no Play services and no Google account): it
 * hands out a token for the account the user picked in the sign-in sheet.
 */
@Implements(GoogleAuthUtil.class)
public class ShadowGoogleAuthUtil {
    @Implementation
    protected static String getToken(Context context, Account account, String scope) {
        return "google-oauth-" + account.name;
    }
}
