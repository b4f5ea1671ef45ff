/*
 * Lazily yields the seed's value, then getNextValue of each previous item, stopping at the first
 * null.
 */
package sequence

class GeneratorSequence<T : Any>(
        private val seed: () -> T?,
        private val getNextValue: (T) -> T?
) : Sequence<T> {
    /**
     * Each call builds a fresh iterator, so seed is invoked again for every iteration.
     */
    override fun iterator() = object : Iterator<T> {
        private var nextState = -2 // -2: seed not used yet, -1: next item must be computed, 0: sequence ended, 1: item ready
        private var nextItem: T? = null

        private fun calcNext() {
            nextItem = if (nextState == -2) seed.invoke() else getNextValue.invoke(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            // Marks the item consumed so the next call computes a successor from it.
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }

}
