/*
 * Holds one story as a row in the Room table stories, keyed by the triple id, widgetId and tags,
 * so the same story id can appear once per widget and tag string. Only tags is checked for null at
 * construction; every other reference field may be null. equals and hashCode cover all 18 fields.
 * That includes storyType, which, unlike the others, can be reassigned after construction.
 */
package app.db.entity;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.u_2;

import app.forms.HashHelper;

import kotlin.jvm.internal.Intrinsics;

import com.calbedex.android_sdk.shared.StoryType;

import java.util.Date;

/**
 * The index on publishedAt lets queries that filter or sort by publish time use an index lookup
 * instead of a table scan; it is separate from the primary key index.
 */
@Entity(
   tableName = "stories",
   primaryKeys = {"id", "widgetId", "tags"},
   indices = {@Index("publishedAt")}
)
public final class StoryEntity {
   public final long id;
   public final long widgetId;
   public final String tags;
   public final String handle;
   public final String name;
   public final String url;
   // live and published are boxed Booleans, so each has three states: true, false and null. In
   // hashCode, true adds 1231 and false 1237, as Boolean.hashCode gives, while null adds 0.
   public final Boolean live;
   public final String originalPoster;
   public final String resizedPoster;
   public final String thumbnail;
   public final String posterPortrait;
   public final String posterLandscape;
   public final String posterSquare;
   public final String content;
   public final Boolean published;
   public final Date publishedAt;
   public final Date updatedAt;
   // storyType is the only non-final field. Because it feeds equals and hashCode, changing it
   // while the object is in a HashSet or is a HashMap key leaves the object filed under its old
   // hash.
   public StoryType storyType;

   public StoryEntity(
      long id,
      long widgetId,
      String tags,
      String handle,
      String name,
      String url,
      Boolean live,
      String originalPoster,
      String resizedPoster,
      String thumbnail,
      String posterPortrait,
      String posterLandscape,
      String posterSquare,
      String content,
      Boolean published,
      Date publishedAt,
      Date updatedAt,
      StoryType storyType
   ) {
      super();
      // tags is the only argument rejected when null, which keeps that key column populated.
      Intrinsics.checkNotNullParameter(tags, "tags");
      this.id = id;
      this.widgetId = widgetId;
      this.tags = tags;
      this.handle = handle;
      this.name = name;
      this.url = url;
      this.live = live;
      this.originalPoster = originalPoster;
      this.resizedPoster = resizedPoster;
      this.thumbnail = thumbnail;
      this.posterPortrait = posterPortrait;
      this.posterLandscape = posterLandscape;
      this.posterSquare = posterSquare;
      this.content = content;
      this.published = published;
      this.publishedAt = publishedAt;
      this.updatedAt = updatedAt;
      this.storyType = storyType;
   }

   @Override
   public final int hashCode() {
      // widgetId is folded here as widgetId >>> 32 ^ widgetId, the same value as the usual order
      // because XOR is commutative. For example, id 1 and widgetId 2 give (2 + 1 * 31) * 31 = 1023
      // before HashHelper.combine merges tags.
      int result = HashHelper.combine(
         this.tags, ((int) (widgetId >>> 32 ^ widgetId) + (int) (id ^ id >>> 32) * 31) * 31);
      // handle's hash is added to the combined value without a multiplication by 31; every later
      // field then uses the multiply-by-31-and-add step.
      result = result + (this.handle == null ? 0 : this.handle.hashCode());
      result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
      result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
      result = result * 31 + (this.live == null ? 0 : this.live.hashCode());
      result = result * 31 + (this.originalPoster == null ? 0 : this.originalPoster.hashCode());
      result = result * 31 + (this.resizedPoster == null ? 0 : this.resizedPoster.hashCode());
      result = result * 31 + (this.thumbnail == null ? 0 : this.thumbnail.hashCode());
      result = result * 31 + (this.posterPortrait == null ? 0 : this.posterPortrait.hashCode());
      result = result * 31 + (this.posterLandscape == null ? 0 : this.posterLandscape.hashCode());
      result = result * 31 + (this.posterSquare == null ? 0 : this.posterSquare.hashCode());
      result = result * 31 + (this.content == null ? 0 : this.content.hashCode());
      result = result * 31 + (this.published == null ? 0 : this.published.hashCode());
      result = result * 31 + (this.publishedAt == null ? 0 : this.publishedAt.hashCode());
      result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
      // The local copy means the null test and the hashCode call use a single read of the mutable
      // field.
      StoryType storyType = this.storyType;
      return result * 31 + (storyType == null ? 0 : storyType.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("StoryEntity(id=");
      builder.append(this.id);
      builder.append(", widgetId=");
      builder.append(this.widgetId);
      builder.append(", tags=");
      builder.append(this.tags);
      u_2.e(builder, ", handle=", this.handle, ", name=", this.name);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", live=");
      builder.append(this.live);
      u_2.e(builder, ", originalPoster=", this.originalPoster, ", resizedPoster=", this.resizedPoster);
      u_2.e(builder, ", thumbnail=", this.thumbnail, ", posterPortrait=", this.posterPortrait);
      u_2.e(builder, ", posterLandscape=", this.posterLandscape, ", posterSquare=", this.posterSquare);
      // Dates are appended through Date.toString, which renders them in the default time zone, and
      // null values print as null.
      return builder.append(", content=").append(this.content)
         .append(", published=").append(this.published)
         .append(", publishedAt=").append(this.publishedAt)
         .append(", updatedAt=").append(this.updatedAt)
         .append(", storyType=").append(this.storyType)
         .append(")").toString();
   }

   // Checks the key fields id, widgetId and tags first, then the remaining fields in declaration
   // order, returning false at the first mismatch.
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof StoryEntity)) {
         return false;
      } else {
         StoryEntity other = (StoryEntity) o;
         if (this.id != other.id) {
            return false;
         } else if (this.widgetId != other.widgetId) {
            return false;
         } else if (!Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
         } else if (!Intrinsics.areEqual(this.handle, other.handle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.live, other.live)) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalPoster, other.originalPoster)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resizedPoster, other.resizedPoster)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnail, other.thumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.posterPortrait, other.posterPortrait)) {
            return false;
         } else if (!Intrinsics.areEqual(this.posterLandscape, other.posterLandscape)) {
            return false;
         } else if (!Intrinsics.areEqual(this.posterSquare, other.posterSquare)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
         } else if (!Intrinsics.areEqual(this.published, other.published)) {
            return false;
         } else if (!Intrinsics.areEqual(this.publishedAt, other.publishedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
         } else {
            // storyType is compared by reference, which equals value equality for enum constants,
            // and two nulls count as equal.
            return this.storyType == other.storyType;
         }
      }
   }
}
