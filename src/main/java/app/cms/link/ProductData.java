/*
 * Holds a product record that Gson fills from JSON, with each private field bound to a payload key
 * by @SerializedName. The no-argument constructor gives each list, the stock and the price range a
 * fresh empty object and leaves every other field null. Gson then overwrites whatever the payload
 * supplies, so omitted lists stay empty rather than null. Six getters expose the code, name,
 * product ID, manufacturer AID, images and price range. equals and hashCode cover all thirty-four
 * fields, and hashCode expects the nine list fields to be non-null.
 */
package app.cms.link;

import java.util.ArrayList;

import net.galviza.client.karacaeu.data.model.uimodel.product.Badge;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import net.galviza.client.karacaeu.data.model.uimodel.product.Stock;
import net.galviza.client.karacaeu.data.modeleu.productdetail.PriceRange;
import net.galviza.client.karacaeu.data.modeleu.productdetail.VariantOption;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Counts and the purchasable flag use boxed Integer and Boolean, so a missing value stays null
 * instead of reading as 0 or false.
 */
public final class ProductData {
    @SerializedName("code")
    private String code;
    @SerializedName("categories")
    private ArrayList<Object> categories;
    @SerializedName("codeToDisplay")
    private String codeToDisplay;
    @SerializedName("description")
    private String description;
    @SerializedName("ean")
    private String ean;
    @SerializedName("images")
    private ArrayList<Image> images;
    @SerializedName("itemHeight")
    private String itemHeight;
    @SerializedName("itemLength")
    private String itemLength;
    @SerializedName("itemWeight")
    private String itemWeight;
    @SerializedName("itemWidth")
    private String itemWidth;
    @SerializedName("manufacturer")
    private String manufacturer;
    @SerializedName("manufacturerAID")
    private String manufacturerAID;
    @SerializedName("name")
    private String name;
    @SerializedName("numberOfReviews")
    private Integer numberOfReviews;
    @SerializedName("priceRange")
    private PriceRange priceRange;
    @SerializedName("productID")
    private String productID;
    @SerializedName("purchasable")
    private Boolean purchasable;
    @SerializedName("reviews")
    private ArrayList<Object> reviews;
    @SerializedName("stock")
    private Stock stock;
    @SerializedName("summary")
    private String summary;
    @SerializedName("url")
    private String url;
    @SerializedName("variantOptions")
    private ArrayList<VariantOption> variantOptions;
    @SerializedName("variantType")
    private String variantType;
    @SerializedName("wishlistAddedCount")
    private Integer wishlistAddedCount;
    @SerializedName("baseOptions")
    private ArrayList<String> baseOptions;
    @SerializedName("badges")
    private ArrayList<Badge> badges;
    @SerializedName("breadcrumbPath")
    private String breadcrumbPath;
    @SerializedName("breadcrumbCategory")
    private String breadcrumbCategory;
    @SerializedName("breadcrumbCategoryCode")
    private String breadcrumbCategoryCode;
    @SerializedName("propertyValues")
    private ArrayList<Object> propertyValues;
    @SerializedName("videoEmbedUrls")
    private ArrayList<String> videoEmbedUrls;
    @SerializedName("videoThumbnails")
    private ArrayList<String> videoThumbnails;
    @SerializedName("status")
    private String status;
    @SerializedName("altarexStatus")
    private String altarexStatus;


