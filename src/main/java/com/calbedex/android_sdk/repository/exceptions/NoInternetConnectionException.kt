/*
 * Wraps a cause in an exception with a fixed no-connection message.
 */
package com.calbedex.android_sdk.repository.exceptions

class NoInternetConnectionException(e: Throwable) : Exception("Error: No internet connection!", e)
