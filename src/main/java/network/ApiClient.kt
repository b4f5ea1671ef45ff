package network

/**
 * The request form of the SDK transport: one GET of endpoint against the configured client
 * (base URL and timeouts), returning the body.
 */
object ApiClient {
    fun request(config: net.ApiClient, endpoint: String): String = config.fetch(endpoint)
}
