package app.catalog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.galviza.client.karacaeu.data.model.uimodel.product.Badge;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import net.galviza.client.karacaeu.data.model.uimodel.product.Price;
import net.galviza.client.karacaeu.data.model.uimodel.product.Stock;
import net.galviza.client.karacaeu.data.modeleu.orderdetail.TotalPrice;
import net.galviza.client.karacaeu.data.modeleu.productdetail.PriceRange;
import net.galviza.client.karacaeu.data.modeleu.productdetail.VariantOption;
import net.galviza.client.karacaeu.data.modeleu.productdetail.VariantOptionQualifier;
import app.gift.CartProductCategory;
import app.gift.GiftJourney;
import app.model3.ComplementaryProduct;
import app.model3.DiscountInCart;
import app.model3.FastDeliveryInfo;
import app.model3.Installment;
import app.model3.InstallmentPrice;
import app.model3.LinkedProduct;
import app.model3.ProductCampaign;
import app.model3.RelatedCategory;
import app.model3.ReturnAndCancelInfo;
import config.AppConfig;
import product.Breadcrumb;
import product.ProductBenefit;
import product.ProductVariant;
import product.PropertyValue;
import product.ShipmentEstimationInfo;
import product.VariantList;
import review.Review;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * Product holds one catalog product with about eighty fields, most of them nullable. equals,
 * hashCode and toString cover every field, so two products are equal only when all of them match.
 * Some fields have public setters, so a Product stored in a hash-based set or map must not be
 * mutated while it is there.
 */
public final class Product {

    @SerializedName("attributes")
    private List<Object> attributes;

    @SerializedName("availableForPickup")
    private boolean availableForPickup;

    @SerializedName("averageRating")
    private Double averageRating;

    @SerializedName("baseProduct")
    private String baseProduct;

    @SerializedName("badges")
    private List<Badge> badges;

    @SerializedName("baseOptions")
    private List<Object> baseOptions;

    @SerializedName("benefits")
    private ProductBenefit benefits;

    @SerializedName("breadcrumbs")
    private List<Breadcrumb> breadcrumbs;

    @SerializedName("breadcrumbCategory")
    private String breadcrumbCategory;

    @SerializedName("breadcrumbPath")
    private String breadcrumbPath;

    @SerializedName("campaignBanner")
    private List<Object> campaignBanner;

    @SerializedName("campaigns")
    private List<ProductCampaign> campaigns;

    @SerializedName("categories")
    private List<Category> categories;

    @SerializedName("code")
    private String code;

    @SerializedName("complemantaryProducts")
    private List<ComplementaryProduct> complementaryProducts;
    @SerializedName("deliveryInfo")
    private String deliveryInfo;

    @SerializedName("description")
    private String description;

    @SerializedName("discountInCart")
    private DiscountInCart discountInCart;

    @SerializedName("fastDelivery")
    private Boolean fastDelivery;

    @SerializedName("fastDeliveryInfo")
    private FastDeliveryInfo fastDeliveryInfo;

    @SerializedName("freeShipping")
    private boolean freeShipping;

    @SerializedName("image")
    private String image;

    @SerializedName("images")
    private List<Image> images;

    @SerializedName("installments")
    private List<Installment> installments;

    @SerializedName("installmentPrice")
    private InstallmentPrice installmentPrice;

    @SerializedName("linkedProducts")
    private List<LinkedProduct> linkedProducts;

    @SerializedName("listPrice")
    private Price listPrice;

    @SerializedName("manufacturer")
    private String manufacturer;

    @SerializedName("maximum")
    private Integer maximum;

    @SerializedName("minimum")
    private Integer minimum;

    @SerializedName("model")
    private String model;

    @SerializedName("name")
    private String name;

    @SerializedName("newest")
    private Object newest;

    @SerializedName("numberOfReviews")
    private Integer numberOfReviews;

    @SerializedName("opportunityProduct")
    private boolean opportunityProduct;

    @SerializedName("pi_id")
    private String piId;

    @SerializedName("price")
    private Price price;

    @SerializedName("priceRange")
    private PriceRange priceRange;

    @SerializedName("productID")
    private String productId;

    @SerializedName("purchase")
    private String purchase;

    @SerializedName("purchasable")
    private Boolean purchasable;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("rating")
    private Object rating;

    @SerializedName("ratingPercent")
    private Double ratingPercent;

    @SerializedName("refundCancellationAndWarrantyConditions")
    private String refundCancellationAndWarrantyConditions;

    @SerializedName("relatedCategories")
    private List<RelatedCategory> relatedCategories;

    @SerializedName("returnAndCancelInfo")
    private ReturnAndCancelInfo returnAndCancelInfo;

    @SerializedName("reviews")
    private List<Review> reviews;

    @SerializedName("otherCountryReviews")
    private List<Review> otherCountryReviews;

    @SerializedName("shipmentEstimationInfo")
    private ShipmentEstimationInfo shipmentEstimationInfo;

    @SerializedName("stock")
    private Stock stock;

    @SerializedName("summary")
    private String summary;

    @SerializedName("sales")
    private String sales;

    @SerializedName("totalPrice")
    private TotalPrice totalPrice;

    @SerializedName("sku")
    private String sku;

    @SerializedName("url")
    private String url;

    @SerializedName("variantOptions")
    private List<VariantOption> variantOptions;

    @SerializedName("variantType")
    private String variantType;

    @SerializedName("videos")
    private List<Image> videos;

    @SerializedName("videoEmbedUrls")
    private ArrayList<String> videoEmbedUrls;

    @SerializedName("videoThumbnails")
    private ArrayList<String> videoThumbnails;

    @SerializedName("viewed")
    private String viewed;

    @SerializedName("volumePricesFlag")
    private boolean volumePricesFlag;

