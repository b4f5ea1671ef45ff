/*
 * Declares the Room database with eight entity tables at schema version 20 and six type converter
 * classes. It exposes four abstract DAO accessors, which Room implements. A shared, initially null
 * instance field is provided for callers to store the built database.
 */
package com.calbedex.android_sdk.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.db.entity.ActionData
import app.db.entity.ConfigurationEntity
import app.db.entity.FontEntity
import app.db.entity.SeenEntity
import app.db.entity.StoryEntity
import app.db.entity.StoryTemplate
import app.db.entity.WidgetBaseTemplateEntity
import app.db.entity.WidgetEntity
import converters.DateConverter
import converters.LabelPositionConverter
import themeconverters.TitleAlignConverter
import typeconverters.WidgetTypeConverter
import app.widgets.db.AnalyticsTracker
import app.widgets.db.StoryStore
import dao.WidgetDao
import converters.StoryTextPositionConverter
import converters.TextAlignConverter
import com.calbedex.android_sdk.db.dao.StoriesDao

/**
 * Any change to these entities' columns needs a version increase, because Room checks the stored
 * schema against this version when the database opens; exportSchema writes the schema for each
 * version.
 */
@Database(
    entities = [
        StoryEntity::class,
        SeenEntity::class,
        WidgetEntity::class,
        ConfigurationEntity::class,
        ActionData::class,
        FontEntity::class,
        StoryTemplate::class,
        WidgetBaseTemplateEntity::class,
    ],
    version = 20,
    exportSchema = true
)
/**
 * These converters apply across the whole database, to every entity and DAO.
 */
@TypeConverters(
    DateConverter::class,
    LabelPositionConverter::class,
    StoryTextPositionConverter::class,
    TextAlignConverter::class,
    TitleAlignConverter::class,
    WidgetTypeConverter::class
)
abstract class StorifymeDatabase: RoomDatabase() {

    abstract val widgetDao: WidgetDao
    abstract val storiesDao: StoriesDao
    abstract val shortsDao: AnalyticsTracker
    abstract val adsDao: StoryStore

    companion object {
        @Volatile
        var instance: StorifymeDatabase? = null

    }
}
