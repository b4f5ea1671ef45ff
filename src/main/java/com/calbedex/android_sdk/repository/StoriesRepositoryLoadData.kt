/*
 * Loads a stories widget by showing the stored copy first and then refreshing it from the network.
 * loadData emits Loading and then any stories that loadStories returns. It then calls
 * fetchWidgetStories, and on success saveStoriesResponse writes the mapped entities to the Room
 * database in one transaction. The stories are read back from the database, and the new copy is
 * emitted only if the widget timestamp, the story order or a story timestamp differs from the
 * stored copy. hasSameOrder compares the two story lists by id.
 */
package com.calbedex.android_sdk.repository

import androidx.room.withTransaction
import network.ApiResult
import com.calbedex.android_sdk.CalbedexMeError
import com.calbedex.android_sdk.network.RequestStatus
import com.calbedex.android_sdk.network.model.StoriesResponse
import com.calbedex.android_sdk.repository.exceptions.JSONParsingException
import com.calbedex.android_sdk.repository.exceptions.NetworkLoadException
import com.calbedex.android_sdk.repository.exceptions.NoInternetConnectionException
import com.calbedex.android_sdk.shared.LabelPosition
import com.calbedex.android_sdk.shared.StoryTextPosition
import com.calbedex.android_sdk.shared.TextAlign
import com.calbedex.android_sdk.ui.theme.TitleAlign
import sdk.SdkInstance
import com.calbedex.sdk.internal.saveStories
import app.db.entity.ActionData
import app.db.entity.ConfigurationEntity
import app.db.entity.FontEntity
import app.db.entity.WidgetBaseTemplateEntity
import app.db.entity.WidgetEntity
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import widget.stories.Resource
import widget.stories.WidgetStoriesLoader
import mapper.AdsStoryMapper
import org.json.JSONException
import org.json.JSONObject
import model.StoryItem2
import model.StoryResponse

internal suspend fun WidgetStoriesLoader.loadData(
    emitter: FlowCollector<Resource<StoryResponse>>,
) {
    emitter.emit(
        Resource.Loading(),
    )

    // Show the stored data first, then refresh it from the network
    val storiesFromDatabase = loadStories()
    // When nothing is stored yet, the collector has only seen Loading at this point.
    if (storiesFromDatabase != null) {
        emitter.emit(
            Resource.Loaded(
                storiesFromDatabase,
            ),
        )
    }

    val result = fetchWidgetStories()

    when (result.status) {
        // On success the response is only saved, and the code falls through to read it back. The
        // value emitted later always comes from loadStories, never from the response object
        // itself.
        RequestStatus.SUCCESS -> saveStoriesResponse(result.data)

        RequestStatus.FAILED -> {
            // If a refresh fails after cached stories were shown, no error is emitted, so the
            // collector keeps the older data.
            if (storiesFromDatabase == null) {
                emitter.emit(
                    Resource.Failed(
                        result.error ?: NetworkLoadException(),
                    ),
                )
            }
            return
        }

        RequestStatus.LOADING -> {
            emitter.emit(
                Resource.Loading(),
            )
            return
        }

        else -> return
    }

    // Reading back after saving means the emitted stories match what the database holds, including
    // anything saveStories merged or changed.
    val storiesAfterUpdate = loadStories()
    if (storiesFromDatabase == null && storiesAfterUpdate == null) {
        SdkInstance.instance.errorReporter?.report(
            CalbedexMeError(CalbedexMeError.ErrorType.STORY_LOAD_FAILED, CalbedexMeError.ObjectType.WIDGET, widgetId, "Failed to load stories", result.error)
        )

        // result.error may be null after a successful fetch, so the fallback NetworkLoadException
        // is what usually fills Failed here.
        emitter.emit(
            Resource.Failed(
                result.error ?: NetworkLoadException(),
            ),
        )
        return
    }
    if (storiesAfterUpdate == null) return

    // A changed base template is refreshed in the background
    val templateVersion = storiesAfterUpdate.baseTemplate?.baseTemplateLastHash
    // The background template is refreshed only when the new hash is non-null and differs from the
    // stored one. With nothing cached, the stored side is null, so any hash counts as a change.
    // The refresh is launched in the SDK scope and not awaited, so emission goes on at once.
    if (templateVersion != null && storiesFromDatabase?.baseTemplate?.baseTemplateLastHash != templateVersion) {
        val core = SdkInstance.instance
        core.scope.launch { core.refreshBaseTemplate() }
    }

    val updatedAt = storiesAfterUpdate.widget?.widget?.updatedAt
    val storedUpdatedAt = storiesFromDatabase?.widget?.widget?.updatedAt
    // When nothing was cached, the stored timestamp is null, so any non-null new updatedAt leads
    // to this emit.
    if (updatedAt != storedUpdatedAt) {
        emitter.emit(
            Resource.Loaded(
                storiesAfterUpdate,
            ),
        )
        return
    }

    val storedStories = storiesFromDatabase?.stories?.toMutableList() ?: return
    val updatedStories = storiesAfterUpdate.stories
    // Example: stored ids [1,2,3] and updated ids [1,2,3], where story 2 has a newer updatedAt,
    // gives changed = true and one emit. If all three timestamps match, nothing is emitted.
    if (hasSameOrder(storedStories, updatedStories)) {
        // Same stories in the same order: emit only if one of them was changed or removed
        val changed = storedStories.any { stored ->
            updatedStories.any { it.story.id == stored.story.id && stored.story.updatedAt != it.story.updatedAt } ||
                !updatedStories.any { it.story.id == stored.story.id }
        }
        if (changed) {
            emitter.emit(
                Resource.Loaded(
                    storiesAfterUpdate,
                ),
            )
        }
        return
    }

    // A different length or order, such as stored [1,2] and updated [2,1] or [1,2,3], always emits
    // the new list.
    emitter.emit(
        Resource.Loaded(
            storiesAfterUpdate,
        ),
    )
}

