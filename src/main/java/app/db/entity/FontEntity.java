/*
 * Stores one font choice for one configuration property of one widget as a row in the Room table
 * fonts, keyed by the pair widgetId and configProperty. Instances are immutable, and equals and
 * hashCode both cover all five fields.
 */
package app.db.entity;

import androidx.room.Entity;
import androidx.room.u_2;

import app.forms.HashHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The composite key allows many font rows per widget, one per configProperty value, while a second
 * row with the same pair collides on the key.
 */
@Entity(tableName = "fonts", primaryKeys = {"widgetId", "configProperty"})
public final class FontEntity {
   public final long widgetId;
   public final String configProperty;
   public final String type;
   public final String family;
   public final String fontId;

   // fontId is the only argument without a Intrinsics.checkNotNullParameter call. hashCode and equals also treat it as
   // possibly null.
   public FontEntity(long widgetId, String configProperty, String type, String family, String fontId) {
      super();
      Intrinsics.checkNotNullParameter(configProperty, "configProperty");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(family, "family");
      this.widgetId = widgetId;
      this.configProperty = configProperty;
      this.type = type;
      this.family = family;
      this.fontId = fontId;
   }

   @Override
   public final int hashCode() {
      // Starts from the folded widgetId times 31 (widgetId 5 gives 155), then passes
      // configProperty, type and family through HashHelper.combine in that order, each call taking
      // the previous result.
      int result = HashHelper.combine(this.configProperty, (int) (widgetId ^ widgetId >>> 32) * 31);
      result = HashHelper.combine(this.type, result);
      result = HashHelper.combine(this.family, result);
      // fontId's hash, or 0 when it is null, is added to the last combined value without a further
      // multiplication by 31.
      return result + (this.fontId == null ? 0 : this.fontId.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The text form is labelled Font( rather than FontEntity(, which matters when searching
      // logs.
      builder.append("Font(widgetId=");
      builder.append(this.widgetId);
      builder.append(", configProperty=");
      builder.append(this.configProperty);
      u_2.e(builder, ", type=", this.type, ", family=", this.family);
      return builder.append(", fontId=").append(this.fontId).append(")").toString();
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FontEntity)) {
         return false;
      } else {
         FontEntity other = (FontEntity) o;
         // The key fields widgetId and configProperty are compared before type, family and fontId.
         if (this.widgetId != other.widgetId) {
            return false;
         } else if (!Intrinsics.areEqual(this.configProperty, other.configProperty)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.family, other.family)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fontId, other.fontId);
         }
      }
   }
}
