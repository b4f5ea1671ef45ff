package com.bumptech.glide

import java.net.URLEncoder
import productsearch.ProductListResponse

/**
 * App helper the shrinker placed in this package: the relative URL of a product-list search
 * (AltarexDataManager.getProductSearchEu and getProducts), as the product list builds it.
 * A following page keeps the search state of the response it continues; otherwise query, a free
 * text or a whole search state (":sort:facet:value"), is sent, and without it the sort key starts
 * a fresh state.
 */
fun C(
    response: ProductListResponse?,
    id: String?,
    query: String? = null,
    sortKey: String? = null,
    isSortFirst: Boolean = false,
    page: Int = 0,
): String {
    val state = when {
        page > 0 && response != null && response.currentQuery.query.value.isNotEmpty() -> response.currentQuery.query.value
        !query.isNullOrEmpty() -> query
        else -> ":" + (sortKey ?: "altarexScore")
    }
    val url = StringBuilder("products/search?fields=FULL&currentPage=").append(page)
        .append("&query=").append(URLEncoder.encode(state, "UTF-8"))
    if (!id.isNullOrEmpty()) url.append("&categoryCode=").append(URLEncoder.encode(id, "UTF-8"))
    if (isSortFirst) url.append("&isSortFirst=true")
    return url.toString()
}
