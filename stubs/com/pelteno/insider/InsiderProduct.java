// Stand-in for the renamed Insider SDK (com.pelteno.insider): a product with its sale attributes.
package com.pelteno.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InsiderProduct {
    public final String productId;
    public final String name;
    public final String[] taxonomy;
    public final String imageUrl;
    public final double price;
    public final String currency;
    public Double salePrice;
    public Double promotionDiscount;
    public Double shippingCost;
    public String voucherName;
    public int quantity;
    public int stock;
    public boolean inStock;
    public String saleId;
    public final Map<String, Object> customAttributes = new LinkedHashMap<>();

    InsiderProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        this.productId = productId;
        this.name = name;
        this.taxonomy = taxonomy;
        this.imageUrl = imageUrl;
        this.price = price;
        this.currency = currency;
    }

    public InsiderProduct setSalePrice(double salePrice) {
        this.salePrice = salePrice;
        return this;
    }

    public InsiderProduct setPromotionDiscount(double discount) {
        this.promotionDiscount = discount;
        return this;
    }

    public InsiderProduct setPromotionDiscount(int discount) {
        return setPromotionDiscount((double) discount);
    }

    public InsiderProduct setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
        return this;
    }

    public InsiderProduct setVoucherName(String voucherName) {
        this.voucherName = voucherName;
        return this;
    }

    public InsiderProduct setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public InsiderProduct setStock(int stock) {
        this.stock = stock;
        return this;
    }

    public InsiderProduct setInStock(boolean inStock) {
        this.inStock = inStock;
        return this;
    }

    public InsiderProduct setCustomAttributeWithString(String key, String value) {
        if (key != null && value != null) customAttributes.put(key, value);
        return this;
    }

    public InsiderProduct setCustomAttributeWithDouble(String key, double value) {
        if (key != null) customAttributes.put(key, value);
        return this;
    }
}
