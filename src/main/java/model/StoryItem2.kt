package model

import androidx.room.Embedded
import app.db.entity.StoryEntity
import java.util.Date

/**
 * A stored story with the time it was seen (null when unseen or updated since), as
 * StoriesDao.getStoriesWithSeen reads it.
 */
data class StoryItem2(
    @Embedded val story: StoryEntity,
    val seenAt: Date?
) {
    fun isSeen(): Boolean = seenAt != null

    /** Live stories are kept at the front of the widget. */
    fun isPinned(): Boolean = story.live == true
}
