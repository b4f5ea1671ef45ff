package typeconverters

import androidx.room.TypeConverter
import com.calbedex.android_sdk.shared.WidgetType

/**
 * Widget types are stored by constant name.
 */
class WidgetTypeConverter {
    @TypeConverter
    fun toWidgetType(value: String?): WidgetType? = value?.let { WidgetType.valueOf(it) }

    @TypeConverter
    fun fromWidgetType(type: WidgetType?): String? = type?.name
}
