/*
 * Carries a parsed Error, whose generated field listing becomes the message.
 */
package net.galviza.client.karacaeu.remote.network.exception

class AltarexServiceException(var error: Error) : ServiceException(error.toString())
