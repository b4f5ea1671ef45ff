/*
 * Implements StoriesDao over the stories and seen tables. Every write goes through write(), which
 * runs its block on Room's write path inside a transaction that rolls back if the block throws.
 * Every read goes through query(), which binds a widget id and a tags string as the two parameters
 * and turns each cursor row into an item. readStory maps a stories row back to a StoryEntity, and
 * bindValues fills the nullable trailing columns of both insert statements.
 */
package com.calbedex.android_sdk.db.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.entity.SeenEntity
import app.db.entity.StoryEntity
import com.calbedex.android_sdk.shared.StoryType
import java.util.Date
import java.util.concurrent.Callable
import model.StoryItem2

/**
 * StoriesDao over the stories and seen tables (what Room's processor would generate). The
 * queries are the DAO's own; values are bound as parameters.
 */
class StoriesDao_Impl(private val db: RoomDatabase) : StoriesDao() {
    /**
     * INSERT OR REPLACE means a story with the same id, widgetId and tags overwrites the stored
     * row instead of failing.
     */
    private val storyInsertionAdapter = object : EntityInsertionAdapter<StoryEntity>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `stories` (`id`,`widgetId`,`tags`,`handle`,`name`,`url`,`live`,`originalPoster`,`resizedPoster`,`thumbnail`,`posterPortrait`,`posterLandscape`,`posterSquare`,`content`,`published`,`publishedAt`,`updatedAt`,`storyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: StoryEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.widgetId)
            statement.bindString(3, entity.tags)
            // Parameters 1 to 3 are the key, and the fifteen values here fill parameters 4 through
            // 18, so their order must match the column list in createQuery; storyType is stored by
            // its constant name and read back with valueOf.
            bindValues(
                statement, 4, entity.handle, entity.name, entity.url, entity.live, entity.originalPoster,
                entity.resizedPoster, entity.thumbnail, entity.posterPortrait, entity.posterLandscape,
                entity.posterSquare, entity.content, entity.published, entity.publishedAt, entity.updatedAt,
                entity.storyType?.name,
            )
        }
    }

    private val seenInsertionAdapter = object : EntityInsertionAdapter<SeenEntity>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `seen` (`widgetId`,`storyId`,`tags`,`seenAt`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SeenEntity) {
            statement.bindLong(1, entity.widgetId)
            statement.bindLong(2, entity.storyId)
            statement.bindString(3, entity.tags)
            // seenAt is the only column that may be null, so it goes through bindValues as
            // parameter 4.
            bindValues(statement, 4, entity.seenAt)
        }
    }

    /**
     * The join condition counts a seen row only when seenAt is later than the story's updatedAt. A
     * story updated after it was viewed, or one whose updatedAt is null, comes back with a null
     * seen date and therefore appears unseen again. Because seen rows share the story's three-part
     * key, each story yields at most one row.
     */
    override suspend fun getStoriesWithSeen(widgetId: Long, tags: String): List<StoryItem2> =
        query(
            "SELECT stories.*, seen.seenAt FROM STORIES LEFT JOIN seen ON stories.id=seen.storyId AND stories.widgetId=seen.widgetId AND stories.tags=seen.tags AND stories.updatedAt<seen.seenAt WHERE stories.widgetId=? AND stories.tags=?",
            widgetId, tags, inTransaction = true,
        ) { cursor ->
            val seenAt = getColumnIndexOrThrow(cursor, "seenAt")
            // seenAt is stored as epoch milliseconds; a missing match gives SQL NULL, which
            // becomes a null Date.
            StoryItem2(readStory(cursor), if (cursor.isNull(seenAt)) null else Date(cursor.getLong(seenAt)))
        }

    override suspend fun insertStories(stories: List<StoryEntity>) {
        write { storyInsertionAdapter.insert(stories) }
    }

    override suspend fun getStories(widgetId: Long, tags: String): List<StoryEntity> =
        query("SELECT * FROM stories WHERE widgetId=? AND tags=?", widgetId, tags) { readStory(it) }

    /**
     * Builds one placeholder per id. For example, three ids produce IN (?,?,?) bound at positions
     * 1 to 3. The filter is on id alone, so a matching id is removed for every widget and tags
     * value, and seen rows are left untouched.
     */
    override suspend fun deleteStoriesByIds(ids: List<Long>) {
        val builder = newStringBuilder()
        builder.append("DELETE FROM stories WHERE stories.id IN (")
        appendPlaceholders(builder, ids.size)
        builder.append(")")
        write {
            val statement = db.compileStatement(builder.toString())
            ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
            statement.executeUpdateDelete()
        }
    }

    override suspend fun deleteSeen(widgetId: Long, tags: String) {
        write {
            val statement = db.compileStatement("DELETE FROM seen WHERE widgetId=? and tags=?")
            statement.bindLong(1, widgetId)
            statement.bindString(2, tags)
            statement.executeUpdateDelete()
        }
    }

    override suspend fun updateStories(widgetId: Long, stories: List<StoryEntity>, tags: String) {
        // Runs the base class's update inside one Room transaction, so its steps are committed
        // together.
        db.withTransaction { super.updateStories(widgetId, stories, tags) }
    }

    override suspend fun insertSeen(storiesSeenEntry: SeenEntity) {
        write { seenInsertionAdapter.insert(storiesSeenEntry) }
    }

    /**
     * Room runs the block on its write path with a transaction already requested; the inner begin
     * and end calls add a nested transaction. If the block throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the changes back.
     */
    private suspend fun write(block: () -> Unit) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                block()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * Every SQL string passed here must have exactly two placeholders, widget id first and tags
     * second, because those are the only bindings made.
     */
    private suspend fun <T> query(
        sql: String,
        widgetId: Long,
        tags: String,
        inTransaction: Boolean = false,
        read: (Cursor) -> T,
    ): List<T> {
        val statement = RoomSQLiteQuery.acquire(sql, 2)
        statement.bindLong(1, widgetId)
        statement.bindString(2, tags)
        return CoroutinesRoom.execute(db, inTransaction, createCancellationSignal(), Callable {
            // The query is cancellable through the signal created above; the cursor and the pooled
            // statement are released in the finally block even when read throws.
            val cursor = query(db, statement, false, null)
            try {
                // The list is sized from the row count before iteration starts.
                val result = ArrayList<T>(cursor.count)
                while (cursor.moveToNext()) result.add(read(cursor))
                result
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /**
     * Columns are found by name, so this works for both SELECT * and the stories.* plus seenAt
     * join. A NULL boolean column stays null, and any nonzero value reads as true. Dates are epoch
     * milliseconds, and a storyType name not in StoryType makes valueOf throw.
     */
    private fun readStory(cursor: Cursor): StoryEntity {
        fun index(name: String) = getColumnIndexOrThrow(cursor, name)
        fun string(name: String) = index(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        fun long(name: String) = index(name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
        return StoryEntity(
            cursor.getLong(index("id")), cursor.getLong(index("widgetId")), cursor.getString(index("tags")),
            string("handle"), string("name"), string("url"), long("live")?.let { it != 0L },
            string("originalPoster"), string("resizedPoster"), string("thumbnail"), string("posterPortrait"),
            string("posterLandscape"), string("posterSquare"), string("content"),
            long("published")?.let { it != 0L }, long("publishedAt")?.let { Date(it) },
            long("updatedAt")?.let { Date(it) }, string("storyType")?.let { StoryType.valueOf(it) },
        )
    }

    /**
     * Binds values to consecutive positions starting at first. For example, first = 4 with two
     * values binds positions 4 and 5. Strings bind as text and Booleans as 1 or 0, while Dates
     * bind as epoch milliseconds; any other non-null value must be a Number, or the cast throws.
     */
    private fun bindValues(statement: SupportSQLiteStatement, first: Int, vararg values: Any?) {
        values.forEachIndexed { offset, value ->
            val index = first + offset
            when (value) {
                null -> statement.bindNull(index)
                is String -> statement.bindString(index, value)
                is Boolean -> statement.bindLong(index, if (value) 1L else 0L)
                is Date -> statement.bindLong(index, value.time)
                else -> statement.bindLong(index, (value as Number).toLong())
            }
        }
    }
}
