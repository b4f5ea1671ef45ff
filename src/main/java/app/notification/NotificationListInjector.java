package app.notification;

import net.galviza.client.karacaeu.ui.home.NotificationListFragment;

/**
 * Injects the fields of a NotificationListFragment passed to inject.
 */
public interface NotificationListInjector {

     void inject(NotificationListFragment fragment);
}
