package app.notification;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Binds TypeToken to a list of notifications and adds no members.
 */
public final class ProductInfoItem extends TypeToken<List<? extends Notification>> {
}