    @SerializedName("wishlistStatus")
    private boolean wishlistStatus;

    @SerializedName("wishlistAddedCount")
    private Integer wishlistAddedCount;

    @SerializedName("manufacturerAID")
    private String manufacturerAid;

    @SerializedName("codeToDisplay")
    private String codeToDisplay;

    @SerializedName("ean")
    private String ean;

    @SerializedName("fullUrl")
    private String fullUrl;

    @SerializedName("propertyValues")
    private List<PropertyValue> propertyValues;

    @SerializedName("threeDimensionalUrl")
    private String threeDimensionalUrl;

    @SerializedName("variantList")
    private ArrayList<VariantList> variantList;

    @SerializedName("warning")
    private Boolean warning;

    @SerializedName("warningText")
    private String warningText;

    @SerializedName("category")
    private CartProductCategory category;

    @SerializedName("giftJourney")
    private GiftJourney giftJourney;

    @SerializedName("productReferences")
    private List<Object> productReferences;

    @SerializedName("hasStock")
    private Boolean hasStock;

    @SerializedName("key")
    private Integer key;

    @SerializedName("option")
    private List<Object> option;

    @SerializedName("wishListControl")
    private Boolean wishListControl;

    @SerializedName("giftCardType")
    private List<String> giftCardType;
    @SerializedName("wishCount")
    private String wishCount;

    /**
     * Returns the URL of the first image, in list order, whose format matches "product". Returns
     * "" when the image list is null, when no image matches, or when the matching image has no
     * URL. A null element in the list throws at getFormat().
     */
    public final String getProductImageUrl() {
        List<Image> images = this.images;
        if (images != null) {
            Iterator<Image> iterator = images.iterator();
            Image image;
            while (true) {
                if (!iterator.hasNext()) {
                    image = null;
                    break;
                }
                image = iterator.next();
                // The loop stops at the first match. Any later image with the same format is
                // ignored.
                if (Intrinsics.areEqual(image.getFormat(), "product"))
                    break;
            }
            if (image != null) {
                String url = image.getUrl();
                if (url != null) {
                    return url;
                }
            }
        }
        return "";
    }

    /**
     * Works the same way as getProductImageUrl, but matches the "thumbnail" format. Falls back to
     * "" in the same cases.
     */
    public final String getThumbnailUrl() {
        List<Image> images = this.images;
        if (images != null) {
            Iterator<Image> iterator = images.iterator();
            Image image;
            while (true) {
                if (!iterator.hasNext()) {
                    image = null;
                    break;
                }
                image = iterator.next();
                if (Intrinsics.areEqual(image.getFormat(), "thumbnail"))
                    break;
            }
            if (image != null) {
                String url = image.getUrl();
                if (url != null) {
                    return url;
                }
            }
        }
        return "";
    }

