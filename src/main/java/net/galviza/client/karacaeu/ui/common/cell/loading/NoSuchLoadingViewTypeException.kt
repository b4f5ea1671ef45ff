/*
 * Declares an unchecked exception type that carries no message and no cause.
 */
package net.galviza.client.karacaeu.ui.common.cell.loading

class NoSuchLoadingViewTypeException : RuntimeException()
