/*
 * Declares Room access to widgets and their parts. It offers a transactional lookup of a widget
 * with its related data by id, tags and account, and REPLACE inserts for the widget, its
 * configuration, its ad config and its font list. It also offers a lookup of a single ad config by
 * widget id.
 */
package app.widgets.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.entity.ActionData
import app.db.entity.ConfigurationEntity
import app.db.entity.FontEntity
import app.db.entity.WidgetEntity
import relations.StoryMeta

/**
 * The widget store: a widget with its configuration, ad config and fonts (implemented by
 * WidgetDaoImpl).
 */
@Dao
abstract class StoryStore {
    /**
     * The query and the filling of StoryMeta run in one transaction. A null tags matches no row,
     * because tags=NULL is never true in SQL.
     */
    @Transaction
    @Query("SELECT * FROM widgets WHERE id=:widgetId AND tags=:tags AND accountId=:accountId")
    abstract suspend fun getWidgetWithDetails(widgetId: Long, tags: String?, accountId: String): StoryMeta?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertWidget(widget: WidgetEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertConfiguration(configuration: ConfigurationEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAdConfig(adConfig: ActionData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertFonts(fonts: List<FontEntity>)

    @Query("SELECT * FROM adConfigs WHERE widgetId=:widgetId")
    abstract suspend fun getAdConfigByWidgetId(widgetId: Long): ActionData?
}
