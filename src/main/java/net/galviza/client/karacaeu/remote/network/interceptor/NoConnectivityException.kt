package net.galviza.client.karacaeu.remote.network.interceptor

import java.io.IOException

/**
 * Custom exception that is thrown when user has no connectivity or offline
 */
class NoConnectivityException : IOException("No network available, please check your WiFi or ProductListData connection")
