package net.galviza.client.karacaeu.remote

// Request and answer types of the PrimeWidgets category and page calls (getCategories,
// getPrimePage), which no screen uses.

class CategoryRequest(
    val categoryUid: String?,
    val categoryCode: String?,
    val pageSize: Int,
    val sizeToShow: Int,
    val lang: String?,
    val currentPage: Int,
)

class ProductCategoryResponse(
    val status: Int? = null,
    val results: List<Any>? = null,
)

class GetPageRequest(
    val pageName: String,
    val lang: String,
    val device: Int,
)

class PagesResponse<T>(
    val status: Int? = null,
    val results: List<T>? = null,
)

class PageInit(
    val name: String? = null,
)
