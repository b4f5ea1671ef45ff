/*
 * Makes Glide load GlideUrl images as InputStreams through an OkHttp client with 30-second read
 * and connect timeouts, replacing its default network loader.
 */
package net.galviza.client.karacaeu.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit
import com.bumptech.glide.module.AppGlideModule
/**
 * Application'da kullanılacak custom image loading konfigürasyonu
 * <p>
 * Görseller okh3 http client ile yükleniyor
 */
@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val clientBuilder = OkHttpClient.Builder().apply {
            readTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
        }
        val client = clientBuilder.build()
        // replace drops the loaders already registered for GlideUrl to InputStream before adding
        // this factory, so all such loads share the one client built above.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
