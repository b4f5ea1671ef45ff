/*
 * Wraps a non-null list of notifications as a value. Equality and hashing delegate to the list,
 * and toString labels it OnData.
 */
package app.notification;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationData {

    public final List<Notification> notifications;

    public NotificationData(List<Notification> notifications) {

        // Null is rejected here, so hashCode can call the list's hashCode without a null check.
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.notifications = notifications;
    }

    @Override
    public final String toString() {

        return androidx.core.graphics.a_2.g(androidx.core.util.a_2.d("OnData(notifications="), notifications, ')');
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof NotificationData)) return false;
        NotificationData other = (NotificationData) obj;

        if (!Intrinsics.areEqual(this.notifications, other.notifications)) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        return this.notifications.hashCode();
    }
}
