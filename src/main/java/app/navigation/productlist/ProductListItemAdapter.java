/*
 * Binds banner items into list rows and reacts to a tap according to the type of the banner's
 * link. A category link retargets the fragment's view model and reloads products in place, a
 * product link navigates to the product detail screen through the row's NavController, and a free
 * link opens an external view intent. Any other type, a missing link or a missing id leaves the
 * tap without effect.
 */
package app.navigation.productlist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.ViewKt;

import app.databinding.ItemBinding;
import app.catalog.Banner;
import app.gift.Link;
import app.gift.Param;
import app.altarex.di.ProductDetailDirections;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter;
import net.galviza.client.karacaeu.ui.productList.ProductListFragment;
import net.galviza.client.karacaeu.ui.productList.ProductListViewModel;

public final class ProductListItemAdapter extends BaseAdapter {
   public final ProductListFragment fragment;

   @Override
   public void bindItem(ViewDataBinding binding, Object object, int listPosition) {
      ItemBinding itemBinding = (ItemBinding) binding;
      Banner item = (Banner) object;
      Intrinsics.checkNotNullParameter(itemBinding, "binding");
      // A null item leaves whatever the binding already held unchanged.
      if (item!=null){
         itemBinding.setItem(item);
      }
   }

   @Override
   public void onItemClicked(Object object, int position, ViewDataBinding binding) {
      Banner item = (Banner) object;
      Intrinsics.checkNotNullParameter(binding, "binding");
      // The row's root view supplies both the NavController for product navigation and the Context
      // that starts the external intent.
      View rootView = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
      String url = null;
      Link link = item != null ? item.getLink() : null;
      // Fetched on every tap, before the link type is checked, so a null view model throws even
      // for taps that would otherwise do nothing.
      ProductListViewModel viewModel = this.fragment.getViewModel();
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      String type;

      if (link != null) {
         type = link.getType();
      } else {
         type = null;
      }

      if (type != null) {
         // String switch on the link type: FREE, PRODUCT, CATEGORY
         int typeHash = type.hashCode();
         // Hash codes pick the branch and equals confirms it, so a different string that shares a
         // hash falls through without action.
         if (typeHash != 2166380) {
            if (typeHash != 408508623) {
               if (typeHash == 833137918 && type.equals("CATEGORY")) {
                  Intrinsics.checkNotNullParameter(link, "link");
                  Param params = link.getParams();
                  if (params != null) {
                     String categoryId = params.getId();
                     if (categoryId != null) {
                        // No navigation happens here: the category id is replaced on the shared
                        // view model and the current list reloads.
                        viewModel.categoryId = categoryId;
                        // All four parameters get their default values.
                        viewModel.refreshProducts(null, null, null, false);
                     }
                  }
               }
            } else if (type.equals("PRODUCT")) {
               Param params = link.getParams();
               String productId;
               if (params != null) {
                  productId = params.getId();
               } else {
                  productId = null;
               }
               if (productId != null) {
                  // Only the product id is supplied; the remaining three direction arguments are
                  // null, false and null.
                  ProductDetailDirections directions = new ProductDetailDirections(productId, null, false, null);
                  ViewKt.findNavController(rootView).navigate(directions);
               }
            }
         } else if (type.equals("FREE")) {
            Param params = link.getParams();
            if (params != null) {
               url = params.getUrl();
            }

            if (url != null) {
               Intent intent = new Intent("android.intent.action.VIEW");
               // The url parameter is appended to a fixed base address and opened through the
               // system's ACTION_VIEW handler.
               intent.setData(Uri.parse("https://www.shop.example/" + url));
               rootView.getContext().startActivity(intent);
            }
         }
      }

   }

   public ProductListItemAdapter(ProductListFragment fragment) {
      super(app.R.layout.item, false);
      this.fragment = fragment;
   }
}
