/*
 * Exception carrying only a caller-supplied message, passed unchanged to Exception.
 */
package clarity.error

internal class StringMessageException(
    message: String
) : Exception(message)
