/*
 * Builds a widget's story response from the local database. It reads the widget details, the
 * widget's stories with their seen state and a base template. It then reorders the stories so
 * pinned ones come first and, when the widget settings mark items as seen, seen stories go last
 * within each group. It returns null when no widget record matches.
 */
package widget.stories

import com.calbedex.android_sdk.db.StorifymeDatabase
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.network.http.HttpService
import model.StoryItem2
import model.StoryResponse
import sdk.SdkInstance

class WidgetStoriesLoader(
    internal val widgetId: Long?,
    internal val widgetConfig: CalbedexMeWidgetConfig?,
    internal val database: StorifymeDatabase
) {
    internal val httpService = HttpService.instance
    /**
     * A missing config gives an empty key, which both story queries use as their tags filter.
     */
    internal val widgetKey = widgetConfig?.buildSegmentQuery() ?: ""

    suspend fun loadStories(): StoryResponse? {
        // widgetId must be non-null, because a null id throws here before any query runs.
        val storyMeta = database.adsDao.getWidgetWithDetails(
            widgetId = widgetId!!,
            tags = widgetKey,
            accountId = SdkInstance.instance.getSdkKey()
        )

        val stories = database.storiesDao.getStoriesWithSeen(
            widgetId = widgetId,
            tags = widgetKey
        )

        val baseTemplate = database.shortsDao.getBaseTemplate()

        // The stories and the template are already read at this point, and null is returned only
        // after those reads.
        if (storyMeta == null) return null

        val showSeenLast = storyMeta.settings?.itemMarkAsSeen == true

        val orderedStories = orderByPinnedAndSeen(stories, showSeenLast)

        return StoryResponse(
            widget = storyMeta,
            stories = orderedStories,
            baseTemplate = baseTemplate
        )
    }

    // Pinned stories come first; within each group, seen stories go last when showSeenLast is set.
    private fun orderByPinnedAndSeen(
        stories: List<StoryItem2>,
        showSeenLast: Boolean
    ): List<StoryItem2> {
        val pinned = stories.filter { it.isPinned() }
        val notPinned = stories.filter { !it.isPinned() }

        // filter keeps the original order, so pinned [A seen, B unseen] becomes [B, A] when
        // showSeenLast is set and stays [A, B] when it is not.
        val orderedPinned = (pinned.filter { !it.isSeen() || !showSeenLast } +
                pinned.filter { it.isSeen() && showSeenLast })

        val orderedStories = (notPinned.filter { !it.isSeen() || !showSeenLast } +
                notPinned.filter { it.isSeen() && showSeenLast })

        return orderedPinned + orderedStories
    }
}
