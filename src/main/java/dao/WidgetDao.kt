package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import app.db.entity.StoryTemplate

/**
 * The story base HTML template store (one row, replaced on each insert).
 */
@Dao
abstract class WidgetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(template: StoryTemplate)
}