/**
 * Fetches the widget description with widgetConfig sent along and parses it into a
 * StoriesResponse. Errors are reported and wrapped the same way as in loadAds, but tagged as a
 * WIDGET object instead of ADS.
 */
private fun WidgetStoriesLoader.fetchWidgetStories(): ApiResult<StoriesResponse> =
    try {
        val url = "widgets/${SdkInstance.instance.appGUID}/widget/custom/$widgetId/mobile"
        val response = httpService
            .config
            .fetch(url, widgetConfig)
        val obj = JSONObject(response)

        val dto = StoriesResponse.fromJson(obj)
        ApiResult.Success(dto)
    } catch (e: JSONException) {
        SdkInstance.instance.errorReporter?.report(
            CalbedexMeError(CalbedexMeError.ErrorType.REMOTE_DECODE_FAILURE, CalbedexMeError.ObjectType.WIDGET, widgetId, "JSON Parsing failed", e)
        )

        ApiResult.Failure(JSONParsingException(e))
    } catch (e: UnknownHostException) {
        SdkInstance.instance.errorReporter?.report(
            CalbedexMeError(CalbedexMeError.ErrorType.NETWORK_ERROR, CalbedexMeError.ObjectType.WIDGET, widgetId, "Unknown host", e)
        )

        ApiResult.Failure(NoInternetConnectionException(e))
    } catch (e: Exception) {
        SdkInstance.instance.errorReporter?.report(
            CalbedexMeError(CalbedexMeError.ErrorType.NETWORK_ERROR, CalbedexMeError.ObjectType.WIDGET, widgetId, "Network error", e)
        )

        ApiResult.Failure(e)
    }

/**
 * A null response or a response without a widget writes nothing, so the read-back in loadData
 * returns whatever was stored before.
 */
