/*
 * Persists a refreshed stories widget. It first clears seen marks if needed, then stores the
 * widget, its configuration and its stories. After that it stores the base template, action and
 * fonts, each only when present.
 */
package com.calbedex.sdk.internal

import com.calbedex.android_sdk.network.model.Widget
import app.db.entity.ActionData
import app.db.entity.ConfigurationEntity
import app.db.entity.FontEntity
import app.db.entity.StoryEntity
import app.db.entity.WidgetBaseTemplateEntity
import app.db.entity.WidgetEntity
import widget.stories.WidgetStoriesLoader

internal suspend fun WidgetStoriesLoader.saveStories(
    configuration: ConfigurationEntity,
    oldWidget: Widget,
    newWidgetEntity: WidgetEntity,
    stories: List<StoryEntity>,
    baseTemplate: WidgetBaseTemplateEntity?,
    action: ActionData?,
    fonts: List<FontEntity>?,
): Unit? {
    // Runs only when itemMarkAsSeen is exactly false, so a null value keeps seen marks. It uses
    // the old widget's id with the new entity's tags.
    if (configuration.itemMarkAsSeen == false) database.storiesDao.deleteSeen(
        oldWidget.id,
        newWidgetEntity.tags,
    )
    database.adsDao.insertWidget(newWidgetEntity)

    // save configuration to db
    database.adsDao.insertConfiguration(configuration)

    database.storiesDao.updateStories(
        newWidgetEntity.id,
        stories,
        widgetKey,
    )
    baseTemplate?.run { database.shortsDao.saveBaseTemplate(this) }
    action?.run { database.adsDao.insertAdConfig(this) }
    // Returns the result of insertFonts, or null when fonts is null.
    return fonts?.run { database.adsDao.insertFonts(this) }
}
