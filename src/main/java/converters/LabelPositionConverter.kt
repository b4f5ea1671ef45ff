package converters

import androidx.room.TypeConverter
import com.calbedex.android_sdk.shared.LabelPosition

/**
 * Label positions are stored by their value ("in", "out").
 */
class LabelPositionConverter {
    @TypeConverter
    fun toLabelPosition(value: String?): LabelPosition? = LabelPosition.parse(value)

    @TypeConverter
    fun fromLabelPosition(position: LabelPosition?): String? = position?.value
}
