/*
 * A Gson-mapped home page response holding an id, a title, a name, the content slots and four
 * lists of component objects. The no-argument constructor fills every field with a non-null
 * default. hashCode hashes each field without null checks. equals and toString walk the same eight
 * fields in the same order.
 */
package app.cms.link;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class HomeResponse {

    @SerializedName("contentSlots")
    private ContentSlots contentSlots;
    @SerializedName("name")
    private String name;
    /**
     * The element type of all four lists is Object, so nothing in this class gives their entries a
     * model type.
     */
    @SerializedName("paragraphComponents")
    private final List<Object> paragraphComponents;
    @SerializedName("productCarouselComponents")
    private final List<Object> productCarouselComponents;
    @SerializedName("rotatingImagesComponents")
    private final List<Object> rotatingImagesComponents;
    @SerializedName("simpleBanners")
    private final List<Object> simpleBanners;
    @SerializedName("title")
    private Title title;
    @SerializedName("uid")
    private String uid;

    /**
     * Creates a new Title and ContentSlots, sets uid and name to empty strings, and gives all four
     * list fields one empty list.
     */
    public HomeResponse() {
        Title title = new Title();
        ContentSlots contentSlots = new ContentSlots();
        // Kotlin's EmptyList.INSTANCE is one shared read-only empty list. The four fields below
        // all receive it.
        List emptyList = EmptyList.INSTANCE;
        // These four checks run on a constant that is never null. Each names the field that
        // receives the list.
        Intrinsics.checkNotNullParameter(emptyList, "paragraphComponents");
        Intrinsics.checkNotNullParameter(emptyList, "productCarouselComponents");
        Intrinsics.checkNotNullParameter(emptyList, "rotatingImagesComponents");
        Intrinsics.checkNotNullParameter(emptyList, "simpleBanners");
        this.uid = "";
        this.title = title;
        this.name = "";
        this.contentSlots = contentSlots;
        this.paragraphComponents = emptyList;
        // Each assignment copies the field set just before it. All four lists therefore refer to
        // the same EmptyList instance until Gson replaces them.
        this.productCarouselComponents = this.paragraphComponents;
        this.rotatingImagesComponents = this.productCarouselComponents;
        this.simpleBanners = this.rotatingImagesComponents;
    }

    public final ContentSlots getContentSlots() {
        return this.contentSlots;
    }

    /**
     * With every field at its default, each of the four list terms adds the empty-list hash of 1.
     */
    @Override
    public final int hashCode() {
        int result = this.uid.hashCode() * 31;
        result = (this.title.hashCode() + result) * 31;
        result = (this.name.hashCode() + result) * 31;
        result = (this.contentSlots.hashCode() + result) * 31;
        result = (this.paragraphComponents.hashCode() + result) * 31;
        result = (this.productCarouselComponents.hashCode() + result) * 31;
        result = (this.rotatingImagesComponents.hashCode() + result) * 31;
        return this.simpleBanners.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HomeResponse(uid=" + this.uid + ", title=" + this.title + ", name=" + this.name + ", contentSlots=" + this.contentSlots + ", paragraphComponents=" + this.paragraphComponents + ", productCarouselComponents=" + this.productCarouselComponents + ", rotatingImagesComponents=" + this.rotatingImagesComponents + ", simpleBanners=" + this.simpleBanners + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeResponse)) {
            return false;
        }
        HomeResponse homeResponse = (HomeResponse) obj;
        if (!Intrinsics.areEqual(this.uid, homeResponse.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, homeResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, homeResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentSlots, homeResponse.contentSlots)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paragraphComponents, homeResponse.paragraphComponents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productCarouselComponents, homeResponse.productCarouselComponents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rotatingImagesComponents, homeResponse.rotatingImagesComponents)) {
            return false;
        }
        return Intrinsics.areEqual(this.simpleBanners, homeResponse.simpleBanners);
    }
}
