/*
 * Builds a supplier for an image cache folder inside the app's cache directory, and starts a base
 * HTML template fetch in a coroutine scope the caller supplies.
 */
package com.calbedex.android_sdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sdk.SdkInstance
import java.io.File

class CalbedexMe {
    companion object

    // Supplies the directory that holds the image cache.
    internal fun imageCacheDirProvider(context: Context): () -> File = {
        File(context.cacheDir, "calbedex_me_image_cache")
    }

    /**
     * Returns at once: the fetch runs in the launched coroutine, on every call.
     */
    internal fun fetchBaseHtmlTemplateIfNeeded(scope: CoroutineScope, calbedexMe: SdkInstance) {
        scope.launch {
            calbedexMe.templatesRepository.fetchBaseHtmlTemplate()
        }
    }
}
