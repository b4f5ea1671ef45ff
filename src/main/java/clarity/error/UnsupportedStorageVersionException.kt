/*
 * Exception whose message quotes the given session local storage version number.
 */
package clarity.error

internal class UnsupportedStorageVersionException(
    version: Int
) : Exception("Unsupported session local storage version '$version'.")
