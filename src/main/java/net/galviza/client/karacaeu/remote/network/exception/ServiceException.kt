/*
 * Base Throwable for service failures, carrying only a detail message.
 */
package net.galviza.client.karacaeu.remote.network.exception

open class ServiceException(detailMessage: String) : Throwable(detailMessage)
