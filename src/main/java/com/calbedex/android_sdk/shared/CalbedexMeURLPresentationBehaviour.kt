package com.calbedex.android_sdk.shared

/**
 * How a story link is opened; value travels in the slider bundle ("URL_PRESENTATION_BEHAVIOUR").
 */
enum class CalbedexMeURLPresentationBehaviour(val value: String) {
    IN_APP_BROWSER("in_app_browser"),
    EXTERNAL_BROWSER("external_browser")
}
