/*
 * Unchecked exception type with no message, declared for view-holder binding cast failures.
 */
package net.galviza.client.karacaeu.base.recycler

class NoSuchViewHolderBindingCastException : RuntimeException()
