package app.navigation.productlist;

import app.forms.FormUtils;

import java.util.Comparator;

import net.galviza.client.karacaeu.data.model.uimodel.product.Badge;

public final class BadgeComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // Casts throw ClassCastException for non-Badge elements. Null positions are left to
      // compareNullable.
      return FormUtils.compareNullable(((Badge)a).getPosition(), ((Badge)b).getPosition());
   }
}
