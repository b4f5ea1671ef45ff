package kotlinx.coroutines.flow

/**
 * Flow operator of the app that the shrinker placed here: the search box's text flow keeps only
 * the latest text while a slower collector is busy.
 */
object a_2 {
    @JvmStatic
    fun <T> a(flow: Flow<T>): Flow<T> = flow.conflate()
}
