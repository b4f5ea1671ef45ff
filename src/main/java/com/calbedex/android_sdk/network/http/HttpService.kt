/*
 * Lazily builds a single ApiClient with the SDK instance's base URL, a connect timeout of 5000 and
 * a read timeout of 10000.
 */
package com.calbedex.android_sdk.network.http

import net.ApiClient

import sdk.SdkInstance

class HttpService {

    val config: ApiClient

    init {
        config = ApiClient()
        config.baseUrl = SdkInstance.instance.baseUrl
        config.connectTimeout = 5000
        config.readTimeout = 10000
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so only one HttpService is built, and baseUrl is
         * read just once at that moment; later changes to the base URL are not picked up.
         */
        private val lazyInstance = lazy { HttpService() }

        /**
         * @return the configured Http Service, for performing http requests
         */
        val instance: HttpService
            get() = lazyInstance.value

    }


}
