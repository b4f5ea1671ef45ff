package app.search.model;

import com.google.gson.annotations.SerializedName;

/**
 * The paging values of a search answer: the page shown, the number of pages and the sort used.
 * SearchFragment loads the next page while page is below totalPage.
 */
public final class SearchParams {
    @SerializedName("page")
    private Integer page;
    @SerializedName("totalPage")
    private Integer totalPage;
    @SerializedName("sorts")
    private String sorts;

    public final Integer getPage() {
        return this.page;
    }

    public final Integer getTotalPage() {
        return this.totalPage;
    }

    public final String getSorts() {
        return this.sorts;
    }

    public String toString() {
        return "SearchParams(page=" + page + ", totalPage=" + totalPage + ", sorts=" + sorts + ')';
    }
}
