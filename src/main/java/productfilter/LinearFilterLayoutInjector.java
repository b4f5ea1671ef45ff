/*
 * BaseFilterLayout casts its Hilt component to this to inject a LinearFilterLayout.
 */
package productfilter;

import net.galviza.client.karacaeu.ui.productList.productFilter.LinearFilterLayout;

public interface LinearFilterLayoutInjector {
    void injectInto(LinearFilterLayout linearFilterLayout);
}
