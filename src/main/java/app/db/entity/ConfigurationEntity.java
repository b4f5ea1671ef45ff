/*
 * Holds one widget's full display configuration as a single row of the Room table configurations,
 * keyed by widgetId alone. All 49 fields are final and are set once by the constructor. Because
 * final fields cannot be filled in afterwards, Room also has to go through that constructor when
 * it rebuilds an instance from a row. hashCode and equals each cover all 49 fields in declaration
 * order, so two instances are equal only when every column matches, not merely the key. A column
 * added or removed has to be reflected in the field list, the constructor, hashCode, equals and
 * toString together, or equality and logging drift from the stored data.
 */
package app.db.entity;

import androidx.room.Entity;
import androidx.room.u_2;

import com.calbedex.android_sdk.shared.LabelPosition;
import com.calbedex.android_sdk.shared.StoryTextPosition;
import com.calbedex.android_sdk.shared.TextAlign;
import com.calbedex.android_sdk.ui.theme.TitleAlign;

import kotlin.jvm.internal.Intrinsics;

/**
 * widgetId is the only primary key column, so the table holds at most one row per widget id. A
 * second row with the same id collides on the key, and the DAO call that writes it decides how
 * that collision is handled.
 */
@Entity(tableName = "configurations", primaryKeys = "widgetId")
public final class ConfigurationEntity {
   /**
    * Widget id and sole key; it is also the first value folded into hashCode and the first one
    * compared in equals.
    */
   public final long widgetId;
   /**
    * String columns such as this one get no format or length check in this class, and equals
    * compares them by exact String equality, so a differently spelled but equivalent value makes
    * two instances unequal.
    */
   public final String background;
   public final int itemImgHeight;
   public final int itemImgWidth;
   public final int itemRadius;
   public final String itemRadiusUnit;
   public final int itemFontSize;
   public final String itemColor;
   /**
    * Several columns use enum types (TextAlign, LabelPosition, StoryTextPosition, TitleAlign);
    * like the String columns they may hold null, and equals compares them by reference.
    */
   public final TextAlign itemTextAlign;
   public final boolean itemTitleShow;
   public final int itemBorderWidth;
   public final String itemBorderColor;
   public final int itemBorderPadding;
   public final int itemSeenOpacity;
   public final String itemSeenBorderColor;
   public final int itemSeenBorderWidth;
   public final boolean itemMarkAsSeen;
   public final String itemLiveLabel;
   public final String itemLiveBackground;
   public final String itemLiveColor;
   public final int itemLiveLabelSize;
   public final int itemLiveBorderWidth;
   public final String itemLiveBorderColor;
   /**
    * itemLiveLabelPosition and itemNewLabelPosition share the LabelPosition type but are
    * independent columns, each checked on its own in equals and hashCode.
    */
   public final LabelPosition itemLiveLabelPosition;
   public final boolean itemNewLabelShow;
   public final String itemNewLabel;
   public final String itemNewBackground;
   public final String itemNewColor;
   public final LabelPosition itemNewLabelPosition;
   public final int itemNewLabelSize;
   public final int borderRadius;
   public final int borderWidth;
   public final String borderColor;
   public final String title;
   public final boolean showTitle;
   public final int titleSize;
   public final String titleColor;
   public final StoryTextPosition storyTextPosition;
   public final int verticalSpacing;
   public final int horizontalSpacing;
   public final int itemsGap;
   public final int headerBorderSize;
   public final String headerBorderColor;
   public final TitleAlign headerAlign;
   public final String modalBackground;
   public final int modalBtnWidth;
   public final int modalBtnHeight;
   public final String modalBtnBackground;
   public final String modalBtnFill;

