/*
 * Chooses one of two version-check API calls by environment name and emits its result once as a
 * Success. Both calls report an ANDROID device and the same fixed version code string.
 */
package net.galviza.client.karacaeu.remote

import config.AppConfig
import kotlinx.coroutines.flow.FlowCollector
import app.image.Result2

internal class AppVersionCheckBlock(
    private val environment: String?,
    private val manager: AltarexDataManager
) : suspend (FlowCollector<Result2<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result2<Any?>>) {
        // UAT environments query the version-check endpoint on the configured base URL
        val value = if (
            environment == null ||
            !environment.contains(
                other = "UAT",
                ignoreCase = false
            )
        ) {
            // The environment check is case-sensitive: null or "PROD" comes here, and so does
            // lowercase "uat", while "UAT2" takes the URL branch.
            manager.api.checkVersion(
                deviceType = "ANDROID",
                versionCode = "79"
            )
        } else {
            manager.api.getVersionFromUrl(
                url = AppConfig.baseUrlProvider.baseUrl() +
                    "karacaeuropecommercewebservices/v2/version-check",
                deviceType = "ANDROID",
                versionCode = "79"
            )
        }
        collector.emit(value = Result2.Success(value))
    }
}
