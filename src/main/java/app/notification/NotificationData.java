package app.notification;

import java.util.List;

import th.g_2;

public final class NotificationData {

    public final List<Notification> notifications;

    /**
     * hashCode dereferences the list without a null check, so notifications must not be null.
     */
    public NotificationData(List<Notification> notifications) {

        g_2.h(notifications, "notifications");
        this.notifications = notifications;
    }

    @Override
    public final String toString() {

        // The printed label is OnData, not the class name.
        return androidx.core.graphics.a_2.g(androidx.core.util.a_2.d("OnData(notifications="), notifications, ')');
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof NotificationData)) return false;
        NotificationData other = (NotificationData) obj;

        if (!g_2.c(this.notifications, other.notifications)) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        return this.notifications.hashCode();
    }
}
