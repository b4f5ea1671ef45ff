package converters

import androidx.room.TypeConverter
import com.calbedex.android_sdk.shared.TextAlign

/**
 * Text alignments are stored by constant name.
 */
class TextAlignConverter {
    @TypeConverter
    fun toTextAlign(value: String?): TextAlign? = value?.let { TextAlign.valueOf(it) }

    @TypeConverter
    fun fromTextAlign(align: TextAlign?): String? = align?.name
}
