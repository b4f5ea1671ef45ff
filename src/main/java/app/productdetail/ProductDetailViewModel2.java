/*
 * A BaseViewModel that adds only a public, mutable selected flag, which is false until set.
 */
package app.productdetail;

import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

public final class ProductDetailViewModel2 extends BaseViewModel {

	public boolean selected;
}
