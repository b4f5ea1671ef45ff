/*
 * Room queries over stories, grouped by widget id and tag string, and over seen markers. Reads
 * attach a seen time only when the story was seen after its last update. updateStories replaces
 * one widget/tags set in a single transaction: it deletes rows missing from the new list, then
 * upserts the whole list.
 */
package com.calbedex.android_sdk.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.entity.SeenEntity
import app.db.entity.StoryEntity
import model.StoryItem2

@Dao
abstract class StoriesDao {
    /**
     * With the LEFT JOIN, unseen stories still appear with a null seenAt. A seen row matches only
     * if seenAt is later than updatedAt, so an updated story reads as unseen again.
     */
    @Transaction
    @Query("SELECT stories.*, seen.seenAt FROM STORIES LEFT JOIN seen ON stories.id=seen.storyId AND stories.widgetId=seen.widgetId AND stories.tags=seen.tags AND stories.updatedAt<seen.seenAt WHERE stories.widgetId=:widgetId AND stories.tags=:tags")
    abstract suspend fun getStoriesWithSeen(widgetId: Long, tags: String): List<StoryItem2>

    @Insert(entity = StoryEntity::class, onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStories(stories: List<StoryEntity>)

    @Query("SELECT * FROM stories WHERE widgetId=:widgetId AND tags=:tags")
    abstract suspend fun getStories(widgetId: Long, tags: String): List<StoryEntity>

    /**
     * Deletes by id alone, with no widget or tags filter.
     */
    @Query("DELETE FROM stories WHERE stories.id IN (:ids)")
    abstract suspend fun deleteStoriesByIds(ids: List<Long>)

    @Query("DELETE FROM seen WHERE widgetId=:widgetId and tags=:tags")
    abstract suspend fun deleteSeen(widgetId: Long, tags: String)

    @Transaction
    open suspend fun updateStories(widgetId: Long, stories: List<StoryEntity>, tags: String) {
        // contains uses StoryEntity equality. Example: if ids 1, 2 and 3 are stored and the new
        // list has entries equal to 2 and 3, only id 1 is deleted, and 2 and 3 are rewritten by
        // REPLACE.
        val existingStories = getStories(widgetId = widgetId, tags = tags).filterNot {
            stories.contains(
                it
            )
        }
        deleteStoriesByIds(existingStories.map { it.id })
        insertStories(stories)
    }

    /**
     * REPLACE overwrites any conflicting seen row, so marking a story seen again updates its
     * seenAt.
     */
    @Insert(entity = SeenEntity::class, onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSeen(storiesSeenEntry: SeenEntity)
}
