/*
 * Loads a remote image into an ImageView through three tiers: an in-memory LRU cache keyed by URL,
 * then a file in the SDK cache directory named by the URL's hash code, then an HTTP download.
 * loadImage checks the first two tiers on the calling thread. Otherwise it launches loadImageJob
 * on the IO dispatcher, which decodes the response, fills both caches and sets the bitmap on the
 * view from the main dispatcher.
 */
package com.calbedex.android_sdk.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import android.widget.ImageView
import sdk.SdkInstance
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalbedexMeImageLoader {
    companion object {
        /**
         * A Lazy, so callers read instance.value, and the loader is built on first access.
         */
        val instance = lazy { CalbedexMeImageLoader() }
    }

    // Sized in bytes: an eighth of the maximum heap
    val bitmapCache: LruCache<String, Bitmap> =
        object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8).toInt()) {
            // Sizes are counted in bytes, not entries, so a 256 MB max heap gives a budget of
            // 33554432 bytes.
            override fun sizeOf(key: String, value: Bitmap) = value.byteCount
        }

    /**
     * Shows the image from the memory cache, else from the cache dir, else downloads it in the
     * background (loadImageJob caches it in both).
     */
    fun loadImage(url: String, imageView: ImageView) {
        bitmapCache.get(url)?.let { imageView.setImageBitmap(it); return }
        // This name must match the one loadImageJob writes, or disk hits never happen.
        val cachedFile = File(SdkInstance.instance.cacheDir.value, url.hashCode().toString())
        if (cachedFile.exists()) {
            // If the file cannot be decoded, decodeFile gives null and control falls through to
            // the download.
            BitmapFactory.decodeFile(cachedFile.path)?.let {
                bitmapCache.put(url, it)
                imageView.setImageBitmap(it)
                return
            }
        }
        CoroutineScope(Dispatchers.IO).launch { loadImageJob(url, imageView) }
    }

    suspend fun loadImageJob(url: String, imageView: ImageView) {
        var stream: InputStream? = null
        val bitmap = try {
            val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                doInput = true
                connect()
            }

            stream = conn.inputStream
            BitmapFactory.decodeStream(stream)

        } catch (e: IOException) {
            // A failed connection or read gives a null bitmap, so nothing is cached or shown.
            null
        } finally {
            stream?.close()
        }

        bitmap?.let { bmp ->
            bitmapCache.put(url, bmp)
            val cachedFile = File(
                SdkInstance.instance.cacheDir.value, url.hashCode().toString()
            )
            if (cachedFile.parentFile == null || !cachedFile.parentFile!!.exists()) {
                cachedFile.parentFile?.mkdirs()
            }

            try {
                // PNG is lossless, so the quality value of 100 has no effect.
                cachedFile.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // The view may only be touched on the main thread.
            withContext(Dispatchers.Main) {
                imageView.setImageBitmap(bmp)
            }
        }
    }
}
