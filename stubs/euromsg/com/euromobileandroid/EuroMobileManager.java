// Stand-in for euromessage-android (euromsg.com.euromobileandroid; not served): keeps the subscription (token,
// e-mail, user id, icons, opened pushes) in memory; registers nothing and sends nothing.
package euromsg.com.euromobileandroid;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import euromsg.com.euromobileandroid.model.Message;

public final class EuroMobileManager {
    private static EuroMobileManager instance;

    public final String appAlias;
    public final String huaweiAppAlias;
    public String token;
    /** Subscription properties (email, keyID, ...) as they would be sent on sync. */
    public final Map<String, String> userProperties = new LinkedHashMap<>();
    /** Copies of userProperties taken by each sync. */
    public final List<Map<String, String>> synced = new ArrayList<>();
    public final List<Message> openedMessages = new ArrayList<>();
    public int smallIcon;
    public int largeIcon;

    private EuroMobileManager(String appAlias, String huaweiAppAlias) {
        this.appAlias = appAlias;
        this.huaweiAppAlias = huaweiAppAlias;
    }

    public static synchronized EuroMobileManager init(String appAlias, String huaweiAppAlias, Context context) {
        if (instance == null) instance = new EuroMobileManager(appAlias, huaweiAppAlias);
        return instance;
    }

    public static synchronized EuroMobileManager getInstance() {
        return instance;
    }

    /** There are no Google Play services here. */
    public static boolean checkPlayService(Context context) {
        return false;
    }

    /** No push service here, so no token arrives. */
    public void registerToFCM(Context context) {}

    public synchronized void subscribe(String token, Context context) {
        this.token = token;
    }

    public synchronized void setEmail(String email, Context context) {
        put("email", email);
    }

    public synchronized void setEuroUserId(String userId, Context context) {
        put("keyID", userId);
    }

    private void put(String key, String value) {
        if (value == null) userProperties.remove(key); else userProperties.put(key, value);
    }

    public synchronized void removeUserProperties(Context context) {
        userProperties.clear();
    }

    public synchronized void sync(Context context) {
        synced.add(new LinkedHashMap<>(userProperties));
    }

    public void setNotificationTransparentSmallIcon(int iconResId, Context context) {
        smallIcon = iconResId;
    }

    public void setNotificationLargeIcon(int iconResId, Context context) {
        largeIcon = iconResId;
    }

    /** The push message an opened notification carried (extra "message"), or null. */
    public Message getNotification(Intent intent) {
        Object message = intent == null ? null : intent.getSerializableExtra("message");
        return message instanceof Message ? (Message) message : null;
    }

    public synchronized void sendOpenRequest(Message message) {
        if (message != null) openedMessages.add(message);
    }
}
