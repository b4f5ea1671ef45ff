/*
 * Base type for search results, each giving a kind, a code and a title.
 */
package net.galviza.client.karacaeu.data.model.search

abstract class SearchItem {

    abstract val type: TYPE

    abstract val code: String

    abstract val title: String

    enum class TYPE {
        CAMPAIGNS,
        PROMOTION,
        BRAND,
        PRODUCT,
        CATEGORY
    }
}
