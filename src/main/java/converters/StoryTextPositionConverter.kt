/*
 * Converts story text positions to and from their constant names, passing null through unchanged.
 */
package converters

import androidx.room.TypeConverter
import com.calbedex.android_sdk.shared.StoryTextPosition

/**
 * Story text positions are stored by constant name.
 */
class StoryTextPositionConverter {
    /**
     * valueOf throws IllegalArgumentException for a stored name that matches no constant.
     */
    @TypeConverter
    fun toStoryTextPosition(value: String?): StoryTextPosition? = value?.let { StoryTextPosition.valueOf(it) }

    @TypeConverter
    fun fromStoryTextPosition(position: StoryTextPosition?): String? = position?.name
}
