/*
 * Room converters between TitleAlign and its constant name; null maps to null.
 */
package themeconverters

import androidx.room.TypeConverter
import com.calbedex.android_sdk.ui.theme.TitleAlign

/**
 * Title alignments are stored by constant name.
 */
class TitleAlignConverter {
    /**
     * valueOf throws when a stored name matches no constant.
     */
    @TypeConverter
    fun toTitleAlign(value: String?): TitleAlign? = value?.let { TitleAlign.valueOf(it) }

    @TypeConverter
    fun fromTitleAlign(align: TitleAlign?): String? = align?.name
}
