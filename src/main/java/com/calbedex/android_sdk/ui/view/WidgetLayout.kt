/*
 * Two layout modes, dynamic and fixed; neither constant carries data.
 */
package com.calbedex.android_sdk.ui.view

enum class WidgetLayout {
    DYNAMIC,
    FIXED
}
