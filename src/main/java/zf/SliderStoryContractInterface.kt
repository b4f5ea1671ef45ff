package zf

/**
 * What a story page's swipe handling asks of the slider that holds it.
 */
interface SliderStoryContractInterface {
    fun onSwipeStarted()

    fun onSwipeEnded()

    /** direction 1 moves to the next story, any other value to the previous one. */
    fun canSwipe(direction: Int): Boolean
}
