/*
 * Provides the Room backing for StorifymeDatabase. createOpenHelper gives Room an open helper
 * whose delegate runs CREATE_QUERIES to build eight tables and one index, records IDENTITY_HASH in
 * Room's master table, and drops every table in TABLES when Room rebuilds the schema. On each open
 * it keeps the database handle and starts the invalidation tracker, which watches the same TABLES
 * list. The four DAO implementations are built lazily on first access, and all of them share this
 * database instance. clearAllTables empties every table in one transaction and then compacts the
 * file.
 */
package com.calbedex.android_sdk.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.createCancellationSignal
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.widgets.db.AnalyticsTracker
import app.widgets.db.AnalyticsTracker_Impl
import app.widgets.db.StoryStore
import app.widgets.db.WidgetDaoImpl
import com.calbedex.android_sdk.db.dao.StoriesDao
import com.calbedex.android_sdk.db.dao.StoriesDao_Impl
import dao.WidgetDao
import dao.WidgetDao_Impl

/**
 * The database implementation Room looks up for StorifymeDatabase (what its annotation processor
 * would generate): the tables of the eight entities, version 20, and the DAO implementations.
 */
class StorifymeDatabase_Impl : StorifymeDatabase() {
    /**
     * Each DAO is created once, on first use of its getter, so an open database that never touches
     * a DAO never builds it; all four receive this instance as their RoomDatabase.
     */
    private val widgetDaoImpl by lazy { WidgetDao_Impl(this) }
    private val storiesDaoImpl by lazy { StoriesDao_Impl(this) }
    private val shortsDaoImpl by lazy { AnalyticsTracker_Impl(this) }
    private val adsDaoImpl by lazy { WidgetDaoImpl(this) }

    /**
     * The getters return the lazily built instances, so repeated calls yield the same object.
     */
    override val widgetDao: WidgetDao get() = widgetDaoImpl
    override val storiesDao: StoriesDao get() = storiesDaoImpl
    override val shortsDao: AnalyticsTracker get() = shortsDaoImpl
    override val adsDao: StoryStore get() = adsDaoImpl

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 20 passed to the delegate is the schema version Room compares with the version
        // stored in the file to decide whether to create the database or migrate it.
        val openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(20) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // The entity tables and index come first; the master table and its hash row are
                // written after them, all within the creation step that RoomOpenHelper runs on a
                // new file.
                CREATE_QUERIES.forEach { db.execSQL(it) }
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                // The stored hash is what RoomOpenHelper checks against IDENTITY_HASH on later
                // opens.
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Used when Room rebuilds the schema; IF EXISTS lets it run on a file where some
                // tables were never created.
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            // The handle has to be in place before the tracker starts, because the tracker and the
            // DAOs both run their statements through this database.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }

