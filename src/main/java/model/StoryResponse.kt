package model

import app.db.entity.WidgetBaseTemplateEntity
import relations.StoryMeta

/**
 * What the stories loader shows: the stored widget, its stories in display order and the base
 * template.
 */
data class StoryResponse(
    val widget: StoryMeta?,
    val stories: List<StoryItem2>,
    val baseTemplate: WidgetBaseTemplateEntity?
)
