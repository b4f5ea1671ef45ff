package relations

import app.db.entity.ActionData
import app.db.entity.ConfigurationEntity
import app.db.entity.FontEntity
import app.db.entity.WidgetEntity

/**
 * A stored widget with its configuration ("settings"), ad config and fonts, as
 * StoryStore.getWidgetWithDetails reads them.
 */
data class StoryMeta(
    val widget: WidgetEntity?,
    val settings: ConfigurationEntity?,
    val adsConfig: ActionData?,
    val fonts: List<FontEntity>
)
