/*
 * Exception for an unrecognized SkPicture token; toString reports the token and module rather than
 * the message.
 */
package clarity.error

internal class UnknownPictureTokenException(
    message: String,
    val token: String,
    val module: String
) : Exception(message) {
    override fun toString(): String {
        return "Unknown SkPicture token '$token' in module '$module'."
    }
}
