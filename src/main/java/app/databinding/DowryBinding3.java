/*
 * Declares three views for a dowry group row, along with two bindable variables: a
 * DowryProductGroup item and a DowryViewModel. Subclasses pass the views through the constructor
 * and implement the two abstract setters. The variable fields are public and are not set by this
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gift.DowryProductGroup;
import net.galviza.client.karacaeu.ui.dowry.DowryViewModel;

public abstract class DowryBinding3 extends ViewDataBinding {
  public static final int defaultId;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public DowryProductGroup item;

  @Bindable
  public DowryViewModel viewModel;

  static {
    defaultId = 0;
  }

  public DowryBinding3(Object _bindingComponent, View _root,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, AppCompatTextView titleText) {
    // No local observable fields are registered here, so any observation would have to come from a
    // subclass.
    super(_bindingComponent, _root, 0);
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable DowryProductGroup item);

  public abstract void setViewModel(@Nullable DowryViewModel viewModel);
}