    /**
     * Builds a separate list, Stock and PriceRange for every instance, so no two records share a
     * mutable default. Stock and PriceRange get whatever their own no-argument constructors set.
     */
    public ProductData() {
        Stock stock = new Stock();
        ArrayList<Image> images = new ArrayList<>();
        ArrayList<Object> categories = new ArrayList<>();
        ArrayList<Object> reviews = new ArrayList<>();
        ArrayList<VariantOption> variantOptions = new ArrayList<>();
        ArrayList<String> baseOptions = new ArrayList<>();
        PriceRange priceRange = new PriceRange();
        ArrayList<Badge> badges = new ArrayList<>();
        ArrayList<Object> propertyValues = new ArrayList<>();
        ArrayList<String> videoEmbedUrls = new ArrayList<>();
        ArrayList<String> videoThumbnails = new ArrayList<>();
        // The null assignments match Java's defaults for reference fields, so removing them
        // changes nothing.
        this.code = null;
        this.name = null;
        this.url = null;
        this.description = null;
        this.purchasable = null;
        // stock and priceRange are the only non-list fields that start non-null, which keeps
        // getPriceRange from returning null for a payload that omits priceRange.
        this.stock = stock;
        this.numberOfReviews = null;
        this.summary = null;
        this.manufacturer = null;
        this.variantType = null;
        this.images = images;
        this.categories = categories;
        this.reviews = reviews;
        this.variantOptions = variantOptions;
        this.baseOptions = baseOptions;
        this.priceRange = priceRange;
        this.wishlistAddedCount = null;
        this.productID = null;
        this.ean = null;
        this.itemWidth = null;
        this.itemHeight = null;
        this.itemLength = null;
        this.itemWeight = null;
        this.manufacturerAID = null;
        this.codeToDisplay = null;
        this.badges = badges;
        this.breadcrumbPath = null;
        this.breadcrumbCategory = null;
        this.breadcrumbCategoryCode = null;
        this.propertyValues = propertyValues;
        this.videoEmbedUrls = videoEmbedUrls;
        this.videoThumbnails = videoThumbnails;
        this.status = null;
        this.altarexStatus = null;
    }

