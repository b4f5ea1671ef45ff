package clarity.error

/** A general exception which only contains a message of the exception. */
internal class MessageException(override val message: String) : Exception(message)
