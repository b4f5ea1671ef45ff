/*
 * Lazily splits input into the index ranges between matches found by nextMatch, which returns a
 * match's start and length from a search position, or null. A positive limit caps the number of
 * ranges, and the last range takes the rest of the input.
 */
package app.text.ranges

class RangeSequence(
    val input: CharSequence, val startIndex: Int, val limit: Int, val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {

        var nextState = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: IntRange? = null
        var counter = 0
        var currentStartIndex: Int =
            startIndex.coerceIn(0, input.length)
        var nextSearchIndex: Int = currentStartIndex

        private fun calculateNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }

            // With limit 2 the second call yields the rest; a search index past the end, left by
            // an empty match at the end, also yields the remaining, empty range.
            if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                nextItem = IntRange(currentStartIndex, input.lastIndex)
                nextSearchIndex = -1
            } else {
                val match = nextMatch(input, nextSearchIndex)
                if (match == null) {
                    nextItem =
                        IntRange(currentStartIndex, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match
                    nextItem =
                        currentStartIndex until index
                    currentStartIndex = index + length
                    // An empty match moves the search on by one, so the same position is not
                    // matched forever.
                    nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calculateNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calculateNext()
            return nextState == 1
        }
    }
}
