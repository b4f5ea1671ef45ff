/*
 * Single callback through which a RecommendedProductListFragment instance is handed to whatever
 * implements it.
 */
package recommended;

public abstract interface RecommendedProductListCallback {
    
    public abstract void onProductListFragment(
            net.galviza.client.karacaeu.ui.recommended.RecommendedProductListFragment fragment);
}
