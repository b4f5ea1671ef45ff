/*
 * Records that one story was seen for one widget and tag string, together with the time it was
 * seen, as a row in the Room table seen keyed by widgetId, storyId and tags.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import app.forms.HashHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

@Entity(tableName = "seen", primaryKeys = {"widgetId", "storyId", "tags"})
public final class SeenEntity {
   // Explicit column names keep the table layout fixed even if a Java field is renamed.
   @ColumnInfo(
      name = "widgetId"
   )
   public final long widgetId;
   @ColumnInfo(
      name = "storyId"
   )
   public final long storyId;
   @ColumnInfo(
      name = "tags"
   )
   public final String tags;
   @ColumnInfo(
      name = "seenAt"
   )
   public final Date seenAt;

   // Room builds instances through this constructor, since the other one is marked @Ignore; it
   // makes no null check on tags or seenAt.
   public SeenEntity(long widgetId, long storyId, String tags, Date seenAt) {
      super();
      this.widgetId = widgetId;
      this.storyId = storyId;
      this.tags = tags;
      this.seenAt = seenAt;
   }

   @Ignore
   public SeenEntity(long widgetId, long storyId, String tags) {
      super();
      Intrinsics.checkNotNullParameter(tags, "tags");
      // Stamps the current time at construction, at millisecond resolution.
      Date seenAt = new Date();
      this.widgetId = widgetId;
      this.storyId = storyId;
      this.tags = tags;
      this.seenAt = seenAt;
   }

   @Override
   public final int hashCode() {
      // For example, widgetId 1 and storyId 2 give (2 + 1 * 31) * 31 = 1023, which
      // HashHelper.combine merges with tags. The hash of seenAt, or 0 for null, is then added
      // without multiplying by 31.
      int result = HashHelper.combine(
         this.tags, ((int) (storyId >>> 32 ^ storyId) + (int) (widgetId ^ widgetId >>> 32) * 31) * 31);
      return result + (this.seenAt == null ? 0 : this.seenAt.hashCode());
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SeenEntity)) {
         return false;
      } else {
         SeenEntity other = (SeenEntity) o;
         if (this.widgetId != other.widgetId) {
            return false;
         } else if (this.storyId != other.storyId) {
            return false;
         } else if (!Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
         } else {
            // seenAt takes part in equality, so two objects with the same key but different times
            // are unequal even though they map to the same row.
            return Intrinsics.areEqual(this.seenAt, other.seenAt);
         }
      }
   }

   @Override
   public final String toString() {
      return "SeenEntity(widgetId=" + this.widgetId + ", storyId=" + this.storyId + ", tags=" + this.tags + ", seenAt=" + this.seenAt + ")";
   }
}
