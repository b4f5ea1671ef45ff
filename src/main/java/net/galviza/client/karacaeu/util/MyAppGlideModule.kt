package net.galviza.client.karacaeu.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import cp.v_2
import java.io.InputStream
import java.util.concurrent.TimeUnit
import l1.a_2

/**
 * Application'da kullanılacak custom image loading konfigürasyonu
 * <p>
 * Görseller okh3 http client ile yükleniyor
 */
@GlideModule
class MyAppGlideModule : a_2() {
    override fun b(context: Context, glide: Glide, registry: Registry) {
        val clientBuilder = v_2.a_2().apply {
            f(30, TimeUnit.SECONDS)
            c(30, TimeUnit.SECONDS)
        }
        // Both 30-second settings are applied to this single client. Every image request made
        // through the OkHttpUrlLoader registered below shares it.
        val client = v_2(clientBuilder)
        registry.j(InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
