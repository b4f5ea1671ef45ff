/*
 * Base for SDK activities. It registers a back-press callback on creation and sets a pending
 * transition animation each time the activity pauses.
 */
package com.calbedex.android_sdk.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calbedex.android_sdk.R
import navigation.BackPressedCallback

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Passing this as the lifecycle owner ties the callback to the activity, so it is removed
        // once the activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this, BackPressedCallback(this))
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(R.anim.nothing, R.anim.center)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
