package com.calbedex.android_sdk.repository

/**
 * Where the base HTML template fetch stands; only IDLE and FAILED start a new fetch.
 */
enum class BaseHtmlTemplateStatus {
    IDLE,
    SYNCING,
    SUCCESS,
    FAILED
}
