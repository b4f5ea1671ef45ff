/*
 * Signals a network load failure; the cause is optional and defaults to null.
 */
package com.calbedex.android_sdk.repository.exceptions

class NetworkLoadException(e: Throwable? = null) : Exception("Error loading data from network", e)
