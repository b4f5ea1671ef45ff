/*
 * Shows a product's thumbnails in a RecyclerView. setProduct keeps only the images whose format is
 * "list", stores the product and redraws everything. Each bound card gets its image and a click
 * handler that carries both the product and the holder.
 */
package net.galviza.client.karacaeu.ui.productList;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import app.databinding.CardImageBinding;

import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Image;

import app.catalog.Product;

public final class ProductThumbImageAdapter extends RecyclerView.Adapter {

  public Product product;

  /**
   * Never null: it starts as an empty list and setProduct replaces it with a list.
   */
  public List<Image> images;

  public ProductThumbImageAdapter() {
    this.images = EmptyList.INSTANCE;
  }

  public final void setProduct(Product p) {
    // A null image collection leaves no thumbnails rather than failing.
    Iterable<?> imageList = p.getImages();
    List<Image> list = null;
    if (imageList != null) {
      List<Image> filteredImages = new ArrayList<>();

      // Only images in the "list" format are shown as thumbnails.
      for (Object element : imageList) {
        Image image = (Image) element;
        // Objects.equals lets an image with a null format be skipped instead of throwing; formats
        // "list", "detail", "list" give two thumbnails.
        if (Objects.equals(image.getFormat(), "list")) {
          filteredImages.add(image);
        }
      }

      list = filteredImages;
    }

    this.product = p;
    if (list != null) {
      this.images = list;
    } else {
      this.images = EmptyList.INSTANCE;
    }

    // The whole list is redrawn, since the old and new image lists are not compared.
    this.notifyDataSetChanged();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ProductThumbViewHolder thumbHolder = (ProductThumbViewHolder) holder;
    // Positions index the filtered list, so they range over 0 to getItemCount() - 1.
    Image image = this.images.get(position);
    Product product = this.product;
    thumbHolder.binding.setImage(image);
    View root = thumbHolder.binding.getRoot();
    SafeClickListenerKt.setSafeOnClickListener(root,
        new ProductThumbClickHandler(product, thumbHolder));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated without attaching to the parent; RecyclerView adds the view itself.
    CardImageBinding binding = (CardImageBinding) androidx.core.graphics.a_2.c(parent, "parent", 2131558476, parent,
        false);
    return new ProductThumbViewHolder(binding);
  }

  @Override
  public final int getItemCount() {
    return this.images.size();
  }

  public static final class ProductThumbViewHolder extends RecyclerView.ViewHolder {
    public final CardImageBinding binding;

    public ProductThumbViewHolder(CardImageBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