    /**
     * getCode, like the other scalar getters, returns null when the payload had no matching key.
     */
    public final String getCode() {
        return this.code;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this
     * record's equals, hashCode and toString.
     */
    public final ArrayList<Image> getImages() {
        return this.images;
    }

    public final String getManufacturerAID() {
        return this.manufacturerAID;
    }

    public final String getName() {
        return this.name;
    }

    public final PriceRange getPriceRange() {
        return this.priceRange;
    }

    public final String getProductID() {
        return this.productID;
    }

    @Override
    public final boolean equals(Object obj) {
        // A record always equals itself through this reference check, before any field is
        // compared.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; ProductData is final, so no
        // subclass can break symmetry.
        if (!(obj instanceof ProductData)) {
            return false;
        }
        ProductData productData = (ProductData) obj;
        // Compares the fields in the same order that hashCode folds them and stops at the first
        // mismatch. List fields compare element by element, in order, through ArrayList.equals, so
        // the same images in another order make two records unequal.
        if (!Intrinsics.areEqual(this.code, productData.code) || !Intrinsics.areEqual(this.name, productData.name) || !Intrinsics.areEqual(this.url, productData.url) || !Intrinsics.areEqual(this.description, productData.description) || !Intrinsics.areEqual(this.purchasable, productData.purchasable) || !Intrinsics.areEqual(this.stock, productData.stock) || !Intrinsics.areEqual(this.numberOfReviews, productData.numberOfReviews) || !Intrinsics.areEqual(this.summary, productData.summary) || !Intrinsics.areEqual(this.manufacturer, productData.manufacturer) || !Intrinsics.areEqual(this.variantType, productData.variantType) || !Intrinsics.areEqual(this.images, productData.images) || !Intrinsics.areEqual(this.categories, productData.categories) || !Intrinsics.areEqual(this.reviews, productData.reviews) || !Intrinsics.areEqual(this.variantOptions, productData.variantOptions) || !Intrinsics.areEqual(this.baseOptions, productData.baseOptions) || !Intrinsics.areEqual(this.priceRange, productData.priceRange) || !Intrinsics.areEqual(this.wishlistAddedCount, productData.wishlistAddedCount) || !Intrinsics.areEqual(this.productID, productData.productID) || !Intrinsics.areEqual(this.ean, productData.ean) || !Intrinsics.areEqual(this.itemWidth, productData.itemWidth) || !Intrinsics.areEqual(this.itemHeight, productData.itemHeight) || !Intrinsics.areEqual(this.itemLength, productData.itemLength) || !Intrinsics.areEqual(this.itemWeight, productData.itemWeight) || !Intrinsics.areEqual(this.manufacturerAID, productData.manufacturerAID) || !Intrinsics.areEqual(this.codeToDisplay, productData.codeToDisplay) || !Intrinsics.areEqual(this.badges, productData.badges) || !Intrinsics.areEqual(this.breadcrumbPath, productData.breadcrumbPath) || !Intrinsics.areEqual(this.breadcrumbCategory, productData.breadcrumbCategory) || !Intrinsics.areEqual(this.breadcrumbCategoryCode, productData.breadcrumbCategoryCode) || !Intrinsics.areEqual(this.propertyValues, productData.propertyValues) || !Intrinsics.areEqual(this.videoEmbedUrls, productData.videoEmbedUrls) || !Intrinsics.areEqual(this.videoThumbnails, productData.videoThumbnails) || !Intrinsics.areEqual(this.status, productData.status) || !Intrinsics.areEqual(this.altarexStatus, productData.altarexStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in as h = (h + fieldHash) * 31, starting from 0, with a null field
        // counting as 0. For example, code "A" has hash 65, so after the first step h is 65 * 31 =
        // 2015, and a null name then gives (2015 + 0) * 31 = 62465.
        String str = this.code;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.url;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.description;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Boolean bool = this.purchasable;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so purchasable adds one of
        // those, or 0 when null.
        int hashCode5 = (hashCode4 + (bool == null ? 0 : bool.hashCode())) * 31;
        Stock stock = this.stock;
        int hashCode6 = (hashCode5 + (stock == null ? 0 : stock.hashCode())) * 31;
        Integer num = this.numberOfReviews;
        int hashCode7 = (hashCode6 + (num == null ? 0 : num.hashCode())) * 31;
        String str5 = this.summary;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.manufacturer;
        int hashCode9 = (hashCode8 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.variantType;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        // Several fold steps are merged on the next lines but compute the same (h + fieldHash) *
        // 31 sequence: images is added to hashCode10 and multiplied, then categories is added and
        // the sum is multiplied along with reviews on the following line. These list fields are
        // hashed with no null check, so they must be non-null here, which the constructor ensures.
        int hashCode11 = ((this.images.hashCode() + hashCode10) * 31) + this.categories.hashCode();
        // The products overflow int as more fields are folded in and wrap around silently, so the
        // hash can be negative; equal records still produce equal values.
        int hashCode12 = (((this.variantOptions.hashCode() + ((this.reviews.hashCode() + (hashCode11 * 31)) * 31)) * 31) + this.baseOptions.hashCode()) * 31;
        PriceRange priceRange = this.priceRange;
        // Unlike the lists, priceRange and stock are null-checked, so each hashes as 0 when null.
        int hashCode13 = (hashCode12 + (priceRange == null ? 0 : priceRange.hashCode())) * 31;
        Integer num2 = this.wishlistAddedCount;
        int hashCode14 = (hashCode13 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str8 = this.productID;
        int hashCode15 = (hashCode14 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.ean;
        int hashCode16 = (hashCode15 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.itemWidth;
        int hashCode17 = (hashCode16 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.itemHeight;
        int hashCode18 = (hashCode17 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.itemLength;
        int hashCode19 = (hashCode18 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.itemWeight;
        int hashCode20 = (hashCode19 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.manufacturerAID;
        int hashCode21 = (hashCode20 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.codeToDisplay;
        // codeToDisplay and badges are folded in on this line, and badges, a list, is hashed
        // without a guard.
        int hashCode22 = (((hashCode21 + (str15 == null ? 0 : str15.hashCode())) * 31) + this.badges.hashCode()) * 31;
        String str16 = this.breadcrumbPath;
        int hashCode23 = (hashCode22 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.breadcrumbCategory;
        int hashCode24 = (hashCode23 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.breadcrumbCategoryCode;
        // breadcrumbCategoryCode, propertyValues, videoEmbedUrls and videoThumbnails are folded in
        // here, each followed by a multiply by 31, with the three lists hashed without a guard.
        int hashCode25 = (((((((hashCode24 + (str18 == null ? 0 : str18.hashCode())) * 31) + this.propertyValues.hashCode()) * 31) + this.videoEmbedUrls.hashCode()) * 31) + this.videoThumbnails.hashCode()) * 31;
        String str19 = this.status;
        int hashCode26 = (hashCode25 + (str19 == null ? 0 : str19.hashCode())) * 31;
        String str20 = this.altarexStatus;
        // The last field is added without a trailing multiply by 31, and i keeps its initial 0
        // when altarexStatus is null, so such a record hashes to hashCode26.
        if (str20 != null) {
            i = str20.hashCode();
        }
        return hashCode26 + i;
    }

    @Override
    public final String toString() {
        // The printed label is ProductDataV2, not the class name, so text searches for
        // ProductData( miss this output.
        StringBuilder sb = androidx.core.util.a_2.d("ProductDataV2(code=");
        // Fields follow in the same order as in equals and hashCode, each after a name= label. A
        // null field prints as the word null, and lists print through their own toString, for
        // example images=[] for an empty list.
        sb.append((Object) this.code);
        sb.append(", name=");
        sb.append((Object) this.name);
        sb.append(", url=");
        sb.append((Object) this.url);
        sb.append(", description=");
        sb.append((Object) this.description);
        sb.append(", purchasable=");
        // purchasable and numberOfReviews are boxed, so null values print as null rather than
        // false or 0.
        sb.append(this.purchasable);
        sb.append(", stock=");
        sb.append(this.stock);
        sb.append(", numberOfReviews=");
        sb.append(this.numberOfReviews);
        sb.append(", summary=");
        sb.append((Object) this.summary);
        sb.append(", manufacturer=");
        sb.append((Object) this.manufacturer);
        sb.append(", variantType=");
        sb.append((Object) this.variantType);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", reviews=");
        sb.append(this.reviews);
        sb.append(", variantOptions=");
        sb.append(this.variantOptions);
        sb.append(", baseOptions=");
        sb.append(this.baseOptions);
        sb.append(", priceRange=");
        sb.append(this.priceRange);
        sb.append(", wishlistAddedCount=");
        sb.append(this.wishlistAddedCount);
        sb.append(", productID=");
        sb.append((Object) this.productID);
        sb.append(", ean=");
        sb.append((Object) this.ean);
        sb.append(", itemWidth=");
        sb.append((Object) this.itemWidth);
        sb.append(", itemHeight=");
        sb.append((Object) this.itemHeight);
        sb.append(", itemLength=");
        sb.append((Object) this.itemLength);
        sb.append(", itemWeight=");
        sb.append((Object) this.itemWeight);
        sb.append(", manufacturerAID=");
        sb.append((Object) this.manufacturerAID);
        sb.append(", codeToDisplay=");
        sb.append((Object) this.codeToDisplay);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", breadcrumbPath=");
        sb.append((Object) this.breadcrumbPath);
        sb.append(", breadcrumbCategory=");
        sb.append((Object) this.breadcrumbCategory);
        sb.append(", breadcrumbCategoryCode=");
        sb.append((Object) this.breadcrumbCategoryCode);
        sb.append(", propertyValues=");
        sb.append(this.propertyValues);
        sb.append(", videoEmbedUrls=");
        sb.append(this.videoEmbedUrls);
        sb.append(", videoThumbnails=");
        sb.append(this.videoThumbnails);
        sb.append(", status=");
        sb.append((Object) this.status);
        sb.append(", altarexStatus=");
        // altarexStatus and the closing parenthesis come last, completing the text started on the
        // label line.
        return androidx.constraintlayout.core.motion.a_2.c(sb, this.altarexStatus, ')');
    }
}
