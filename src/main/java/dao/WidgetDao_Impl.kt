/*
 * Implements the single insert as an INSERT OR REPLACE on story_template, so a row with the same
 * id is overwritten. The insert runs through Room's coroutine executor inside an explicit
 * transaction.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.entity.StoryTemplate
import java.util.concurrent.Callable

/**
 * WidgetDao over the story_template table (what Room's processor would generate).
 */
class WidgetDao_Impl(private val db: RoomDatabase) : WidgetDao() {
    private val insertionAdapter = object : EntityInsertionAdapter<StoryTemplate>(db) {
        override fun createQuery() = "INSERT OR REPLACE INTO `story_template` (`id`,`html`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: StoryTemplate) {
            statement.bindLong(1, entity.id)
            // A null html is bound as SQL NULL with bindNull.
            if (entity.html == null) statement.bindNull(2) else statement.bindString(2, entity.html)
        }
    }

    override suspend fun insert(template: StoryTemplate) {
        // The true flag marks the call as transactional; endTransaction in finally rolls back if
        // insert throws before setTransactionSuccessful.
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertionAdapter.insert(template)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }
}
