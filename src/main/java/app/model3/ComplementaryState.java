/*
 * Holds the complementary products together with the main product's price, and builds a bold HTML
 * total of that price plus every selected product. The currency text in the total is taken from
 * the products' formatted prices, so the result depends on ComplementaryProduct.getPrice and its
 * selected flag. showList is a mutable flag, false at first, that takes no part in the total.
 */
package app.model3;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import net.galviza.client.karacaeu.data.model.uimodel.product.Price;
import kotlin.jvm.internal.Intrinsics;

public final class ComplementaryState {

    public final List<ComplementaryProduct> products;

    public final Double thisPrice;

    public boolean showList;

    public ComplementaryState(List<ComplementaryProduct> products, Double thisPrice) {
        this.products = products;
        this.thisPrice = thisPrice;
        this.showList = false;
    }

    /**
     * Example: thisPrice 100.0 and one selected product with value 49.5 and formatted value "49,50
     * ABC" give "<br></br><b>149,50 ABC</b>". A null list gives only thisPrice and an empty
     * symbol.
     */
    public final String buildPriceHtml() {
        double totalPrice;
        String symbol = "";
        List<ComplementaryProduct> products = this.products;
        if (products != null) {
            // Symbol is taken from the formatted prices; only selected products with a price are summed
            ArrayList<ComplementaryProduct> selectedProducts = new ArrayList<>();
            for (ComplementaryProduct product : products) {
                Price price = product.getPrice();
                if (price != null) {
                    String formattedValue = price.getFormattedValue();
                    if (formattedValue != null) {
                        // The second space-separated token of a formatted value becomes the
                        // symbol. Each later product that has one overwrites it, so the last such
                        // product wins, whether selected or not.
                        String last = (String) CollectionsKt.getOrNull(
                                kotlin.text.StringsKt.split(formattedValue, new String[]{" "}, false, 0), 1);
                        if (last != null) {
                            symbol = last;
                        }
                    }
                }
                Price selectedPrice = product.getPrice();
                // Products without a price are left out of the sum even when selected.
                if (selectedPrice != null && product.selected) {
                    selectedProducts.add(product);
                }
            }
            totalPrice = 0.0;
            for (ComplementaryProduct product : selectedProducts) {
                Price price = product.getPrice();
                totalPrice += price != null ? price.getValue() : 0.0;
            }
        } else {totalPrice = 0.0;}
        // The Turkish locale makes the decimal separator a comma. A null thisPrice counts as 0.
        String priceText = String.format(new Locale("tr"), "<br></br><b>%.2f ",
                totalPrice + (this.thisPrice != null ? this.thisPrice.doubleValue() : 0.0));
        return (new StringBuilder()).append(priceText).append(symbol).append("</b>").toString();
    }


    @Override
    public final String toString() {
        return "ComplemantaryState(products=" + this.products + ", thisPrice=" + this.thisPrice + ", showList=" + this.showList + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ComplementaryState)) {
            return false;
        } else {
            ComplementaryState that = (ComplementaryState) other;
            if (!Intrinsics.areEqual(this.products, that.products)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thisPrice, that.thisPrice)) {
                return false;
            } else {
                return this.showList == that.showList;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.products == null ? 0 : this.products.hashCode();
        result = (result * 31 + (this.thisPrice != null ? this.thisPrice.hashCode() : 0)) * 31;
        return result + (this.showList ? 1 : 0);
    }}
