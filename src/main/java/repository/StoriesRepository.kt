/*
 * Each call returns a cold flow that hands its collector to the shared loader, so nothing loads
 * until collection starts. The loader alone decides what gets emitted.
 */
package repository

import app.db.entity.ActionData
import com.calbedex.android_sdk.db.StorifymeDatabase
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.network.model.AdsResponse
import com.calbedex.android_sdk.repository.loadAds
import com.calbedex.android_sdk.repository.loadData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.StoryResponse
import widget.stories.Resource
import widget.stories.WidgetStoriesLoader

/**
 * A widget's stories and ads as flows of Loading / Loaded / Failed (see loadData and loadAds).
 */
class StoriesRepository(
    widgetId: Long?,
    config: CalbedexMeWidgetConfig?,
    database: StorifymeDatabase,
) {
    /**
     * Built once, so every flow from this repository uses the same widget id, config and database.
     */
    private val loader = WidgetStoriesLoader(widgetId, config, database)

    /**
     * Collecting the same flow twice runs the loader twice.
     */
    fun loadData(): Flow<Resource<StoryResponse>> = flow { loader.loadData(this) }

    fun loadAds(adsConfig: ActionData): Flow<Resource<AdsResponse>> = flow { loader.loadAds(this, adsConfig) }
}
