/*
 * Runs both table operations through Room's coroutine helper. A read takes a pooled statement,
 * queries with a cursor and maps the first row into an entity. A write goes through a prepared
 * INSERT OR REPLACE adapter inside an explicit transaction.
 */
package app.widgets.db

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.entity.WidgetBaseTemplateEntity
import java.util.concurrent.Callable

/**
 * AnalyticsTracker over the widget_base_template table (what Room's processor would generate).
 */
class AnalyticsTracker_Impl(private val db: RoomDatabase) : AnalyticsTracker() {
    /**
     * The adapter compiles the insert statement once and binds the four columns of each entity it
     * is given. REPLACE overwrites the row it conflicts with.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<WidgetBaseTemplateEntity>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `widget_base_template` (`primaryId`,`mode`,`baseWidgetJsUrl`,`baseTemplateLastHash`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: WidgetBaseTemplateEntity) {
            statement.bindLong(1, entity.primaryId)
            // Nullable text columns bind SQL NULL explicitly, because bindString is not given a
            // null value.
            if (entity.mode == null) statement.bindNull(2) else statement.bindString(2, entity.mode)
            if (entity.baseWidgetJsUrl == null) statement.bindNull(3) else statement.bindString(3, entity.baseWidgetJsUrl)
            if (entity.baseTemplateLastHash == null) statement.bindNull(4) else statement.bindString(4, entity.baseTemplateLastHash)
        }
    }

    override suspend fun getBaseTemplate(): WidgetBaseTemplateEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_base_template LIMIT 1", 0)
        // The false argument runs the read outside a transaction. The cancellation signal lets a
        // cancelled coroutine stop the query.
        return CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable {
            val cursor = query(db, statement, false, null)
            try {
                if (cursor.moveToFirst()) {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter, and a missing column throws.
                    WidgetBaseTemplateEntity(
                        cursor.getString(getColumnIndexOrThrow(cursor, "mode")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "baseWidgetJsUrl")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "baseTemplateLastHash")),
                    )
                } else {
                    null
                }
            } finally {
                // The cursor is closed and the statement is released on both a normal return and
                // an exception, which returns the pooled statement for reuse.
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun saveBaseTemplate(template: WidgetBaseTemplateEntity) {
        // The true argument marks this as a write. setTransactionSuccessful is reached only if the
        // insert completes; otherwise endTransaction rolls the insert back.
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
