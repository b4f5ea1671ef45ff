/*
 * A Gson-mapped CMS component. It carries identity fields, timestamps, display settings, content
 * and three lists: link components, product data and banners. The full constructor rejects a null
 * uid or banners list. withBanners builds a copy that differs only in its banners, leaving the
 * original untouched. equals, hashCode and toString cover all fourteen fields in one order, so two
 * components are equal only when every field matches.
 */
package app.cms.link;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Component {

    /**
     * Declared first but handled last in the constructor, the hash chain and equals. The
     * constructor refuses null here.
     */
    @SerializedName("banners")
    private ArrayList<Banner> banners;
    @SerializedName("content")
    private ContentV2 content;
    @SerializedName("creationtime")
    private String creationtime;
    @SerializedName("effect")
    private String effect;
    @SerializedName("linkComponents")
    private ArrayList<Object> linkComponents;
    @SerializedName("modifiedtime")
    private String modifiedtime;
    @SerializedName("name")
    private String name;
    @SerializedName("pk")
    private String pk;
    @SerializedName("productDatas")
    private ArrayList<ProductData> productDatas;
    @SerializedName("sliderType")
    private String sliderType;
    @SerializedName("title")
    private String title;
    @SerializedName("typeCode")
    private String typeCode;
    @SerializedName("uid")
    private String uid;
    @SerializedName("visible")
    private Boolean visible;

    /**
     * Intrinsics.checkNotNullParameter throws a NullPointerException naming the parameter when uid
     * or banners is null. Every other argument may be null and is stored as given. Lists are
     * stored by reference, so the caller's lists become this component's lists.
     */
    public Component(String uid, String effect, String typeCode, String name, String creationtime, String modifiedtime, String pk, Boolean visible, String title, String sliderType, ContentV2 content, ArrayList<Object> linkComponents, ArrayList<ProductData> productDatas, ArrayList<Banner> banners) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(banners, "banners");
        this.uid = uid;
        this.effect = effect;
        this.typeCode = typeCode;
        this.name = name;
        this.creationtime = creationtime;
        this.modifiedtime = modifiedtime;
        this.pk = pk;
        this.visible = visible;
        this.title = title;
        this.sliderType = sliderType;
        this.content = content;
        this.linkComponents = linkComponents;
        this.productDatas = productDatas;
        this.banners = banners;
    }

    public final ArrayList<Banner> getBanners() {
        return this.banners;
    }

    public final ContentV2 getContent() {
        return this.content;
    }

    public final String getPk() {
        return this.pk;
    }

    public final ArrayList<ProductData> getProductDatas() {
        return this.productDatas;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUid() {
        return this.uid;
    }

    public final Boolean getVisible() {
        return this.visible;
    }

    /**
     * Defaults are an empty uid, a fresh ContentV2 and three new empty lists. Every other string
     * and visible stay null.
     */
    public Component() {
        this("", null, null, null, null, null, null, null, null, null, new ContentV2(), new ArrayList(), new ArrayList(), new ArrayList());
    }

    /**
     * Copies the thirteen other fields by reference, so the original and the copy share the
     * content object and the link and product lists. Only banners is replaced. The raw banners
     * argument goes to the main constructor, which throws if it is null.
     */
    public static Component withBanners(Component component, ArrayList banners) {

        String uid = component.uid;
        String effect = component.effect;
        String typeCode = component.typeCode;
        String name = component.name;
        String creationtime = component.creationtime;
        String modifiedtime = component.modifiedtime;
        String pk = component.pk;
        Boolean visible = component.visible;
        String title = component.title;
        String sliderType = component.sliderType;
        ContentV2 content = component.content;
        ArrayList<Object> linkComponents = component.linkComponents;
        ArrayList<ProductData> productDatas = component.productDatas;
        // A component whose uid is null throws here, naming uid, before any new object is built.
        Intrinsics.checkNotNullParameter(uid, "uid");
        return new Component(uid, effect, typeCode, name, creationtime, modifiedtime, pk, visible, title, sliderType, content, linkComponents, productDatas, banners);
    }

    /**
     * Hashes the fields in constructor argument order with the multiply-by-31 fold, and each
     * nullable field adds 0 when null. uid and banners are hashed without null checks; they are
     * the two fields the constructor guarantees non-null. The trailing + 0 on the first step adds
     * nothing.
     */
    @Override
    public final int hashCode() {
        int iHashCode = (this.uid.hashCode() * 31) + 0;
        String str = this.effect;

        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.typeCode;

        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.name;

        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.creationtime;

        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.modifiedtime;

        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.pk;

        int iHashCode7 = (iHashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Boolean bool = this.visible;

        int iHashCode8 = (iHashCode7 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str7 = this.title;

        int iHashCode9 = (iHashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.sliderType;

        int iHashCode10 = (iHashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        ContentV2 contentV2 = this.content;

        int iHashCode11 = (iHashCode10 + (contentV2 == null ? 0 : contentV2.hashCode())) * 31;
        ArrayList<Object> arrayList = this.linkComponents;

        int iHashCode12 = (iHashCode11 + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        ArrayList<ProductData> arrayList2 = this.productDatas;

        // banners is added after the final multiply, so it is the only term not scaled by 31.
        return this.banners.hashCode() + ((iHashCode12 + (arrayList2 != null ? arrayList2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Component(uid=" + this.uid + ", effect=" + this.effect + ", typeCode=" + this.typeCode + ", name=" + this.name + ", creationtime=" + this.creationtime + ", modifiedtime=" + this.modifiedtime + ", pk=" + this.pk + ", visible=" + this.visible + ", title=" + this.title + ", sliderType=" + this.sliderType + ", content=" + this.content + ", linkComponents=" + this.linkComponents + ", productDatas=" + this.productDatas + ", banners=" + this.banners + ')';
    }

    /**
     * Compares fields in the same order as hashCode, using null-safe areEqual, so components that
     * are equal also produce the same hash code.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Component)) {
            return false;
        }
        Component component = (Component) obj;
        if (!Intrinsics.areEqual(this.uid, component.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effect, component.effect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeCode, component.typeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, component.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creationtime, component.creationtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modifiedtime, component.modifiedtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pk, component.pk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visible, component.visible)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, component.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sliderType, component.sliderType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, component.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkComponents, component.linkComponents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDatas, component.productDatas)) {
            return false;
        }
        return Intrinsics.areEqual(this.banners, component.banners);
    }
}
