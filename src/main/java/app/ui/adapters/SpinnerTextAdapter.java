/*
 * ArrayAdapter that fills a spinner row with the name of each RecommendedProductBadge, either
 * reusing a recycled row or inflating the row layout.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.gift.RecommendedProductBadge;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerTextAdapter extends ArrayAdapter<RecommendedProductBadge> {
   @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = convertView;
      // A null convertView means there is no row to recycle, so one is inflated without attaching
      // it to parent.
      if (convertView == null) {
         view = LayoutInflater.from(parent.getContext()).inflate(2131558725, parent, false);
      }

      RecommendedProductBadge item = this.getItem(position);
      String itemText;
      // This first pass writes the name only when both the item and its name are non-null.
      if (item != null) {
         itemText = item.getName();

         if (itemText != null) {
            TextView textView = null;
            if (view != null) {
               textView = (AppCompatTextView)view.findViewById(2131363585);
            }

            if (textView != null) {
               textView.setText(itemText);
            }
         }
      }

      TextView textView2 = null;
      if (view != null) {
         textView2 = (AppCompatTextView)view.findViewById(2131363585);
      }

      // The second pass writes the name again, or null when the item is missing; TextView shows
      // null as empty, so a recycled row drops the old name.
      if (textView2 != null) {
         item = this.getItem(position);
         if (item != null) {
            itemText = item.getName();
         } else {
            itemText = null;
         }

         textView2.setText(itemText);
      }

      Intrinsics.checkNotNull(view);
      return view;
   }

   public SpinnerTextAdapter(Context context, List<RecommendedProductBadge> data) {
      super(context, 2131558725, data);
   }
}
