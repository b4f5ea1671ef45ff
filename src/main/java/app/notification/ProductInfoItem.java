package app.notification;

import java.util.List;

/**
 * Binds z9.a_2 to a list of notifications and adds no members.
 */
public final class ProductInfoItem extends z9.a_2<List<? extends Notification>> {
}
