/*
 * Extends BaseViewModel with one public mutable CatalogResponse field and no methods of its own.
 */
package app.navigation.categories;

import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import api.response.CatalogResponse;

public final class CategoriesViewModel2 extends BaseViewModel {
   public CatalogResponse repository;
}
