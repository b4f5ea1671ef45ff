/*
 * Binds a delivery screen, with two included address item bindings, a terms check box and a
 * summary text, to a DeliveryViewModel and a BasketEU. Setters and observable callbacks each set
 * one bit in dirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * re-reads only the values whose masks are hit, pushes them into the views and the included
 * bindings, and then runs the included bindings. The view model's loading flag and the check box
 * stay in sync both ways through checkedListener, and the same flag drives the visibility of the
 * billing item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.model.BasePrice;
import app.cart.model.BasketEU;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.addressesEU.AddressEU;
import net.galviza.client.karacaeu.ui.basket.DeliveryViewModel;

public final class DeliveryAddressBinding2 extends AbstractDeliveryBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);
   @Nullable
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public InverseBindingListener checkedListener;
   /**
    * Bit map: 1 is the billing address field, 2 and 8 are the included bindings at local fields 1
    * and 3, 4 is the loading flag, 16 is the shipping address field, 32 the view model, 64 the
    * item and 128 a full rebind. Each hex mask in executeBindings is an OR of these bits.
    */
   public long dirtyFlags;
   @NonNull
   public final AppCompatCheckBox termsCheckBox;

   static {
      // The container at slot 1 includes the same layout twice, into slots 4 and 5, which the
      // constructor casts to the two AddressItemBinding2 instances.
      INCLUDES.setIncludes(1, new String[]{"cell_delivery_address", "cell_delivery_address"}, new int[]{4, 5}, new int[]{2131558482, 2131558482});
      // Views found by id fill slots 6 to 22. Slots 0 to 3 come from tags and slots 4 and 5 from
      // the includes, which gives the 23 slots allocated in the public constructor.
      VIEW_IDS.put(2131362326, 6);
      VIEW_IDS.put(2131362880, 7);
      VIEW_IDS.put(2131363905, 8);
      VIEW_IDS.put(2131362883, 9);
      VIEW_IDS.put(2131363906, 10);
      VIEW_IDS.put(2131362903, 11);
      VIEW_IDS.put(2131363800, 12);
      VIEW_IDS.put(2131363245, 13);
      VIEW_IDS.put(2131363824, 14);
      VIEW_IDS.put(2131363350, 15);
      VIEW_IDS.put(2131363226, 16);
      VIEW_IDS.put(2131363423, 17);
      VIEW_IDS.put(2131363342, 18);
      VIEW_IDS.put(2131363910, 19);
      VIEW_IDS.put(2131362918, 20);
      VIEW_IDS.put(2131363886, 21);
      VIEW_IDS.put(2131362184, 22);
   }

   public DeliveryAddressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_IDS));
   }

   private DeliveryAddressBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton)bindings[22], (AppCompatImageView)bindings[20], (View)bindings[16], (ProgressBar)bindings[13], (RecyclerView)bindings[18], (RecyclerView)bindings[15], (AddressItemBinding2)bindings[5], (AddressItemBinding2)bindings[4], (FrameLayout)bindings[17], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[21]);
      // Two-way binding: writes the checkbox state back into the view model
      this.checkedListener = new InverseBindingListener() {
         @Override
         public final void onChange() {
            // Runs when the user toggles the box. With no view model, or with a null loading flag,
            // the new state is not stored anywhere.
            boolean checked = DeliveryAddressBinding2.this.termsCheckBox.isChecked();
            DeliveryViewModel viewModel = DeliveryAddressBinding2.this.viewModel;
            if (viewModel != null) {
               ObservableBoolean loading = viewModel.getLoading();
               if (loading != null) {
                  // Once executeBindings has registered this observable as local field 2, setting
                  // it calls onFieldChange, which marks bit 4 and rebinds the check box to the
                  // same value.
                  loading.set(checked);
               }
            }

         }
      };
      this.dirtyFlags = -1L;
      ConstraintLayout contentLayout = (ConstraintLayout)bindings[6];
      AppCompatImageView firstIcon = (AppCompatImageView)bindings[7];
      AppCompatImageView secondIcon = (AppCompatImageView)bindings[9];
      AppCompatImageView thirdIcon = (AppCompatImageView)bindings[11];
      View firstDivider = (View)bindings[8];
      View secondDivider = (View)bindings[10];
      View thirdDivider = (View)bindings[19];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      LinearLayout addressesLayout = (LinearLayout)bindings[1];
      addressesLayout.setTag(null);
      AppCompatCheckBox checkBox = (AppCompatCheckBox)bindings[2];
      this.termsCheckBox = checkBox;
      checkBox.setTag(null);
      // Registers the included bindings as children of this one. The overrides below also forward
      // invalidation, pending checks and the lifecycle owner to them explicitly.
      this.setContainedBinding(this.selectedBilling);
      this.setContainedBinding(this.selectedShipping);
      this.summaryInfo.setTag(null);
      this.setRootTag(root);
      // Leaves bit 128 set, so the first pass runs every branch, including the one-time setup.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Copying and clearing under the lock means a change that arrives during the pass sets
         // fresh bits and triggers another rebind, so it is not lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      DeliveryViewModel viewModel = this.viewModel;
      BasketEU item = this.item;
      AddressEU billingAddress;
      boolean checked;
      AddressEU deliveryAddress;
      // 0xb5 is the union of the three view model masks below. If none of them is hit, all three
      // values keep their null or false defaults.
      if ((flags & 0xb5L) != 0L) {
         if ((flags & 0xa1L) != 0L) {
            ObservableField<AddressEU> billingAddressField;
            if (viewModel != null) {
               billingAddressField = viewModel.getBillingAddress();
            } else {
               billingAddressField = null;
            }

            // Registers local field 0 on the current field, so a later change to it calls
            // onFieldChange and marks bit 1.
            this.updateRegistration(0, billingAddressField);
            if (billingAddressField != null) {
               billingAddress = billingAddressField.get();
            } else {
               billingAddress = null;
            }
         } else {
            billingAddress = null;
         }

         // Example: after setViewModel only bit 32 is set. Because 0x20 is part of 0xa1, 0xa4 and
         // 0xb0, all three observables are read and re-registered from the new model, while 0xc0
         // misses and the summary text is left alone.
         if ((flags & 0xa4L) != 0L) {
            ObservableBoolean loading;
            if (viewModel != null) {
               loading = viewModel.getLoading();
            } else {
               loading = null;
            }

            this.updateRegistration(2, loading);
            if (loading != null) {
               checked = loading.get();
            } else {
               checked = false;
            }
         } else {
            checked = false;
         }

         if ((flags & 0xb0L) != 0L) {
            ObservableField<AddressEU> deliveryAddressField;
            if (viewModel != null) {
               deliveryAddressField = viewModel.getShippingAddress();
            } else {
               deliveryAddressField = null;
            }

            this.updateRegistration(4, deliveryAddressField);
            if (deliveryAddressField != null) {
               deliveryAddress = deliveryAddressField.get();
            } else {
               deliveryAddress = null;
            }
         } else {
            deliveryAddress = null;
         }
      } else {
         billingAddress = null;
         deliveryAddress = null;
         checked = false;
      }

      // 0xc0 covers the item bit and the full-rebind bit. A null item or a null total price leaves
      // the price string null.
      long itemChanged = flags & 0xc0L;
      String priceString;
      if (itemChanged != 0L) {
         BasePrice price;
         if (item != null) {
            price = item.getTotalPrice();
         } else {
            price = null;
         }

         if (price != null) {
            priceString = price.getFormattedValue();
         } else {
            priceString = null;
         }
      } else {
         priceString = null;
      }

      if ((flags & 0xa4L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, checked);
         // The billing item is shown or hidden by the same loading flag that drives the check box.
         BindingAdapterKt.bindVisibility(this.selectedBilling.getRoot(), checked);
      }

      // Bit 128 is set only by invalidateAll, so this setup runs on the first pass and after each
      // full invalidation, never on ordinary updates. It attaches the inverse listener, sets the
      // fixed titles and sets address types 2 and 1.
      if ((flags & 0x80L) != 0L) {
         CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.checkedListener);
         this.selectedBilling.setTitle(this.getRoot().getResources().getString(2131951705));
         this.selectedBilling.setAddressType(2);
         this.selectedShipping.setTitle(this.getRoot().getResources().getString(2131951857));
         this.selectedShipping.setAddressType(1);
      }

      if ((flags & 0xa1L) != 0L) {
         this.selectedBilling.setAddress(billingAddress);
      }

      if ((flags & 0xa0L) != 0L) {
         this.selectedBilling.setViewModel(viewModel);
         this.selectedShipping.setViewModel(viewModel);
      }

      if ((flags & 0xb0L) != 0L) {
         this.selectedShipping.setAddress(deliveryAddress);
      }

      if (itemChanged != 0L) {
         TextViewBindingAdapter.setText(this.summaryInfo, priceString);
      }

      // The included bindings run last, so the values just pushed into them reach their views in
      // this same pass. This also happens when only bit 2 or bit 8 was set, bits that no mask
      // above tests.
      ViewDataBinding.executeBindingsOn(this.selectedShipping);
      ViewDataBinding.executeBindingsOn(this.selectedBilling);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in either included binding also counts, because executeBindings runs them.
      if (this.selectedShipping.hasPendingBindings()) {
         return true;
      }

      if (this.selectedBilling.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs the bit. Since 128 is inside every mask, the next pass
         // recomputes everything anyway.
         this.dirtyFlags = 128L;
      }

      this.selectedShipping.invalidateAll();
      this.selectedBilling.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Maps each local field id to its dirty bit: 0 to 1, 1 to 2, 2 to 4, 3 to 8 and 4 to 16.
      // Only a report with fieldId 0 marks the bit and returns true; other field ids and unknown
      // local ids return false.
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     return false;
                  }

                  ObservableField field = (ObservableField)object;
                  if (fieldId == 0) {
                     synchronized (this) {
                        this.dirtyFlags |= 16L;
                        changed = true;
                     }
                  }

                  return changed;
               }

               AddressItemBinding2 binding = (AddressItemBinding2)object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 8L;
                     changed = true;
                  }
               }

               return changed;
            }

            ObservableBoolean observable = (ObservableBoolean)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  changed = true;
               }
            }

            return changed;
         }

         AddressItemBinding2 binding = (AddressItemBinding2)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 2L;
               changed = true;
            }
         }

         return changed;
      }

      ObservableField field = (ObservableField)object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setItem(@Nullable BasketEU item) {
      this.item = item;
      synchronized (this) {
         // Bit 64 feeds only the 0xc0 mask, so an item change recomputes just the summary price.
         this.dirtyFlags |= 64L;
      }

      this.notifyPropertyChanged(10);
      super.requestRebind();
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The included bindings receive the same owner as this binding.
      this.selectedShipping.setLifecycleOwner(owner);
      this.selectedBilling.setLifecycleOwner(owner);
   }

   @Override
   public final void setViewModel(@Nullable DeliveryViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 32 lies in masks 0xa1, 0xa4, 0xb0 and 0xa0, so a new view model refreshes both
         // addresses, the check box and the models of the included bindings.
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(105);
      super.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
      // Id 105 is the view model and id 10 is the item, the same ids passed to
      // notifyPropertyChanged. A value of the wrong type throws ClassCastException, and any other
      // id returns false.
      if (105 == variableId) {
         this.setViewModel((DeliveryViewModel)value);
      } else {
         if (10 != variableId) {
            return false;
         }

         this.setItem((BasketEU)value);
      }

      return true;
   }
}