    /**
     * Pairs each embed URL with the thumbnail at the same index, so the first URL goes with the
     * first thumbnail. videoEmbedUrls must not be null, and videoThumbnails needs at least as many
     * entries. Extra thumbnails are dropped. The result keeps the order of the embed URLs.
     */
    public final List<ProductVideo> getVideoEntries() {
        ArrayList<String> videoEmbedUrls = this.videoEmbedUrls;
        ArrayList<ProductVideo> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(videoEmbedUrls, 10));
        int i = 0;
        for (String videoUrl : videoEmbedUrls) {
            // The index can only be negative after it wraps past Integer.MAX_VALUE, and that
            // branch ends in a throw.
            int next = i + 1;
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // With fewer thumbnails than URLs, ArrayList.get throws IndexOutOfBoundsException
            // here. With 3 URLs and 2 thumbnails, the third pass fails.
            String videoThumbnailUrl = videoThumbnails.get(i);
            Intrinsics.checkNotNullExpressionValue(videoThumbnailUrl, "videoThumbnails[index]");
            arrayList.add(new ProductVideo(videoUrl, videoThumbnailUrl));
            i = next;
        }
        return arrayList;
    }

    /**
     * Folds every field, in declaration order, into one value with the usual multiply-by-31
     * pattern. Nullable fields add 0 when null, and booleans add 1 or 0. Example: attributes null
     * gives 0 * 31 = 0, then availableForPickup true gives (0 + 1) * 31 = 31. int overflow simply
     * wraps, as Java defines. Any field added here must also be compared in equals, or equal
     * products could hash differently.
     */
    @Override
    public final int hashCode() {
        List<Object> attributesValue = attributes;
        int hashCode = (attributesValue == null ? 0 : attributesValue.hashCode()) * 31;
        int availableForPickupValue = this.availableForPickup ? 1 : 0;
        int hashCode2 = (hashCode + availableForPickupValue) * 31;
        Double averageRatingValue = averageRating;
        int hashCode3 = (hashCode2 + (averageRatingValue == null ? 0 : averageRatingValue.hashCode())) * 31;
        int hashCode4 = androidx.datastore.preferences.protobuf.a_2.c(baseProduct, hashCode3, 31);
        List<Badge> badgesValue = badges;
        int hashCode5 = (hashCode4 + (badgesValue == null ? 0 : badgesValue.hashCode())) * 31;
        List<Object> baseOptionsValue = baseOptions;
        int hashCode6 = (hashCode5 + (baseOptionsValue == null ? 0 : baseOptionsValue.hashCode())) * 31;
        ProductBenefit benefitsValue = benefits;
        int hashCode7 = (hashCode6 + (benefitsValue == null ? 0 : benefitsValue.hashCode())) * 31;
        List<Breadcrumb> breadcrumbsValue = breadcrumbs;
        int hashCode8 = (hashCode7 + (breadcrumbsValue == null ? 0 : breadcrumbsValue.hashCode())) * 31;
        String breadcrumbCategoryValue = breadcrumbCategory;
        int hashCode9 = (hashCode8 + (breadcrumbCategoryValue == null ? 0 : breadcrumbCategoryValue.hashCode())) * 31;
        String breadcrumbPathValue = breadcrumbPath;
        int hashCode10 = (hashCode9 + (breadcrumbPathValue == null ? 0 : breadcrumbPathValue.hashCode())) * 31;
        List<Object> campaignBannerValue = campaignBanner;
        int hashCode11 = (hashCode10 + (campaignBannerValue == null ? 0 : campaignBannerValue.hashCode())) * 31;
        List<ProductCampaign> campaignsValue = campaigns;
        int hashCode12 = (hashCode11 + (campaignsValue == null ? 0 : campaignsValue.hashCode())) * 31;
        List<Category> categoriesValue = categories;
        int hashCode13 = (hashCode12 + (categoriesValue == null ? 0 : categoriesValue.hashCode())) * 31;
        int hashCode14 = androidx.datastore.preferences.protobuf.a_2.c(code, hashCode13, 31);
        List<ComplementaryProduct> complementaryValue = complementaryProducts;
        int hashCode15 = (hashCode14 + (complementaryValue == null ? 0 : complementaryValue.hashCode())) * 31;
        int hashCode16 = androidx.datastore.preferences.protobuf.a_2.c(deliveryInfo, hashCode15, 31);
        String descriptionValue = description;
        int hashCode17 = (hashCode16 + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31;
        DiscountInCart discountValue = discountInCart;
        int hashCode18 = (hashCode17 + (discountValue == null ? 0 : discountValue.hashCode())) * 31;
        Boolean fastDeliveryValue = fastDelivery;
        int hashCode19 = (hashCode18 + (fastDeliveryValue == null ? 0 : fastDeliveryValue.hashCode())) * 31;
        FastDeliveryInfo fastInfoValue = fastDeliveryInfo;
        int hashCode20 = (hashCode19 + (fastInfoValue == null ? 0 : fastInfoValue.hashCode())) * 31;
        int freeShippingValue = freeShipping ? 1 : 0;
        int hashCode21 = (hashCode20 + freeShippingValue) * 31;
        String imageValue = image;
        int hashCode22 = (hashCode21 + (imageValue == null ? 0 : imageValue.hashCode())) * 31;
        List<Image> imagesValue = images;
        int hashCode23 = (hashCode22 + (imagesValue == null ? 0 : imagesValue.hashCode())) * 31;
        int hashCode24 = androidx.constraintlayout.core.motion.utils.a_2.b(installments, hashCode23, 31);
        // installmentPrice is dereferenced without a null check, so hashCode throws when it is
        // null.
        int hashCode25 = (installmentPrice.hashCode() + hashCode24) * 31;
        List<LinkedProduct> linkedProductsValue = linkedProducts;
        int hashCode26 = (hashCode25 + (linkedProductsValue == null ? 0 : linkedProductsValue.hashCode())) * 31;
        Price listPriceValue = listPrice;
        int hashCode27 = (hashCode26 + (listPriceValue == null ? 0 : listPriceValue.hashCode())) * 31;
        String manufacturerValue = manufacturer;
        int hashCode28 = (hashCode27 + (manufacturerValue == null ? 0 : manufacturerValue.hashCode())) * 31;
        Integer maximumValue = maximum;
        int hashCode29 = (hashCode28 + (maximumValue == null ? 0 : maximumValue.hashCode())) * 31;
        Integer minimumValue = minimum;
        int hashCode30 = (hashCode29 + (minimumValue == null ? 0 : minimumValue.hashCode())) * 31;
        int hashCode31 = androidx.datastore.preferences.protobuf.a_2.c(model, hashCode30, 31);
        String nameValue = name;
        int hashCode32 = (hashCode31 + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        Object newestValue = newest;
        int hashCode33 = (hashCode32 + (newestValue == null ? 0 : newestValue.hashCode())) * 31;
        Integer reviewsValue = numberOfReviews;
        int hashCode34 = (hashCode33 + (reviewsValue == null ? 0 : reviewsValue.hashCode())) * 31;
        int opportunityValue = opportunityProduct ? 1 : 0;
        int hashCode35 = (hashCode34 + opportunityValue) * 31;
        String piIdValue = piId;
        int hashCode36 = (hashCode35 + (piIdValue == null ? 0 : piIdValue.hashCode())) * 31;
        Price priceValue = price;
        int hashCode37 = (hashCode36 + (priceValue == null ? 0 : priceValue.hashCode())) * 31;
        PriceRange priceRangeValue = priceRange;
        int hashCode38 = (hashCode37 + (priceRangeValue == null ? 0 : priceRangeValue.hashCode())) * 31;
        int hashCode39 = androidx.datastore.preferences.protobuf.a_2.c(productId, hashCode38, 31);
        String purchaseValue = purchase;
        int hashCode40 = (hashCode39 + (purchaseValue == null ? 0 : purchaseValue.hashCode())) * 31;
        Boolean purchasableValue = purchasable;
        // purchasable and quantity are folded in one expression. quantity is a primitive, so it is
        // added as is.
        int quantityValue = (((hashCode40 + (purchasableValue == null ? 0 : purchasableValue.hashCode())) * 31) + quantity) * 31;
        Object ratingValue = rating;
        int hashCode41 = (quantityValue + (ratingValue == null ? 0 : ratingValue.hashCode())) * 31;
        Double ratingPercentValue = ratingPercent;
        int hashCode42 = (hashCode41 + (ratingPercentValue == null ? 0 : ratingPercentValue.hashCode())) * 31;
        String refundValue = refundCancellationAndWarrantyConditions;
        int hashCode43 = (hashCode42 + (refundValue == null ? 0 : refundValue.hashCode())) * 31;
        int hashCode44 = androidx.constraintlayout.core.motion.utils.a_2.b(relatedCategories, hashCode43, 31);
        // returnAndCancelInfo is dereferenced without a null check, like installmentPrice above.
        int hashCode45 = (returnAndCancelInfo.hashCode() + hashCode44) * 31;
        List<Review> reviewsValue3 = reviews;
        int hashCode46 = (hashCode45 + (reviewsValue3 == null ? 0 : reviewsValue3.hashCode())) * 31;
        List<Review> otherCountryValue = otherCountryReviews;
        int hashCode47 = (hashCode46 + (otherCountryValue == null ? 0 : otherCountryValue.hashCode())) * 31;
        ShipmentEstimationInfo shipmentValue = shipmentEstimationInfo;
        int hashCode48 = (hashCode47 + (shipmentValue == null ? 0 : shipmentValue.hashCode())) * 31;
        Stock stockValue = stock;
        int hashCode49 = (hashCode48 + (stockValue == null ? 0 : stockValue.hashCode())) * 31;
        String summaryValue = summary;
        int hashCode50 = (hashCode49 + (summaryValue == null ? 0 : summaryValue.hashCode())) * 31;
        String salesValue = sales;
        int hashCode51 = (hashCode50 + (salesValue == null ? 0 : salesValue.hashCode())) * 31;
        TotalPrice totalValue = totalPrice;
        int hashCode52 = (hashCode51 + (totalValue == null ? 0 : totalValue.hashCode())) * 31;
        int hashCode53 = androidx.datastore.preferences.protobuf.a_2.c(sku, hashCode52, 31);
        String urlValue = url;
        int hashCode54 = (hashCode53 + (urlValue == null ? 0 : urlValue.hashCode())) * 31;
        List<VariantOption> variantOptionsValue = variantOptions;
        int hashCode55 = (hashCode54 + (variantOptionsValue == null ? 0 : variantOptionsValue.hashCode())) * 31;
        String variantTypeValue = variantType;
        int hashCode56 = (hashCode55 + (variantTypeValue == null ? 0 : variantTypeValue.hashCode())) * 31;
        List<Image> videosValue = videos;
        int hashCode57 = (hashCode56 + (videosValue == null ? 0 : videosValue.hashCode())) * 31;
        // videoEmbedUrls and videoThumbnails must both be non-null for hashCode to complete.
        int hashCode58 = (videoEmbedUrls.hashCode() + hashCode57) * 31;
        int hashCode59 = (videoThumbnails.hashCode() + hashCode58) * 31;
        String viewedValue = viewed;
        int hashCode60 = (hashCode59 + (viewedValue == null ? 0 : viewedValue.hashCode())) * 31;
        int priceFlagValue = volumePricesFlag ? 1 : 0;
        int hashCode61 = (hashCode60 + priceFlagValue) * 31;
        int statusValue = wishlistStatus ? 1 : 0;
        int hashCode62 = (hashCode61 + statusValue) * 31;
        Integer wishCountValue = wishlistAddedCount;
        int hashCode63 = (hashCode62 + (wishCountValue == null ? 0 : wishCountValue.hashCode())) * 31;
        String aidValue = manufacturerAid;
        int hashCode64 = (hashCode63 + (aidValue == null ? 0 : aidValue.hashCode())) * 31;
        String displayValue = codeToDisplay;
        int hashCode65 = (hashCode64 + (displayValue == null ? 0 : displayValue.hashCode())) * 31;
        String eanValue = ean;
        int hashCode66 = (hashCode65 + (eanValue == null ? 0 : eanValue.hashCode())) * 31;
        String fullValue = fullUrl;
        int hashCode67 = (hashCode66 + (fullValue == null ? 0 : fullValue.hashCode())) * 31;
        int hashCode68 = androidx.constraintlayout.core.motion.utils.a_2.b(propertyValues, hashCode67, 31);
        String threeValue = threeDimensionalUrl;
        int hashCode69 = (hashCode68 + (threeValue == null ? 0 : threeValue.hashCode())) * 31;
        // variantList may be null, as getVariantTitle also allows.
        ArrayList<VariantList> variantListValue = variantList;
        int hashCode70 = (hashCode69 + (variantListValue == null ? 0 : variantListValue.hashCode())) * 31;
        Boolean warningValue = warning;
        int hashCode71 = (hashCode70 + (warningValue == null ? 0 : warningValue.hashCode())) * 31;
        String warningValueText = warningText;
        int hashCode72 = (hashCode71 + (warningValueText == null ? 0 : warningValueText.hashCode())) * 31;
        CartProductCategory categoryValue = category;
        int hashCode73 = (hashCode72 + (categoryValue == null ? 0 : categoryValue.hashCode())) * 31;
        GiftJourney journeyValue = giftJourney;
        int hashCode74 = (hashCode73 + (journeyValue == null ? 0 : journeyValue.hashCode())) * 31;
        List<Object> referencesValue = productReferences;
        int hashCode75 = (hashCode74 + (referencesValue == null ? 0 : referencesValue.hashCode())) * 31;
        Boolean hasStockValue = hasStock;
        int hashCode76 = (hashCode75 + (hasStockValue == null ? 0 : hasStockValue.hashCode())) * 31;
        Integer keyValue = key;
        int hashCode77 = (hashCode76 + (keyValue == null ? 0 : keyValue.hashCode())) * 31;
        List<Object> optionValue = option;
        int hashCode78 = (hashCode77 + (optionValue == null ? 0 : optionValue.hashCode())) * 31;
        Boolean wishListValue = wishListControl;
        int hashCode79 = (hashCode78 + (wishListValue == null ? 0 : wishListValue.hashCode())) * 31;
        List<String> giftCardValue = giftCardType;
        int hashCode80 = (hashCode79 + (giftCardValue == null ? 0 : giftCardValue.hashCode())) * 31;
        // wishCount is the last field and is not multiplied by 31 afterwards; a null adds 0.
        String wishCountText = wishCount;
        return (wishCountText == null ? 0 : wishCountText.hashCode()) + hashCode80;
    }

    /**
     * Maps the configured site id to a country code, then looks at the qualifiers of the variant
     * option that CollectionsKt.D0 picks. Example: "fra-site" gives "fra",
     * "eng-site" gives "gbr", and any other id, including null, gives "deu".
     */
    public final boolean isPurchasableInRegion() {
        // The site id selects the country code that the first variant option's qualifiers are matched against
        String siteId = AppConfig.site;
        String countryCode = Intrinsics.areEqual(siteId, "fra-site") ? "fra" : Intrinsics.areEqual(siteId, "eng-site") ? "gbr" : "deu";
        List<VariantOption> variantOptionsValue = variantOptions;
        String stockLevelStatus = null;
        VariantOption firstOption;
        Iterable<VariantOptionQualifier> optionQualifiers;
        Collection<VariantOptionQualifier> qualifiers;
        // qualifiers stays null when variantOptions is null, when no option is picked, or when
        // that option has no qualifier list. Otherwise it holds only the qualifiers whose value
        // equals the country code, and it may be empty.
        if (variantOptionsValue != null && (firstOption = CollectionsKt.firstOrNull(variantOptionsValue)) != null
                && (optionQualifiers = firstOption.getVariantOptionQualifiers()) != null) {
            qualifiers = new ArrayList<>();
            for (VariantOptionQualifier qualifier : optionQualifiers) {
                if (Intrinsics.areEqual(qualifier.getValue(), countryCode)) {
                    qualifiers.add(qualifier);
                }
            }
        } else {
            qualifiers = null;
        }
        // The result is true only when qualifiers is non-null and the first option's stock status
        // does not compare equal to "outOfStock". A missing stock or status leaves
        // stockLevelStatus null for that comparison.
        boolean purchasableInRegion = false;
        if (qualifiers != null) {
            List<VariantOption> options = this.variantOptions;
            if (options != null) {
                // This reads index 0 directly with List.get, unlike the D0 call above. An empty
                // list throws IndexOutOfBoundsException here.
                VariantOption first = options.get(0);
                if (first != null) {
                    Stock optionStock = first.getStock();
                    if (optionStock != null) {
                        stockLevelStatus = optionStock.getStockLevelStatus();
                    }
                }
            }
            if (!Intrinsics.areEqual(stockLevelStatus, "outOfStock")) {
                purchasableInRegion = true;
            }
        }
        return purchasableInRegion;
    }

    /**
     * Returns 0 both when the product is not purchasable in the region and when no stock level is
     * available. A caller cannot tell "no stock" from "unknown" by the value alone.
     */
    public final int getStockLevel() {
        Stock stock;
        Integer stockLevel;
        // The region check runs first, so getStockLevel reads the variant options twice.
        if (isPurchasableInRegion()) {
            List<VariantOption> variantOptionsValue = variantOptions;
            Integer valueOf = null;
            if (variantOptionsValue == null) {
                stock = null;
            } else {
                VariantOption option = (VariantOption) CollectionsKt.firstOrNull(variantOptionsValue);
                stock = option == null ? null : option.getStock();
            }
            if (stock != null && (stockLevel = stock.getStockLevel()) != null) {
                valueOf = stockLevel;
            }
            if (valueOf != null) {
                return valueOf.intValue();
            }
        }
        return 0;
    }

    /**
     * Field labels mostly match the field names. Exceptions: piId is printed as "fastDeliveryPId",
     * purchase as "purchaseCount", and complementaryProducts as "complemantaryProducts". Search
     * logs by those labels.
     */
    @Override
    public final String toString() {
        StringBuilder d = androidx.core.util.a_2.d("Product(attributes=");
        d.append(attributes);
        d.append(", availableForPickup=");
        d.append(availableForPickup);
        d.append(", averageRating=");
        d.append(averageRating);
        d.append(", baseProduct=");
        d.append(baseProduct);
        d.append(", badges=");
        d.append(badges);
        d.append(", baseOptions=");
        d.append(baseOptions);
        d.append(", benefits=");
        d.append(benefits);
        d.append(", breadcrumbs=");
        d.append(breadcrumbs);
        d.append(", breadcrumbCategory=");
        d.append(breadcrumbCategory);
        d.append(", breadcrumbPath=");
        d.append(breadcrumbPath);
        d.append(", campaignBanner=");
        d.append(campaignBanner);
        d.append(", campaigns=");
        d.append(campaigns);
        d.append(", categories=");
        d.append(categories);
        d.append(", code=");
        d.append(code);
        d.append(", complemantaryProducts=");
        d.append(complementaryProducts);
        d.append(", deliveryInfo=");
        d.append(deliveryInfo);
        d.append(", description=");
        d.append(description);
        d.append(", discountInCart=");
        d.append(discountInCart);
        d.append(", fastDelivery=");
        d.append(fastDelivery);
        d.append(", fastDeliveryInfo=");
        d.append(fastDeliveryInfo);
        d.append(", freeShipping=");
        d.append(freeShipping);
        d.append(", image=");
        d.append(image);
        d.append(", images=");
        d.append(images);
        d.append(", installments=");
        d.append(installments);
        d.append(", installmentPrice=");
        d.append(installmentPrice);
        d.append(", linkedProducts=");
        d.append(linkedProducts);
        d.append(", listPrice=");
        d.append(listPrice);
        d.append(", manufacturer=");
        d.append(manufacturer);
        d.append(", maximum=");
        d.append(maximum);
        d.append(", minimum=");
        d.append(minimum);
        d.append(", model=");
        d.append(model);
        d.append(", name=");
        d.append(name);
        d.append(", newest=");
        d.append(newest);
        d.append(", numberOfReviews=");
        d.append(numberOfReviews);
        d.append(", opportunityProduct=");
        d.append(opportunityProduct);
        d.append(", fastDeliveryPId=");
        d.append(piId);
        d.append(", price=");
        d.append(price);
        d.append(", priceRange=");
        d.append(priceRange);
        d.append(", productId=");
        d.append(productId);
        d.append(", purchaseCount=");
        d.append(purchase);
        d.append(", purchasable=");
        d.append(purchasable);
        d.append(", quantity=");
        d.append(quantity);
        d.append(", rating=");
        d.append(rating);
        d.append(", ratingPercent=");
        d.append(ratingPercent);
        d.append(", refundCancellationAndWarrantyConditions=");
        d.append(refundCancellationAndWarrantyConditions);
        d.append(", relatedCategories=");
        d.append(relatedCategories);
        d.append(", returnAndCancelInfo=");
        d.append(returnAndCancelInfo);
        d.append(", reviews=");
        d.append(reviews);
        d.append(", otherCountryReviews=");
        d.append(otherCountryReviews);
        d.append(", shipmentEstimationInfo=");
        d.append(shipmentEstimationInfo);
        d.append(", stock=");
        d.append(stock);
        d.append(", summary=");
        d.append(summary);
        d.append(", sales=");
        d.append(sales);
        d.append(", totalPrice=");
        d.append(totalPrice);
        d.append(", sku=");
        d.append(sku);
        d.append(", url=");
        d.append(url);
        d.append(", variantOptions=");
        d.append(variantOptions);
        d.append(", variantType=");
        d.append(variantType);
        d.append(", videos=");
        d.append(videos);
        d.append(", videoEmbedUrls=");
        d.append(videoEmbedUrls);
        d.append(", videoThumbnails=");
        d.append(videoThumbnails);
        d.append(", viewed=");
        d.append(viewed);
        d.append(", volumePricesFlag=");
        d.append(volumePricesFlag);
        d.append(", wishlistStatus=");
        d.append(wishlistStatus);
        d.append(", wishlistAddedCount=");
        d.append(wishlistAddedCount);
        d.append(", manufacturerAID=");
        d.append(manufacturerAid);
        d.append(", codeToDisplay=");
        d.append(codeToDisplay);
        d.append(", ean=");
        d.append(ean);
        d.append(", fullUrl=");
        d.append(fullUrl);
        d.append(", propertyValues=");
        d.append(propertyValues);
        d.append(", threeDimensionalUrl=");
        d.append(threeDimensionalUrl);
        d.append(", variantList=");
        d.append(variantList);
        d.append(", warning=");
        d.append(warning);
        d.append(", warningText=");
        d.append(warningText);
        d.append(", category=");
        d.append(category);
        d.append(", giftJourney=");
        d.append(giftJourney);
        d.append(", productReferences=");
        d.append(productReferences);
        d.append(", hasStock=");
        d.append(hasStock);
        d.append(", key=");
        d.append(key);
        d.append(", option=");
        d.append(option);
        d.append(", wishListControl=");
        d.append(wishListControl);
        d.append(", giftCardType=");
        d.append(giftCardType);
        d.append(", wishCount=");
        return androidx.constraintlayout.core.motion.a_2.c(d, this.wishCount, ')');
    }

    public final String getImage() {
        return this.image;
    }

    public final List<Image> getImages() {
        return this.images;
    }

    public final List<LinkedProduct> getLinkedProducts() {
        return this.linkedProducts;
    }

    public final Price getListPrice() {
        return this.listPrice;
    }

    public final String getManufacturerAid() {
        return this.manufacturerAid;
    }

    public final Integer getMaximum() {
        return this.maximum;
    }

    public final Integer getMinimum() {
        return this.minimum;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getNumberOfReviews() {
        return this.numberOfReviews;
    }

    public final List<Review> getOtherCountryReviews() {
        return this.otherCountryReviews;
    }

    public final Price getPrice() {
        return this.price;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final List<PropertyValue> getPropertyValues() {
        return this.propertyValues;
    }

    /**
     * Returns the purchase field under a different name.
     */
    public final String getPurchaseCount() {
        return this.purchase;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final String getRefundConditions() {
        return this.refundCancellationAndWarrantyConditions;
    }

    public final List<RelatedCategory> getRelatedCategories() {
        return this.relatedCategories;
    }

    public final List<Review> getReviews() {
        return this.reviews;
    }

    public final String getSales() {
        return this.sales;
    }

    public final ShipmentEstimationInfo getShipmentEstimationInfo() {
        return this.shipmentEstimationInfo;
    }

    public final Stock getStock() {
        return this.stock;
    }

    public final String getThreeDimensionalUrl() {
        return this.threeDimensionalUrl;
    }

    public final TotalPrice getTotalPrice() {
        return this.totalPrice;
    }

    public final ArrayList<VariantList> getVariantList() {
        return this.variantList;
    }

    /**
     * A rating of exactly 0.0 counts as "no rating", as does null. Double.equals treats -0.0 as
     * different from 0.0, so a -0.0 rating returns true.
     */
    public final boolean hasAverageRating() {
        Double d = this.averageRating;
        return d != null && !d.equals(0.0);
    }

    public final List<VariantOption> getVariantOptions() {
        return this.variantOptions;
    }

    /**
     * Returns null for a null or empty campaign list. Otherwise returns the size as text, so three
     * campaigns give "3".
     */
    public final String getCampaignCount() {
        if (this.campaigns != null) {
            List<ProductCampaign> list = this.campaigns;
            return (list == null || list.isEmpty()) ? null : String.valueOf(this.campaigns.size());
        }
        return null;
    }

    public final ArrayList<String> getVideoEmbedUrls() {
        return this.videoEmbedUrls;
    }

    /**
     * The value returned is the campaign's title, not an id. It is null when the list is null,
     * when no campaign is picked, or when the title itself is null.
     */
    public final String getFirstCampaignId() {
        String title = null;
        List<ProductCampaign> list = this.campaigns;
        if (list != null) {
            ProductCampaign productCampaign = (ProductCampaign) CollectionsKt.firstOrNull(list);
            title = productCampaign == null ? null : productCampaign.getTitle();
        }
        return title;
    }

    public final Double getAverageRating() {
        return this.averageRating;
    }

    public final Boolean getWarning() {
        return this.warning;
    }

    public final List<Badge> getBadges() {
        return this.badges;
    }

    public final String getWarningText() {
        return this.warningText;
    }

    public final String getBaseProduct() {
        return this.baseProduct;
    }

    public final String getWishCount() {
        return this.wishCount;
    }

    public final ProductBenefit getBenefits() {
        return this.benefits;
    }

    public final Integer getWishlistAddedCount() {
        return this.wishlistAddedCount;
    }

    public final String getBreadcrumbCategory() {
        return this.breadcrumbCategory;
    }

    public final boolean hasVideoEmbedUrls() {
        return this.videoEmbedUrls != null && !this.videoEmbedUrls.isEmpty();
    }

    public final boolean getWishlistStatus() {
        return this.wishlistStatus;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getBreadcrumbPath() {
        return this.breadcrumbPath;
    }

    public final boolean hasVideoThumbnails() {
        return this.videoThumbnails != null && !this.videoThumbnails.isEmpty();
    }

    public final List<Breadcrumb> getBreadcrumbs() {
        return this.breadcrumbs;
    }

    /**
     * true only for a non-null, non-empty campaign list.
     */
    public final boolean hasCampaigns() {
        List<ProductCampaign> list = this.campaigns;
        return !(list == null || list.isEmpty());
    }

    public final List<ProductCampaign> getCampaigns() {
        return this.campaigns;
    }

    /**
     * An empty string counts as absent, the same as null. Whitespace-only text counts as present.
     */
    public final boolean hasRefundConditions() {
        CharSequence charSequence = this.refundCancellationAndWarrantyConditions;
        return !(charSequence == null || charSequence.length() == 0);
    }

    public final CartProductCategory getCategory() {
        return this.category;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Takes the selected variant of the first variantList entry and returns its code. Returns ""
     * when the list is null or empty, when nothing is selected, or when the code is null. The
     * isEmpty check guards the get(0) below.
     */
    public final String getVariantTitle() {
        String code = "";
        if (this.variantList != null && !this.variantList.isEmpty()) {
            ProductVariant productVariantValue = this.variantList.get(0).getSelected();
            if (productVariantValue != null) {
                String selectedCode = productVariantValue.getCode();
                if (selectedCode != null) {
                    code = selectedCode;
                }
            }
        }
        return code;
    }

    public final String getCodeToDisplay() {
        return this.codeToDisplay;
    }

    /**
     * Same lookup as getVariantTitle, but returns the selected variant's color, with "" in the
     * same fallback cases.
     */
    public final String getVariantSubtitle() {
        String colorValue = "";
        if (this.variantList != null && !this.variantList.isEmpty()) {
            ProductVariant productVariantValue = this.variantList.get(0).getSelected();
            if (productVariantValue != null) {
                String selectedColor = productVariantValue.getColor();
                if (selectedColor != null) {
                    colorValue = selectedColor;
                }
            }
        }
        return colorValue;
    }

    public final List<ComplementaryProduct> getComplementaryProducts() {
        return this.complementaryProducts;
    }

    /**
     * Setters change fields that take part in equals and hashCode, so calling them changes the
     * product's hash.
     */
    public final void setDeliveryInfo(String deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public final String getDeliveryInfo() {
        return this.deliveryInfo;
    }

    /**
     * Sets fastDelivery to FALSE rather than null. The product then no longer equals a copy whose
     * fastDelivery is null.
     */
    public final void markFastDeliveryUnavailable() {
        fastDelivery = Boolean.FALSE;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setMinimum(Integer minimum) {
        this.minimum = minimum;
    }

    public final DiscountInCart getDiscountInCart() {
        return this.discountInCart;
    }

    /**
     * quantity is a primitive and has no range check here. Any int, including 0 or a negative
     * value, is stored as given.
     */
    public final void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public final String getEan() {
        return this.ean;
    }

    public final void setWishlistStatus(boolean wishlistStatus) {
        this.wishlistStatus = wishlistStatus;
    }

    public final FastDeliveryInfo getFastDeliveryInfo() {
        return this.fastDeliveryInfo;
    }

    public final boolean isFreeShipping() {
        return this.freeShipping;
    }

    public final Integer getAddedToWishlistCount() {
        return this.wishlistAddedCount;
    }

    public final String getFullUrl() {
        return this.fullUrl;
    }

    /**
     * Looks at the price data of the variant option that CollectionsKt.D0 picks, the same
     * helper used by the price getters below. Returns true only
     * for a non-null discount percent other than 0.
     */
    public final boolean hasVariantPrice() {
        Price price;
        Integer discountValue;
        List<VariantOption> variantOptionsValue = variantOptions;
        if (variantOptionsValue == null) {
            price = null;
        } else {
            VariantOption option = (VariantOption) CollectionsKt.firstOrNull(variantOptionsValue);
            price = option == null ? null : option.getPriceData();
        }
        // Integer.equals(0) matches only an Integer zero, so any non-zero percent, including a
        // negative one, returns true.
        if (price != null && (discountValue = price.getDiscountPercent()) != null && !discountValue.equals(0))
            return true;
        return false;
    }

    /**
     * Returns the formatted price of the option D0 picks. Returns "" when the list, the option,
     * the price data or the formatted value is missing.
     */
    public final String getFormattedPrice() {
        List<VariantOption> variantOptionsValue = variantOptions;
        if (variantOptionsValue != null) {
            VariantOption option = (VariantOption) CollectionsKt.firstOrNull(variantOptionsValue);
            if (option != null) {
                Price priceData = option.getPriceData();
                if (priceData != null) {
                    String formattedValue = priceData.getFormattedValue();
                    if (formattedValue != null) {
                        return formattedValue;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Goes one level deeper than getFormattedPrice, into the option's list price. Any missing link
     * gives "".
     */
    public final String getFormattedListPrice() {
        List<VariantOption> variantOptionsValue = variantOptions;
        if (variantOptionsValue != null) {
            VariantOption option = (VariantOption) CollectionsKt.firstOrNull(variantOptionsValue);
            if (option != null) {
                Price priceData = option.getPriceData();
                if (priceData != null) {
                    Price listPriceData = priceData.getListPrice();
                    if (listPriceData != null) {
                        String value = listPriceData.getFormattedValue();
                        if (value != null) {
                            return value;
                        }
                    }
                }
            }
        }
        return "";
    }

    public final GiftJourney getGiftJourney() {
        return this.giftJourney;
    }

    /**
     * Compares the same fields, in the same order, as hashCode. Primitive fields use != and all
     * others go through the same comparison call. A field added to one of the two methods must be
     * added to the other.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Product)) {
            return false;
        }
        Product otherProduct = (Product) other;
        if (!Intrinsics.areEqual(this.attributes, otherProduct.attributes)) {
            return false;
        }
        if (this.availableForPickup != otherProduct.availableForPickup) {
            return false;
        }
        if (!Intrinsics.areEqual(this.averageRating, otherProduct.averageRating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseProduct, otherProduct.baseProduct)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, otherProduct.badges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseOptions, otherProduct.baseOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefits, otherProduct.benefits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breadcrumbs, otherProduct.breadcrumbs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breadcrumbCategory, otherProduct.breadcrumbCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.breadcrumbPath, otherProduct.breadcrumbPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.campaignBanner, otherProduct.campaignBanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.campaigns, otherProduct.campaigns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, otherProduct.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, otherProduct.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.complementaryProducts, otherProduct.complementaryProducts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryInfo, otherProduct.deliveryInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, otherProduct.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountInCart, otherProduct.discountInCart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fastDelivery, otherProduct.fastDelivery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fastDeliveryInfo, otherProduct.fastDeliveryInfo)) {
            return false;
        }
        if (this.freeShipping != otherProduct.freeShipping) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, otherProduct.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, otherProduct.images)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installments, otherProduct.installments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installmentPrice, otherProduct.installmentPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkedProducts, otherProduct.linkedProducts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listPrice, otherProduct.listPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, otherProduct.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maximum, otherProduct.maximum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimum, otherProduct.minimum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, otherProduct.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherProduct.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newest, otherProduct.newest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberOfReviews, otherProduct.numberOfReviews)) {
            return false;
        }
        if (this.opportunityProduct != otherProduct.opportunityProduct) {
            return false;
        }
        if (!Intrinsics.areEqual(this.piId, otherProduct.piId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, otherProduct.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceRange, otherProduct.priceRange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, otherProduct.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchase, otherProduct.purchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasable, otherProduct.purchasable)) {
            return false;
        }
        if (this.quantity != otherProduct.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, otherProduct.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ratingPercent, otherProduct.ratingPercent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refundCancellationAndWarrantyConditions, otherProduct.refundCancellationAndWarrantyConditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relatedCategories, otherProduct.relatedCategories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnAndCancelInfo, otherProduct.returnAndCancelInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviews, otherProduct.reviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherCountryReviews, otherProduct.otherCountryReviews)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shipmentEstimationInfo, otherProduct.shipmentEstimationInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stock, otherProduct.stock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, otherProduct.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sales, otherProduct.sales)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPrice, otherProduct.totalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, otherProduct.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, otherProduct.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variantOptions, otherProduct.variantOptions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variantType, otherProduct.variantType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videos, otherProduct.videos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoEmbedUrls, otherProduct.videoEmbedUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoThumbnails, otherProduct.videoThumbnails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewed, otherProduct.viewed)) {
            return false;
        }
        if (this.volumePricesFlag != otherProduct.volumePricesFlag) {
            return false;
        }
        if (this.wishlistStatus != otherProduct.wishlistStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wishlistAddedCount, otherProduct.wishlistAddedCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturerAid, otherProduct.manufacturerAid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeToDisplay, otherProduct.codeToDisplay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ean, otherProduct.ean)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullUrl, otherProduct.fullUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyValues, otherProduct.propertyValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threeDimensionalUrl, otherProduct.threeDimensionalUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variantList, otherProduct.variantList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warning, otherProduct.warning)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warningText, otherProduct.warningText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, otherProduct.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftJourney, otherProduct.giftJourney)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productReferences, otherProduct.productReferences)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasStock, otherProduct.hasStock)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, otherProduct.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.option, otherProduct.option)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wishListControl, otherProduct.wishListControl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftCardType, otherProduct.giftCardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wishCount, otherProduct.wishCount)) {
            return false;
        }

        return true;
    }
}
