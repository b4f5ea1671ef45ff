package registry

import com.calbedex.android_sdk.ui.view.StoriesView
import java.util.Collections
import java.util.WeakHashMap

/**
 * The story widgets currently attached to a window.
 */
object StoriesViewRegistry {
    val views: MutableSet<StoriesView> = Collections.newSetFromMap(WeakHashMap())
}
