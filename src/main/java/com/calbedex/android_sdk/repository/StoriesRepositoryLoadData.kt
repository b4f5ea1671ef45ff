package com.calbedex.android_sdk.repository

import androidx.room.withTransaction
import api.ApiResult
import com.bumptech.glide.e_2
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
import core.SdkCore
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
import relation.StoryItem2
import relation.StoryResponse

/**
 * Emits Loading, then the stored stories if any, then refreshes from the network. Loaded is
 * emitted again only when the refreshed data differs from what was already shown. Failures are
 * emitted only when there was nothing stored to show.
 */
internal suspend fun WidgetStoriesLoader.loadData(
    emitter: FlowCollector<Resource<StoryResponse>>,
) {
    emitter.emit(
        Resource.Loading(),
    )

    // Show the stored data first, then refresh it from the network
    val storiesFromDatabase = loadStories()
    if (storiesFromDatabase != null) {
        emitter.emit(
            Resource.Loaded(
                storiesFromDatabase,
            ),
        )
    }

    val result = fetchWidgetStories()

    when (result.status) {
        // The response is only persisted here. What gets emitted below is always re-read from the
        // database, not taken from the response.
        RequestStatus.SUCCESS -> saveStoriesResponse(result.data)

        RequestStatus.FAILED -> {
            // When stored stories were already shown, a failed refresh is silent and the stored
            // copy stays on screen.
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

    val storiesAfterUpdate = loadStories()
    // An error is reported only when neither the stored nor the refreshed read produced anything
    // to show.
    if (storiesFromDatabase == null && storiesAfterUpdate == null) {
        SdkCore.instance.errorReporter?.report(
            CalbedexMeError(CalbedexMeError.ErrorType.STORY_LOAD_FAILED, CalbedexMeError.ObjectType.WIDGET, widgetId, "Failed to load stories", result.error)
        )

        emitter.emit(
            Resource.Failed(
                result.error ?: NetworkLoadException(),
            ),
        )
        return
    }
    // The stored copy was already emitted, so there is nothing newer to show.
    if (storiesAfterUpdate == null) return

    // A changed base template is refreshed in the background
    val templateVersion = storiesAfterUpdate.baseTemplate?.version
    // This runs only when the refreshed data carries a version. With no stored copy, any versioned
    // template counts as changed. The refresh is launched on the core scope and not awaited, so it
    // never delays the emissions below.
    if (templateVersion != null && storiesFromDatabase?.baseTemplate?.version != templateVersion) {
        val core = SdkCore.instance
        core.scope.launch { core.refreshBaseTemplate() }
    }

    val updatedAt = storiesAfterUpdate.widget?.widget?.updatedAt
    val storedUpdatedAt = storiesFromDatabase?.widget?.widget?.updatedAt
    // A differing updatedAt, including one that appears where the stored widget had none, re-emits
    // the whole refreshed result without comparing stories.
    if (updatedAt != storedUpdatedAt) {
        emitter.emit(
            Resource.Loaded(
                storiesAfterUpdate,
            ),
        )
        return
    }

    // Without a stored copy there is nothing to compare against, so nothing more is emitted.
    val storedStories = storiesFromDatabase?.stories?.toMutableList() ?: return
    val updatedStories = storiesAfterUpdate.stories
    if (hasSameOrder(storedStories, updatedStories)) {
        // Same stories in the same order: emit only if one of them was changed or removed
        val changed = storedStories.any { stored ->
            e_2.x(updatedStories) { it.story.id == stored.story.id && stored.story.revision != it.story.revision } ||
                !e_2.x(updatedStories) { it.story.id == stored.story.id }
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

    // A different count or order of story ids always re-emits.
    emitter.emit(
        Resource.Loaded(
            storiesAfterUpdate,
        ),
    )
}

/**
 * Catch order matches loadAds. UnknownHostException must precede Exception to be mapped to
 * NoInternetConnectionException.
 */
private fun WidgetStoriesLoader.fetchWidgetStories(): ApiResult<StoriesResponse> =
    try {
        val url = "widgets/${SdkCore.instance.appGUID}/widget/custom/$widgetId/mobile"
        val response = httpService
            .apiClient
            .fetch(url, widgetConfig)
        val obj = JSONObject(response)

        val dto = StoriesResponse.from(obj)
        ApiResult.Success(dto)
    } catch (e: JSONException) {
        SdkCore.instance.errorReporter?.report(
            CalbedexMeError(CalbedexMeError.ErrorType.REMOTE_DECODE_FAILURE, CalbedexMeError.ObjectType.WIDGET, widgetId, "JSON Parsing failed", e)
        )

        ApiResult.Failure(JSONParsingException(e))
    } catch (e: UnknownHostException) {
        SdkCore.instance.errorReporter?.report(
            CalbedexMeError(CalbedexMeError.ErrorType.NETWORK_ERROR, CalbedexMeError.ObjectType.WIDGET, widgetId, "Unknown host", e)
        )

        ApiResult.Failure(NoInternetConnectionException(e))
    } catch (e: Exception) {
        SdkCore.instance.errorReporter?.report(
            CalbedexMeError(CalbedexMeError.ErrorType.NETWORK_ERROR, CalbedexMeError.ObjectType.WIDGET, widgetId, "Network error", e)
        )

        ApiResult.Failure(e)
    }

private suspend fun WidgetStoriesLoader.saveStoriesResponse(response: StoriesResponse?) {
    // A null response, or one without a widget, writes nothing. The following read then returns
    // the previous stored data.
    if (response == null) return
    val widget = response.widget ?: return

    val widgetEntity = WidgetEntity(
        widget.id, widget.name, widget.description, widget.style, widget.layout, widget.direction,
        widget.shape, widget.animation, widget.title, widget.position, widget.size, widget.theme,
        widget.type, widget.autoplay, widget.border, "", widget.background, widget.status, widget.handle,
        widget.template, widget.tags.joinToString(","), widget.segment,
    )
    // Locale must be set before the stories are mapped below, because AdsStoryMapper receives
    // widgetEntity.locale.
    widgetEntity.locale = locale

    val configuration = widget.configuration
    val configurationEntity = if (configuration != null) {
        // A missing or unrecognised value falls back to CENTER. By contrast, an unrecognised
        // storyTextPosition below becomes null, not a default.
        val itemTextAlign = when (configuration.itemTextAlign?.lowercase()?.lowercase()) {
            "start" -> TextAlign.START
            "end" -> TextAlign.END
            else -> TextAlign.CENTER
        }
        val storyTextPosition = when (widget.storyTextPosition?.lowercase()?.lowercase()) {
            "inline" -> StoryTextPosition.INLINE
            "outside_right" -> StoryTextPosition.OUTSIDE_RIGHT
            "undefined" -> StoryTextPosition.UNDEFINED
            else -> null
        }
        val liveLabelPosition = LabelPosition.from(configuration.labelPosition?.lowercase())
        val newLabelPosition = LabelPosition.from(configuration.labelPosition?.lowercase())
        val titleAlign = when (configuration.titleAlign?.lowercase()?.lowercase()) {
            "left" -> TitleAlign.LEFT
            "right" -> TitleAlign.RIGHT
            else -> TitleAlign.CENTER
        }
        ConfigurationEntity(
            widget.id, configuration.title, configuration.itemWidth, configuration.itemHeight,
            configuration.itemSpacing, configuration.sizeUnit, configuration.itemFontSize,
            configuration.itemTextColor, itemTextAlign, configuration.showTitle, configuration.itemBorderWidth,
            configuration.itemBorderColor, configuration.itemBorderRadius, configuration.itemPadding,
            configuration.itemBackgroundColor, configuration.titleFontSize, configuration.itemBorderEnabled,
            configuration.titleColor, configuration.liveLabelText, configuration.liveLabelColor,
            configuration.liveLabelFontSize, configuration.liveLabelRadius, configuration.liveLabelBackground,
            liveLabelPosition, configuration.newLabelEnabled, configuration.newLabelText,
            configuration.newLabelColor, configuration.newLabelBackground, newLabelPosition,
            configuration.newLabelFontSize, configuration.titleMarginTop, configuration.titleMarginBottom,
            configuration.arrowColor, widget.handle, widget.autoplay, configuration.arrowSize,
            configuration.arrowBackground, storyTextPosition, configuration.containerPaddingTop,
            configuration.containerPaddingBottom, configuration.newLabelRadius,
            configuration.containerPaddingStart, configuration.containerBackground, titleAlign,
            configuration.subtitleText, configuration.subtitleFontSize, configuration.subtitleMargin,
            configuration.subtitleColor, configuration.playerBackground,
        )
    } else {
        // A widget without configuration still gets a row. This row uses fixed defaults, such as a
        // "px" size unit and showTitle set to true.
        ConfigurationEntity(
            widget.id, null, 0, 0, 0, "px", 0, null, null, true, 0, null, 0, 0, null, 0, false, null, null,
            null, 0, 0, null, null, false, null, null, null, null, 0, 0, 0, null, null, false, 0, null, null,
            0, 0, 0, 0, null, null, null, 0, 0, null, null,
        )
    }

    // No ads config yields a null ActionData for the save.
    val adsData = widget.adsConfig?.let { ads ->
        ActionData(
            widget.id, ads.provider, ads.enabled, ads.frequency, ads.startIndex, ads.maxCount, ads.placement,
            ads.unitId, ads.width, ads.height, ads.position, ads.backgroundColor, ads.closeable,
        )
    }

    val stories = response.stories?.map { story ->
        AdsStoryMapper(widgetEntity.id, widgetEntity.locale).map(story)
    } ?: emptyList()

    // Fonts are null when configuration is missing, and an empty list when it exists but names no
    // fonts. Each font is keyed by a fixed role string per widget id.
    val fonts = widget.configuration?.let { fontConfiguration ->
        ArrayList<FontEntity>().apply {
            fontConfiguration.titleFont?.let {
                add(FontEntity(widget.id, "title_font", it.url, it.name, it.weight))
            }
            fontConfiguration.itemFontFamily?.let {
                add(FontEntity(widget.id, "item_font_family", it.url, it.name, it.weight))
            }
            fontConfiguration.itemLiveLabelFont?.let {
                add(FontEntity(widget.id, "item_live_label_font", it.url, it.name, it.weight))
            }
            fontConfiguration.itemNewLabelFont?.let {
                add(FontEntity(widget.id, "item_new_label_font", it.url, it.name, it.weight))
            }
        }
    }

    val baseTemplate = response.baseTemplate?.let {
        WidgetBaseTemplateEntity(it.id, it.name, it.version)
    }

    // Widget, configuration, stories, template, ads and fonts are written in one transaction, so a
    // failure part-way writes none of them.
    db.withTransaction {
        saveWidget(configurationEntity, widget, widgetEntity, stories, baseTemplate, adsData, fonts)
    }
}

// True when both lists hold stories with the same ids in the same order
private fun hasSameOrder(first: List<StoryItem2>, second: List<StoryItem2>): Boolean {
    // Differing sizes mean stories were added or removed. The early return also keeps the index
    // loop from running past the end of the shorter list.
    if (first.size != second.size) return false
    for (index in first.indices) {
        if (first[index].story.id != second[index].story.id) return false
    }
    return true
}
