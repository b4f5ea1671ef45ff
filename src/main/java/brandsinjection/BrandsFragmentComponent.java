package brandsinjection;

import net.galviza.client.karacaeu.ui.others.brands.BrandsFragment;

/** Injector the fragment component implements for BrandsFragment. */
public interface BrandsFragmentComponent {
    void injectBrandsFragment(BrandsFragment fragment);
}
