package widget.stories

/**
 * A state emitted by the stories and ads loaders: Loading, Loaded with data, or Failed.
 */
sealed class Resource<T>(val data: T? = null, val error: Throwable? = null) {
    class Loading<T> : Resource<T>()

    class Loaded<T>(data: T) : Resource<T>(data)

    class Failed<T>(error: Throwable) : Resource<T>(error = error)
}
