/*
 * Exception with a fixed message reporting a failed view hierarchy traversal.
 */
package clarity.error

internal class ViewHierarchyTraversalException :
    Exception("View hierarchy traversal failed.") {
    override val message: String = "View hierarchy traversal failed."
}