private suspend fun WidgetStoriesLoader.saveStoriesResponse(response: StoriesResponse?) {
    if (response == null) return
    val widget = response.widget ?: return

    // additionalProps is stored as one string. For example, ["a","b"] becomes "[a,b]", with no
    // quotes around the items.
    val widgetEntity = WidgetEntity(
        widget.id, widget.accountId, widget.arrowStyle, widget.autoplay, widget.autoplayDelay,
        widget.backgroundColor, widget.fontFamily, widget.itemEffect, widget.name, widget.openLinksInModal,
        widget.openLinksInModalDesktop, widget.planName, widget.published, widget.showTitle, widget.skipBookend,
        "", widget.defaultDirection, widget.type, widget.widgetTitle, widget.updatedAt,
        widget.additionalProps.joinToString(",", "[", "]"), widget.gridColumnsCount,
    )
    // Tags must be set before the stories are mapped below, because AdsStoryMapper receives
    // widgetEntity.tags.
    widgetEntity.tags = widgetKey

    val configuration = widget.configuration
    val configurationEntity = if (configuration != null) {
        // The matching ignores case, so "END" gives END. A null or unknown value falls back to
        // CENTER.
        val itemTextAlign = when (configuration.itemTextAlign?.lowercase()?.lowercase()) {
            "start" -> TextAlign.START
            "end" -> TextAlign.END
            else -> TextAlign.CENTER
        }
        // The text position comes from the widget and not from its configuration. Unknown values
        // map to null rather than to a default.
        val storyTextPosition = when (widget.textPosition?.lowercase()?.lowercase()) {
            "inline" -> StoryTextPosition.INLINE
            "outside_right" -> StoryTextPosition.OUTSIDE_RIGHT
            "undefined" -> StoryTextPosition.UNDEFINED
            else -> null
        }
        val liveLabelPosition = LabelPosition.parse(configuration.liveLabelPosition?.lowercase())
        val newLabelPosition = LabelPosition.parse(configuration.liveLabelPosition?.lowercase())
        // Header alignment follows the same rule: only "left" and "right" are recognised, and
        // anything else is centred.
        val titleAlign = when (configuration.headTextAlign?.lowercase()?.lowercase()) {
            "left" -> TitleAlign.LEFT
            "right" -> TitleAlign.RIGHT
            else -> TitleAlign.CENTER
        }
        ConfigurationEntity(
            widget.id, configuration.background, configuration.itemHeight, configuration.itemWidth,
            configuration.itemRadius, configuration.itemRadiusUnits, configuration.itemFontSize,
            configuration.itemFontColor, itemTextAlign, configuration.titleShow, configuration.itemBorderSize,
            configuration.itemBorderColor, configuration.itemBorderPadding, configuration.seenItemOpacity,
            configuration.seenItemBorderColor, configuration.seenItemBorderWidth, configuration.isMarkItemAsSeen,
            configuration.liveLabelText, configuration.liveLabelBackground, configuration.liveLabelColor,
            configuration.itemLiveLabelSize, configuration.itemLiveLabelBorderWidth,
            configuration.itemLiveLabelBorderColor, liveLabelPosition, configuration.newLabelVisible,
            configuration.newLabelText, configuration.newLabelBackground, configuration.newLabelColor,
            newLabelPosition, configuration.itemNewLabelSize, configuration.borderRadius,
            configuration.itemBorderWidth, configuration.borderColor, widget.widgetTitle, widget.showTitle,
            configuration.titleFontSize, configuration.titleFontColor, storyTextPosition,
            configuration.spaceInteritemVertical, configuration.spaceInteritemHorizontal, configuration.spaceAround,
            configuration.headerBorderSize, configuration.headerBorderColor, titleAlign,
            configuration.viewerBackgroundColor, configuration.viewerButtonWidth, configuration.viewerButtonHeight,
            configuration.viewerButtonBackgroundColor, configuration.viewerButtonFillColor,
        )
    } else {
        // A widget without a configuration still gets a row under its id, filled with zero sizes,
        // null colours and texts, "px" radius units, titleShow set to true and other flags false.
        ConfigurationEntity(
            widget.id, null, 0, 0, 0, "px", 0, null, null, true, 0, null, 0, 0, null, 0, false, null, null,
            null, 0, 0, null, null, false, null, null, null, null, 0, 0, 0, null, null, false, 0, null, null,
            0, 0, 0, 0, null, null, null, 0, 0, null, null,
        )
    }

    // With no adsConfig, adsData is null and no ad settings are passed to saveStories.
    val adsData = widget.adsConfig?.let { ads ->
        ActionData(
            widget.id, ads.provider, ads.startAdsAt, ads.frequency, ads.maxCount, ads.enabled, ads.adLabel,
            ads.adLabelBackground, ads.adLabelColor, ads.allowAdSkip, ads.minAutoAdvance, ads.adLabelFontSize,
            ads.adUnitPath,
        )
    }

    // A missing stories array becomes an empty list, so the widget, configuration and fonts are
    // still saved.
    val stories = response.stories?.map { story ->
        AdsStoryMapper(widgetEntity.id, widgetEntity.tags).map(story)
    } ?: emptyList()

    // Only the font families that are present are added, each under a fixed role key. A null
    // configuration gives null rather than an empty list.
    val fonts = widget.configuration?.let { fontConfiguration ->
        ArrayList<FontEntity>().apply {
            fontConfiguration.titleFontFamily?.let {
                add(FontEntity(widget.id, "title_font", it.url, it.name, it.weight))
            }
            fontConfiguration.itemFontFamily?.let {
                add(FontEntity(widget.id, "item_font_family", it.url, it.name, it.weight))
            }
            fontConfiguration.itemLiveLabelFontFamily?.let {
                add(FontEntity(widget.id, "item_live_label_font", it.url, it.name, it.weight))
            }
            fontConfiguration.itemNewLabelFontFamily?.let {
                add(FontEntity(widget.id, "item_new_label_font", it.url, it.name, it.weight))
            }
        }
    }

    val baseTemplate = response.widgetBaseTemplate?.let {
        WidgetBaseTemplateEntity(it.mode, it.baseWidgetJsUrl, it.baseTemplateLastHash)
    }

    // withTransaction makes every entity write commit together, so a failure in saveStories rolls
    // back the whole update and the previous stored data stays as it was.
    database.withTransaction {
        saveStories(configurationEntity, widget, widgetEntity, stories, baseTemplate, adsData, fonts)
    }
}

// True when both lists hold stories with the same ids in the same order
private fun hasSameOrder(first: List<StoryItem2>, second: List<StoryItem2>): Boolean {
    // Checking the size first keeps second[index] in bounds inside the loop.
    if (first.size != second.size) return false
    for (index in first.indices) {
        if (first[index].story.id != second[index].story.id) return false
    }
    return true
}
