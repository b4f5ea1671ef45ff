package app.notification;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The Gson type of the message centre's notification array. */
public final class NotificationListType extends TypeToken<List<Notification>> {
}
