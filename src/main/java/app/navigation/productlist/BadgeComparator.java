package app.navigation.productlist;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import net.galviza.client.karacaeu.data.model.uimodel.product.Badge;

public final class BadgeComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      // Casts throw ClassCastException for non-Badge elements. Null positions are left to
      // compareValues (null sorts first).
      return ComparisonsKt.compareValues(((Badge)a).getPosition(), ((Badge)b).getPosition());
   }
}
