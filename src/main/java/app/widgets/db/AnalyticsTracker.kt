/*
 * Declares the Room access to the widget_base_template table. getBaseTemplate reads at most one
 * row and returns null when the table is empty. saveBaseTemplate writes a row and replaces any row
 * it conflicts with.
 */
package app.widgets.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.entity.WidgetBaseTemplateEntity

/**
 * The widget base template store (one row).
 */
@Dao
abstract class AnalyticsTracker {
    @Query("SELECT * FROM widget_base_template LIMIT 1")
    abstract suspend fun getBaseTemplate(): WidgetBaseTemplateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveBaseTemplate(template: WidgetBaseTemplateEntity)
}
