/*
 * Wraps a parsing failure and adds the cause's message to a fixed heading.
 */
package com.calbedex.android_sdk.repository.exceptions

class JSONParsingException(e: Throwable) : Exception("Error in parsing JSON\n" + e.message, e)