   /**
    * The constructor makes no Intrinsics.checkNotNullParameter call on any argument. hashCode and equals treat every String
    * and enum field as possibly null. Room matches these parameters to fields by name, so keep
    * every parameter name identical to its field.
    */
   public ConfigurationEntity(
      long widgetId,
      String background,
      int itemImgHeight,
      int itemImgWidth,
      int itemRadius,
      String itemRadiusUnit,
      int itemFontSize,
      String itemColor,
      TextAlign itemTextAlign,
      boolean itemTitleShow,
      int itemBorderWidth,
      String itemBorderColor,
      int itemBorderPadding,
      int itemSeenOpacity,
      String itemSeenBorderColor,
      int itemSeenBorderWidth,
      boolean itemMarkAsSeen,
      String itemLiveLabel,
      String itemLiveBackground,
      String itemLiveColor,
      int itemLiveLabelSize,
      int itemLiveBorderWidth,
      String itemLiveBorderColor,
      LabelPosition itemLiveLabelPosition,
      boolean itemNewLabelShow,
      String itemNewLabel,
      String itemNewBackground,
      String itemNewColor,
      LabelPosition itemNewLabelPosition,
      int itemNewLabelSize,
      int borderRadius,
      int borderWidth,
      String borderColor,
      String title,
      boolean showTitle,
      int titleSize,
      String titleColor,
      StoryTextPosition storyTextPosition,
      int verticalSpacing,
      int horizontalSpacing,
      int itemsGap,
      int headerBorderSize,
      String headerBorderColor,
      TitleAlign headerAlign,
      String modalBackground,
      int modalBtnWidth,
      int modalBtnHeight,
      String modalBtnBackground,
      String modalBtnFill
   ) {
      // Each argument is stored exactly as given, with no range check, so values such as a
      // negative size or opacity reach the fields and the table unchanged; any validation has to
      // happen before construction.
      this.widgetId = widgetId;
      this.background = background;
      this.itemImgHeight = itemImgHeight;
      this.itemImgWidth = itemImgWidth;
      this.itemRadius = itemRadius;
      this.itemRadiusUnit = itemRadiusUnit;
      this.itemFontSize = itemFontSize;
      this.itemColor = itemColor;
      this.itemTextAlign = itemTextAlign;
      this.itemTitleShow = itemTitleShow;
      this.itemBorderWidth = itemBorderWidth;
      this.itemBorderColor = itemBorderColor;
      this.itemBorderPadding = itemBorderPadding;
      this.itemSeenOpacity = itemSeenOpacity;
      this.itemSeenBorderColor = itemSeenBorderColor;
      this.itemSeenBorderWidth = itemSeenBorderWidth;
      this.itemMarkAsSeen = itemMarkAsSeen;
      this.itemLiveLabel = itemLiveLabel;
      this.itemLiveBackground = itemLiveBackground;
      this.itemLiveColor = itemLiveColor;
      this.itemLiveLabelSize = itemLiveLabelSize;
      this.itemLiveBorderWidth = itemLiveBorderWidth;
      this.itemLiveBorderColor = itemLiveBorderColor;
      this.itemLiveLabelPosition = itemLiveLabelPosition;
      this.itemNewLabelShow = itemNewLabelShow;
      this.itemNewLabel = itemNewLabel;
      this.itemNewBackground = itemNewBackground;
      this.itemNewColor = itemNewColor;
      this.itemNewLabelPosition = itemNewLabelPosition;
      this.itemNewLabelSize = itemNewLabelSize;
      this.borderRadius = borderRadius;
      this.borderWidth = borderWidth;
      this.borderColor = borderColor;
      this.title = title;
      this.showTitle = showTitle;
      this.titleSize = titleSize;
      this.titleColor = titleColor;
      this.storyTextPosition = storyTextPosition;
      this.verticalSpacing = verticalSpacing;
      this.horizontalSpacing = horizontalSpacing;
      this.itemsGap = itemsGap;
      this.headerBorderSize = headerBorderSize;
      this.headerBorderColor = headerBorderColor;
      this.headerAlign = headerAlign;
      this.modalBackground = modalBackground;
      this.modalBtnWidth = modalBtnWidth;
      this.modalBtnHeight = modalBtnHeight;
      this.modalBtnBackground = modalBtnBackground;
      this.modalBtnFill = modalBtnFill;
   }

