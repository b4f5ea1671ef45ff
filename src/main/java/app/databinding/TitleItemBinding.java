/*
 * Holds an image and two text views of one layout, plus the bindable WelcomeItemModel its
 * expressions read; no setter is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.welcome.WelcomeItemModel;

public abstract class TitleItemBinding extends ViewDataBinding {
   /**
    * Has no setter here, so writing this field alone requests no rebind.
    */
   @Bindable
   public WelcomeItemModel item;
   @NonNull
   public final AppCompatImageView imageView;
   @NonNull
   public final AppCompatTextView subtitleText;
   @NonNull
   public final AppCompatTextView titleText;

   public TitleItemBinding(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
      // No observed-field slots are allocated.
      super(bindingComponent, root, 0);
      this.imageView = imageView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
