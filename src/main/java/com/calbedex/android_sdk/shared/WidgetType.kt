package com.calbedex.android_sdk.shared

/**
 * Widget layout kind; value is the string the server sends in "type".
 */
enum class WidgetType(val value: String) {
    CAROUSEL("carousel"),
    GRID("grid")
}