   /**
    * Builds the hash with the multiply-by-31 chain: it starts from the folded widgetId, then for
    * each later field multiplies the running value by 31 and adds that field's contribution. int
    * arithmetic wraps on overflow without error, and with 48 multiplications by 31 that wrap is
    * expected for almost any input.
    */
   @Override
   public final int hashCode() {
      // Folds the 64-bit id into 32 bits by XOR-ing its high half into its low half, the same
      // value Long.hashCode gives. For example, 0x100000002 ^ 0x1 = 0x100000003, whose low 32 bits
      // are 3.
      int result = (int) (widgetId ^ widgetId >>> 32);
      // A null String or enum contributes 0. For instance, widgetId 1 with a null background gives
      // 1 * 31 + 0 = 31, and itemImgHeight 10 then gives 31 * 31 + 10 = 971.
      result = result * 31 + (background == null ? 0 : background.hashCode());
      result = result * 31 + itemImgHeight;
      result = result * 31 + itemImgWidth;
      result = result * 31 + itemRadius;
      result = result * 31 + (itemRadiusUnit == null ? 0 : itemRadiusUnit.hashCode());
      result = result * 31 + itemFontSize;
      result = result * 31 + (itemColor == null ? 0 : itemColor.hashCode());
      // An enum contributes its own hashCode, which is identity-based. That part of the result,
      // and so the whole hash, can therefore differ between process runs and should not be stored
      // or compared across them, though within one run it stays consistent with equals.
      result = result * 31 + (itemTextAlign == null ? 0 : itemTextAlign.hashCode());
      // Booleans add 1 for true and 0 for false here, not the 1231 and 1237 that Boolean.hashCode
      // would give.
      result = result * 31 + (itemTitleShow ? 1 : 0);
      result = result * 31 + itemBorderWidth;
      result = result * 31 + (itemBorderColor == null ? 0 : itemBorderColor.hashCode());
      result = result * 31 + itemBorderPadding;
      result = result * 31 + itemSeenOpacity;
      result = result * 31 + (itemSeenBorderColor == null ? 0 : itemSeenBorderColor.hashCode());
      result = result * 31 + itemSeenBorderWidth;
      result = result * 31 + (itemMarkAsSeen ? 1 : 0);
      result = result * 31 + (itemLiveLabel == null ? 0 : itemLiveLabel.hashCode());
      result = result * 31 + (itemLiveBackground == null ? 0 : itemLiveBackground.hashCode());
      result = result * 31 + (itemLiveColor == null ? 0 : itemLiveColor.hashCode());
      result = result * 31 + itemLiveLabelSize;
      result = result * 31 + itemLiveBorderWidth;
      result = result * 31 + (itemLiveBorderColor == null ? 0 : itemLiveBorderColor.hashCode());
      result = result * 31 + (itemLiveLabelPosition == null ? 0 : itemLiveLabelPosition.hashCode());
      result = result * 31 + (itemNewLabelShow ? 1 : 0);
      result = result * 31 + (itemNewLabel == null ? 0 : itemNewLabel.hashCode());
      result = result * 31 + (itemNewBackground == null ? 0 : itemNewBackground.hashCode());
      result = result * 31 + (itemNewColor == null ? 0 : itemNewColor.hashCode());
      result = result * 31 + (itemNewLabelPosition == null ? 0 : itemNewLabelPosition.hashCode());
      result = result * 31 + itemNewLabelSize;
      result = result * 31 + borderRadius;
      result = result * 31 + borderWidth;
      result = result * 31 + (borderColor == null ? 0 : borderColor.hashCode());
      result = result * 31 + (title == null ? 0 : title.hashCode());
      result = result * 31 + (showTitle ? 1 : 0);
      result = result * 31 + titleSize;
      result = result * 31 + (titleColor == null ? 0 : titleColor.hashCode());
      result = result * 31 + (storyTextPosition == null ? 0 : storyTextPosition.hashCode());
      result = result * 31 + verticalSpacing;
      result = result * 31 + horizontalSpacing;
      result = result * 31 + itemsGap;
      result = result * 31 + headerBorderSize;
      result = result * 31 + (headerBorderColor == null ? 0 : headerBorderColor.hashCode());
      result = result * 31 + (headerAlign == null ? 0 : headerAlign.hashCode());
      result = result * 31 + (modalBackground == null ? 0 : modalBackground.hashCode());
      result = result * 31 + modalBtnWidth;
      result = result * 31 + modalBtnHeight;
      result = result * 31 + (modalBtnBackground == null ? 0 : modalBtnBackground.hashCode());
      // The last field is folded in the returned expression rather than in another assignment,
      // using the same multiply-by-31-and-add step.
      return result * 31 + (modalBtnFill == null ? 0 : modalBtnFill.hashCode());
   }

