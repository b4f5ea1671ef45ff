/*
 * Makes a view as tall as the system status bar by reading the platform status_bar_height
 * dimension and writing it into its layout params. The height is stored in the companion object,
 * so every instance shares it and other code can read the last value. It is 0 when the resource is
 * not found.
 */
package net.galviza.client.karacaeu.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

class StatusBarSizeView : View {

    companion object {
        var statusBarHeight: Int = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        updateStatusBarHeight()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        updateStatusBarHeight()
    }

    fun updateStatusBarHeight() {
        val name = "status_bar_height"
        val resourceId = when (TextUtils.isEmpty(name)) {
            true -> 0
            false -> {
                context.resources.getIdentifier(name.toLowerCase(), "dimen", "android")
            }
        }

        StatusBarSizeView.statusBarHeight = when {
            resourceId > 0 -> context.resources.getDimensionPixelSize(resourceId)
            else -> 0
        }

        // Posted so the height is applied once layout params exist; a view without params keeps
        // its size.
        post {
            layoutParams?.let {
                it.height = statusBarHeight
                requestLayout()
            }
        }
    }
}
