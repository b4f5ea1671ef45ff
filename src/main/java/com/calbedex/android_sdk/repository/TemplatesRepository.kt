/*
 * Fetches the account's mobile base HTML template and stores its html field through widgetDao. A
 * status field controls whether a call runs. SYNCING or SUCCESS makes a call return at once, while
 * IDLE or FAILED lets it send the request. An exception thrown by the request is caught and
 * becomes a Failure result instead of propagating.
 */
package com.calbedex.android_sdk.repository

import com.calbedex.android_sdk.db.StorifymeDatabase
import com.calbedex.android_sdk.network.RequestStatus
import com.calbedex.android_sdk.network.http.HttpService
import sdk.SdkInstance
import app.db.entity.StoryTemplate
import network.ApiClient
import network.ApiResult
import org.json.JSONObject

class TemplatesRepository(private val database: StorifymeDatabase) {

    private val httpService by lazy { HttpService.instance }

    /**
     * The status lives only as long as this instance, so a new repository starts at IDLE and
     * fetches again.
     */
    private var status: BaseHtmlTemplateStatus = BaseHtmlTemplateStatus.IDLE

    suspend fun fetchBaseHtmlTemplate() {
        if (status == BaseHtmlTemplateStatus.SYNCING) return
        if (status == BaseHtmlTemplateStatus.SUCCESS) return

        // This is set before the suspending request, so an overlapping call sees SYNCING and
        // returns.
        status = BaseHtmlTemplateStatus.SYNCING


        val response = try {
            val data = ApiClient.request(
                config = httpService.config,
                endpoint = "stories/${SdkInstance.instance.accountKey}/base-template/mobile"
            )
            ApiResult.Success(data)
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }




        if (response.status == RequestStatus.SUCCESS) {
            // SUCCESS is stored before parsing, so a body with no html key still stops later
            // fetches.
            status = BaseHtmlTemplateStatus.SUCCESS

            response.data?.let {
                val jsonObject = JSONObject(it)
                val html = if (jsonObject.has("html")) jsonObject.getString("html") else null

                html?.let { value ->
                    database.widgetDao.insert(StoryTemplate(value))
                }
            }
        } else if (response.status == RequestStatus.FAILED) {
            status = BaseHtmlTemplateStatus.FAILED
        }

    }
}