   /**
    * Produces a readable dump for logs that starts with ConfigurationEntity(widgetId= and ends
    * with a closing parenthesis; neither equals nor hashCode depends on it.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ConfigurationEntity(widgetId=");
      builder.append(this.widgetId);
      builder.append(", background=");
      builder.append(this.background);
      builder.append(", itemImgHeight=");
      builder.append(this.itemImgHeight);
      builder.append(", itemImgWidth=");
      builder.append(this.itemImgWidth);
      builder.append(", itemRadius=");
      builder.append(this.itemRadius);
      builder.append(", itemRadiusUnit=");
      builder.append(this.itemRadiusUnit);
      builder.append(", itemFontSize=");
      builder.append(this.itemFontSize);
      builder.append(", itemColor=");
      builder.append(this.itemColor);
      builder.append(", itemTextAlign=");
      builder.append(this.itemTextAlign);
      builder.append(", itemTitleShow=");
      builder.append(this.itemTitleShow);
      builder.append(", itemBorderWidth=");
      builder.append(this.itemBorderWidth);
      builder.append(", itemBorderColor=");
      builder.append(this.itemBorderColor);
      builder.append(", itemBorderPadding=");
      builder.append(this.itemBorderPadding);
      builder.append(", itemSeenOpacity=");
      builder.append(this.itemSeenOpacity);
      builder.append(", itemSeenBorderColor=");
      builder.append(this.itemSeenBorderColor);
      builder.append(", itemSeenBorderWidth=");
      builder.append(this.itemSeenBorderWidth);
      builder.append(", itemMarkAsSeen=");
      builder.append(this.itemMarkAsSeen);
      builder.append(", itemLiveLabel=");
      builder.append(this.itemLiveLabel);
      u_2.e(builder, ", itemLiveBackground=", this.itemLiveBackground, ", itemLiveColor=", this.itemLiveColor);
      builder.append(", itemLiveLabelSize=");
      builder.append(this.itemLiveLabelSize);
      builder.append(", itemLiveBorderWidth=");
      builder.append(this.itemLiveBorderWidth);
      builder.append(", itemLiveBorderColor=");
      builder.append(this.itemLiveBorderColor);
      builder.append(", itemLiveLabelPosition=");
      builder.append(this.itemLiveLabelPosition);
      builder.append(", itemNewLabelShow=");
      builder.append(this.itemNewLabelShow);
      builder.append(", itemNewLabel=");
      builder.append(this.itemNewLabel);
      u_2.e(builder, ", itemNewBackground=", this.itemNewBackground, ", itemNewColor=", this.itemNewColor);
      builder.append(", itemNewLabelPosition=");
      builder.append(this.itemNewLabelPosition);
      builder.append(", itemNewLabelSize=");
      builder.append(this.itemNewLabelSize);
      builder.append(", borderRadius=");
      builder.append(this.borderRadius);
      builder.append(", borderWidth=");
      builder.append(this.borderWidth);
      u_2.e(builder, ", borderColor=", this.borderColor, ", title=", this.title);
      // The fields from showTitle to modalBtnFill are appended in one chained expression in
      // declaration order, each as ", name=" followed by the value. A null String or enum prints
      // as the text null, as StringBuilder.append does for a null reference.
      return builder.append(", showTitle=").append(this.showTitle)
         .append(", titleSize=").append(this.titleSize)
         .append(", titleColor=").append(this.titleColor)
         .append(", storyTextPosition=").append(this.storyTextPosition)
         .append(", verticalSpacing=").append(this.verticalSpacing)
         .append(", horizontalSpacing=").append(this.horizontalSpacing)
         .append(", itemsGap=").append(this.itemsGap)
         .append(", headerBorderSize=").append(this.headerBorderSize)
         .append(", headerBorderColor=").append(this.headerBorderColor)
         .append(", headerAlign=").append(this.headerAlign)
         .append(", modalBackground=").append(this.modalBackground)
         .append(", modalBtnWidth=").append(this.modalBtnWidth)
         .append(", modalBtnHeight=").append(this.modalBtnHeight)
         .append(", modalBtnBackground=").append(this.modalBtnBackground)
         .append(", modalBtnFill=").append(this.modalBtnFill).append(")").toString();
   }

   /**
    * Value equality over all 49 fields, checked in declaration order and stopping at the first
    * mismatch; the order only changes how soon false is reached, never the result.
    */
   @Override
   public final boolean equals(Object o) {
      // The same reference returns true before any field is read.
      if (this == o) {
         return true;
      } else if (!(o instanceof ConfigurationEntity)) {
         return false;
      } else {
         ConfigurationEntity other = (ConfigurationEntity) o;
         // The key is compared first, so instances for different widgets are separated by a single
         // long comparison.
         if (this.widgetId != other.widgetId) {
            return false;
         } else if (!Intrinsics.areEqual(this.background, other.background)) {
            return false;
         } else if (this.itemImgHeight != other.itemImgHeight) {
            return false;
         } else if (this.itemImgWidth != other.itemImgWidth) {
            return false;
         } else if (this.itemRadius != other.itemRadius) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemRadiusUnit, other.itemRadiusUnit)) {
            return false;
         } else if (this.itemFontSize != other.itemFontSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemColor, other.itemColor)) {
            return false;
         } else if (this.itemTextAlign != other.itemTextAlign) {
            return false;
         } else if (this.itemTitleShow != other.itemTitleShow) {
            return false;
         } else if (this.itemBorderWidth != other.itemBorderWidth) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemBorderColor, other.itemBorderColor)) {
            return false;
         } else if (this.itemBorderPadding != other.itemBorderPadding) {
            return false;
         } else if (this.itemSeenOpacity != other.itemSeenOpacity) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemSeenBorderColor, other.itemSeenBorderColor)) {
            return false;
         } else if (this.itemSeenBorderWidth != other.itemSeenBorderWidth) {
            return false;
         } else if (this.itemMarkAsSeen != other.itemMarkAsSeen) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemLiveLabel, other.itemLiveLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemLiveBackground, other.itemLiveBackground)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemLiveColor, other.itemLiveColor)) {
            return false;
         } else if (this.itemLiveLabelSize != other.itemLiveLabelSize) {
            return false;
         } else if (this.itemLiveBorderWidth != other.itemLiveBorderWidth) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemLiveBorderColor, other.itemLiveBorderColor)) {
            return false;
         } else if (this.itemLiveLabelPosition != other.itemLiveLabelPosition) {
            return false;
         } else if (this.itemNewLabelShow != other.itemNewLabelShow) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemNewLabel, other.itemNewLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemNewBackground, other.itemNewBackground)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemNewColor, other.itemNewColor)) {
            return false;
         } else if (this.itemNewLabelPosition != other.itemNewLabelPosition) {
            return false;
         } else if (this.itemNewLabelSize != other.itemNewLabelSize) {
            return false;
         } else if (this.borderRadius != other.borderRadius) {
            return false;
         } else if (this.borderWidth != other.borderWidth) {
            return false;
         } else if (!Intrinsics.areEqual(this.borderColor, other.borderColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (this.showTitle != other.showTitle) {
            return false;
         } else if (this.titleSize != other.titleSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleColor, other.titleColor)) {
            return false;
         } else if (this.storyTextPosition != other.storyTextPosition) {
            return false;
         } else if (this.verticalSpacing != other.verticalSpacing) {
            return false;
         } else if (this.horizontalSpacing != other.horizontalSpacing) {
            return false;
         } else if (this.itemsGap != other.itemsGap) {
            return false;
         } else if (this.headerBorderSize != other.headerBorderSize) {
            return false;
         } else if (!Intrinsics.areEqual(this.headerBorderColor, other.headerBorderColor)) {
            return false;
         } else if (this.headerAlign != other.headerAlign) {
            return false;
         } else if (!Intrinsics.areEqual(this.modalBackground, other.modalBackground)) {
            return false;
         } else if (this.modalBtnWidth != other.modalBtnWidth) {
            return false;
         } else if (this.modalBtnHeight != other.modalBtnHeight) {
            return false;
         } else if (!Intrinsics.areEqual(this.modalBtnBackground, other.modalBtnBackground)) {
            return false;
         } else {
            // The last field's areEqual result is returned directly, so true is reached only after
            // every earlier check has passed.
            return Intrinsics.areEqual(this.modalBtnFill, other.modalBtnFill);
         }
      }
   }
}
