package mapper

import app.db.entity.StoryEntity
import com.calbedex.android_sdk.network.model.Story

/**
 * Maps a story from the server to its stored row under one widget and tags key.
 */
class AdsStoryMapper(private val widgetId: Long, private val tags: String) {
    fun map(story: Story): StoryEntity = StoryEntity(
        story.id, widgetId, tags, story.handle, story.name, story.url, story.live,
        story.originalPoster, story.resizedPoster, story.thumbnail, story.posterPortrait,
        story.posterLandscape, story.posterSquare, story.content, story.published,
        story.publishedAt, story.updatedAt, story.storyType,
    )
}
