/*
 * Loads the ad items for a stories widget and reports progress through the given flow collector,
 * first Loading and then Loaded or Failed. The request is built from the SDK's app GUID and the
 * provider in actionData, and the JSON reply is parsed into an AdsResponse. Every caught exception
 * is passed to the SDK error reporter, when one is set, and then wrapped in an ApiResult.Failure.
 * The status of that result decides what is emitted last.
 */
package com.calbedex.android_sdk.repository

import network.ApiResult
import com.calbedex.android_sdk.CalbedexMeError
import com.calbedex.android_sdk.network.RequestStatus
import com.calbedex.android_sdk.network.model.AdsResponse
import com.calbedex.android_sdk.repository.exceptions.JSONParsingException
import com.calbedex.android_sdk.repository.exceptions.NetworkLoadException
import com.calbedex.android_sdk.repository.exceptions.NoInternetConnectionException
import sdk.SdkInstance
import app.db.entity.ActionData
import java.net.UnknownHostException
import kotlinx.coroutines.flow.FlowCollector
import widget.stories.Resource
import widget.stories.WidgetStoriesLoader
import org.json.JSONException
import org.json.JSONObject

internal suspend fun WidgetStoriesLoader.loadAds(
    emitter: FlowCollector<Resource<AdsResponse>>,
    actionData: ActionData
) {
    emitter.emit(
        Resource.Loading()
    )

    // JSONException and UnknownHostException are caught before the general Exception branch, so a
    // parsing problem or an unresolvable host gets its own error type and exception class rather
    // than the generic network one.
    val result: ApiResult<AdsResponse> = try {
        // The provider enum's name goes into the query string, so each provider's ads are
        // requested separately for the same app GUID.
        val url = "monetize/v1/${SdkInstance.instance.appGUID}/items?expand=html&provider=${actionData.provider.name}"
        val response = httpService
            .config
            .fetch(url, null)
        val obj = JSONObject(response)

        val dto = AdsResponse.fromJson(obj)
        ApiResult.Success(dto)
    } catch (e: JSONException) {
        SdkInstance.instance.errorReporter?.report(
            CalbedexMeError(CalbedexMeError.ErrorType.REMOTE_DECODE_FAILURE, CalbedexMeError.ObjectType.ADS, widgetId, "JSON Parsing failed", e)
        )

        ApiResult.Failure(JSONParsingException(e))
    } catch (e: UnknownHostException) {
        SdkInstance.instance.errorReporter?.report(
            CalbedexMeError(CalbedexMeError.ErrorType.NETWORK_ERROR, CalbedexMeError.ObjectType.ADS, widgetId, "Unknown host", e)
        )

        ApiResult.Failure(NoInternetConnectionException(e))
    } catch (e: Exception) {
        SdkInstance.instance.errorReporter?.report(
            CalbedexMeError(CalbedexMeError.ErrorType.NETWORK_ERROR, CalbedexMeError.ObjectType.ADS, widgetId, "Network error", e)
        )

        ApiResult.Failure(e)
    }

    when (result.status) {
        RequestStatus.SUCCESS -> {
            // A SUCCESS with null data emits nothing, so Loading stays the last value the
            // collector saw.
            result.data?.let {
                emitter.emit(
                    Resource.Loaded(
                        it,
                    ),
                )
            }
        }

        RequestStatus.FAILED -> {
            emitter.emit(
                Resource.Failed(
                    result.error ?: NetworkLoadException(),
                ),
            )
        }

        RequestStatus.LOADING ->
            emitter.emit(
                Resource.Loading(),
            )

        else -> Unit
    }
}