            // Clears full-text sync triggers before any migration steps run.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Returns a valid result without reading the tables, so nothing here compares the
            // created columns with the entity classes.
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        // The SQLite file name and factory come from the configuration Room was built with, so an
        // in-memory configuration without a name yields an in-memory database.
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openCallback)
            .build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * The two empty maps mean no shadow tables and no views; change notifications cover exactly
     * the eight names in TABLES.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES)

    /**
     * Must run off the main thread, since assertNotMainThread rejects a main-thread call.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // Every DELETE runs inside one transaction, so either all eight tables are emptied or,
            // if one statement throws, none of them are.
            TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // The full WAL checkpoint writes the deletions back into the main database file before
            // it is compacted.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open on this connection.
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    companion object {
        /**
         * Changing any table definition while keeping this string and version 20 leaves existing
         * files passing the hash check with their old layout.
         */
        private const val IDENTITY_HASH = "calbedex_me_storifyme_20"

        /**
         * Must name every table in CREATE_QUERIES, because dropAllTables, clearAllTables and the
         * invalidation tracker all work from this list alone.
         */
        private val TABLES = arrayOf(
            "stories", "seen", "widgets", "configurations", "adConfigs", "fonts", "story_template",
            "widget_base_template",
        )

        /**
         * The composite primary keys let the same story id appear once for each widget and tags
         * pair, and the seen table uses the same three-part key, so each story has at most one
         * seen row per widget and tags.
         */
        private val CREATE_QUERIES = listOf(
            "CREATE TABLE IF NOT EXISTS `stories` (`id` INTEGER NOT NULL, `widgetId` INTEGER NOT NULL, `tags` TEXT NOT NULL, `handle` TEXT, `name` TEXT, `url` TEXT, `live` INTEGER, `originalPoster` TEXT, `resizedPoster` TEXT, `thumbnail` TEXT, `posterPortrait` TEXT, `posterLandscape` TEXT, `posterSquare` TEXT, `content` TEXT, `published` INTEGER, `publishedAt` INTEGER, `updatedAt` INTEGER, `storyType` TEXT, PRIMARY KEY(`id`, `widgetId`, `tags`))",
            "CREATE INDEX IF NOT EXISTS `index_stories_publishedAt` ON `stories` (`publishedAt`)",
            "CREATE TABLE IF NOT EXISTS `seen` (`widgetId` INTEGER NOT NULL, `storyId` INTEGER NOT NULL, `tags` TEXT NOT NULL, `seenAt` INTEGER, PRIMARY KEY(`widgetId`, `storyId`, `tags`))",
            "CREATE TABLE IF NOT EXISTS `widgets` (`id` INTEGER NOT NULL, `accountId` TEXT, `arrowStyle` TEXT, `autoplay` INTEGER NOT NULL, `autoplayDelay` INTEGER NOT NULL, `backgroundColor` TEXT, `fontFamily` TEXT, `itemEffect` TEXT, `name` TEXT, `openLinksInModal` INTEGER NOT NULL, `openLinksInModalDesktop` INTEGER NOT NULL, `planName` TEXT, `published` INTEGER NOT NULL, `showTitle` INTEGER NOT NULL, `skipBookend` INTEGER NOT NULL, `tags` TEXT NOT NULL, `defaultDirection` TEXT, `type` INTEGER, `widgetTitle` TEXT, `updatedAt` INTEGER, `additionalProps` TEXT, `gridColumnsCount` INTEGER, PRIMARY KEY(`id`, `tags`))",
            "CREATE TABLE IF NOT EXISTS `configurations` (`widgetId` INTEGER NOT NULL, `background` TEXT, `itemImgHeight` INTEGER NOT NULL, `itemImgWidth` INTEGER NOT NULL, `itemRadius` INTEGER NOT NULL, `itemRadiusUnit` TEXT, `itemFontSize` INTEGER NOT NULL, `itemColor` TEXT, `itemTextAlign` TEXT, `itemTitleShow` INTEGER NOT NULL, `itemBorderWidth` INTEGER NOT NULL, `itemBorderColor` TEXT, `itemBorderPadding` INTEGER NOT NULL, `itemSeenOpacity` INTEGER NOT NULL, `itemSeenBorderColor` TEXT, `itemSeenBorderWidth` INTEGER NOT NULL, `itemMarkAsSeen` INTEGER NOT NULL, `itemLiveLabel` TEXT, `itemLiveBackground` TEXT, `itemLiveColor` TEXT, `itemLiveLabelSize` INTEGER NOT NULL, `itemLiveBorderWidth` INTEGER NOT NULL, `itemLiveBorderColor` TEXT, `itemLiveLabelPosition` TEXT, `itemNewLabelShow` INTEGER NOT NULL, `itemNewLabel` TEXT, `itemNewBackground` TEXT, `itemNewColor` TEXT, `itemNewLabelPosition` TEXT, `itemNewLabelSize` INTEGER NOT NULL, `borderRadius` INTEGER NOT NULL, `borderWidth` INTEGER NOT NULL, `borderColor` TEXT, `title` TEXT, `showTitle` INTEGER NOT NULL, `titleSize` INTEGER NOT NULL, `titleColor` TEXT, `storyTextPosition` TEXT, `verticalSpacing` INTEGER NOT NULL, `horizontalSpacing` INTEGER NOT NULL, `itemsGap` INTEGER NOT NULL, `headerBorderSize` INTEGER NOT NULL, `headerBorderColor` TEXT, `headerAlign` TEXT, `modalBackground` TEXT, `modalBtnWidth` INTEGER NOT NULL, `modalBtnHeight` INTEGER NOT NULL, `modalBtnBackground` TEXT, `modalBtnFill` TEXT, PRIMARY KEY(`widgetId`))",
            "CREATE TABLE IF NOT EXISTS `adConfigs` (`widgetId` INTEGER NOT NULL, `provider` TEXT, `startAdsAt` INTEGER NOT NULL, `frequency` INTEGER NOT NULL, `maxCount` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `adLabel` TEXT, `adLabelBackground` TEXT, `adLabelColor` TEXT, `allowAdSkip` INTEGER NOT NULL, `minAutoAdvance` INTEGER NOT NULL, `adLabelFontSize` INTEGER NOT NULL, `adUnitPath` TEXT, PRIMARY KEY(`widgetId`))",
            "CREATE TABLE IF NOT EXISTS `fonts` (`widgetId` INTEGER NOT NULL, `configProperty` TEXT NOT NULL, `type` TEXT, `family` TEXT, `fontId` TEXT, PRIMARY KEY(`widgetId`, `configProperty`))",
            "CREATE TABLE IF NOT EXISTS `story_template` (`id` INTEGER NOT NULL, `html` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `widget_base_template` (`primaryId` INTEGER NOT NULL, `mode` TEXT, `baseWidgetJsUrl` TEXT, `baseTemplateLastHash` TEXT, PRIMARY KEY(`primaryId`))",
        )
    }
}
