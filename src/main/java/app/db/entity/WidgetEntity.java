/*
 * Room entity for the table "widgets", holding one widget's display settings. The composite
 * primary key of id and tags lets the same widget id be stored once per distinct tags value. Every
 * column is public, and all are final except tags. The equals, hashCode and toString methods cover
 * all 22 fields in declaration order, so adding a column means updating all three to keep equal
 * objects hashing alike.
 */
package app.db.entity;

import androidx.room.Entity;
import androidx.room.u_2;

import com.calbedex.android_sdk.shared.WidgetType;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.forms.HashHelper;

@Entity(tableName = "widgets", primaryKeys = {"id", "tags"})
public final class WidgetEntity {
    // Half of the composite primary key. It is only unique together with tags.
    public final long id;
    public final String accountId;
    public final String arrowStyle;
    public final boolean autoplay;
    public final int autoplayDelay;
    public final String backgroundColor;
    public final String fontFamily;
    public final String itemEffect;
    public final String name;
    public final boolean openLinksInModal;
    public final boolean openLinksInModalDesktop;
    public final String planName;
    public final boolean published;
    public final boolean showTitle;
    public final boolean skipBookend;
    // This is the other half of the primary key and the only field that can be reassigned.
    // Changing it after the object sits in a hash-based collection alters both hashCode and
    // equals, so the stored entry can no longer be found by lookup.
    public String tags;
    public final String defaultDirection;
    public final WidgetType type;
    public final String widgetTitle;
    public final Date updatedAt;
    public final String additionalProps;
    // A boxed Integer, so "no value" is stored as null. The hash then counts it as 0, and equals
    // matches only another null.
    public final Integer gridColumnsCount;

    // Stores every argument unchanged, with no validation or defaults. Any value that is nullable
    // in the schema can arrive here as null.
    public WidgetEntity(
            long id,
            String accountId,
            String arrowStyle,
            boolean autoplay,
            int autoplayDelay,
            String backgroundColor,
            String fontFamily,
            String itemEffect,
            String name,
            boolean openLinksInModal,
            boolean openLinksInModalDesktop,
            String planName,
            boolean published,
            boolean showTitle,
            boolean skipBookend,
            String tags,
            String defaultDirection,
            WidgetType type,
            String widgetTitle,
            Date updatedAt,
            String additionalProps,
            Integer gridColumnsCount
    ) {
        this.id = id;
        this.accountId = accountId;
        this.arrowStyle = arrowStyle;
        this.autoplay = autoplay;
        this.autoplayDelay = autoplayDelay;
        this.backgroundColor = backgroundColor;
        this.fontFamily = fontFamily;
        this.itemEffect = itemEffect;
        this.name = name;
        this.openLinksInModal = openLinksInModal;
        this.openLinksInModalDesktop = openLinksInModalDesktop;
        this.planName = planName;
        this.published = published;
        this.showTitle = showTitle;
        this.skipBookend = skipBookend;
        this.tags = tags;
        this.defaultDirection = defaultDirection;
        this.type = type;
        this.widgetTitle = widgetTitle;
        this.updatedAt = updatedAt;
        this.additionalProps = additionalProps;
        this.gridColumnsCount = gridColumnsCount;
    }

    @Override
    public int hashCode() {
        // This uses the usual multiply-by-31 chain. A null reference adds 0, true adds 1 and false
        // adds 0. For example, with id 5 and a null accountId, the result is 5 after the first
        // step and 5*31+0 = 155 after the second.
        int result = 0;
        result = result * 31 + Long.valueOf(this.id).hashCode();
        result = result * 31 + (accountId == null ? 0 : accountId.hashCode());
        result = result * 31 + (arrowStyle == null ? 0 : arrowStyle.hashCode());
        result = result * 31 + (autoplay ? 1 : 0);
        result = result * 31 + Integer.valueOf(autoplayDelay).hashCode();
        result = result * 31 + (backgroundColor == null ? 0 : backgroundColor.hashCode());
        result = result * 31 + (fontFamily == null ? 0 : fontFamily.hashCode());
        result = result * 31 + (itemEffect == null ? 0 : itemEffect.hashCode());
        // The name is combined through HashHelper with the running value already multiplied by 31.
        // For this reason the next line adds openLinksInModal without another multiplication.
        result = HashHelper.combine(name, result * 31);
        result = result + (openLinksInModal ? 1 : 0);
        result = result * 31 + (openLinksInModalDesktop ? 1 : 0);
        result = result * 31 + (planName == null ? 0 : planName.hashCode());
        result = result * 31 + (published ? 1 : 0);
        result = result * 31 + (showTitle ? 1 : 0);
        result = result * 31 + (skipBookend ? 1 : 0);
        // The tags field goes through the same helper as name, and defaultDirection is then added
        // without a further factor of 31.
        result = HashHelper.combine(tags, result * 31);
        result = result + (defaultDirection == null ? 0 : defaultDirection.hashCode());
        // The type's hashCode feeds the chain like any other reference, and a null type adds 0.
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (widgetTitle == null ? 0 : widgetTitle.hashCode());
        // The Date contributes its own hashCode, so two dates at the same instant hash alike.
        result = result * 31 + (updatedAt == null ? 0 : updatedAt.hashCode());
        result = result * 31 + (additionalProps == null ? 0 : additionalProps.hashCode());
        result = result * 31 + (gridColumnsCount == null ? 0 : gridColumnsCount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the "WidgetEntity(...)" text with one "label=value" pair per field in declaration
        // order. A null field prints as the word null.
        StringBuilder builder = new StringBuilder()
              .append("WidgetEntity(id=")
              .append(id)
              .append(", accountId=")
              .append(accountId)
              .append(", arrowStyle=")
              .append(arrowStyle)
              .append(", autoplay=")
              .append(autoplay)
              .append(", autoplayDelay=")
              .append(autoplayDelay)
              .append(", backgroundColor=")
              .append(backgroundColor);
        // The fontFamily and itemEffect pairs are appended through this call on the same builder,
        // between the backgroundColor and name pairs.
        u_2.e(builder, ", fontFamily=", fontFamily, ", itemEffect=", itemEffect);
        return builder
              .append(", name=")
              .append(name)
              .append(", openLinksInModal=")
              .append(openLinksInModal)
              .append(", openLinksInModalDesktop=")
              .append(openLinksInModalDesktop)
              .append(", planName=")
              .append(planName)
              .append(", published=")
              .append(published)
              .append(", showTitle=")
              .append(showTitle)
              .append(", skipBookend=")
              .append(skipBookend)
              .append(", tags=")
              .append(tags)
              .append(", defaultDirection=")
              .append(defaultDirection)
              .append(", type=")
              .append(type)
              .append(", widgetTitle=")
              .append(widgetTitle)
              .append(", updatedAt=")
              .append(updatedAt)
              .append(", additionalProps=")
              .append(additionalProps)
              .append(", gridColumnsCount=")
              .append(gridColumnsCount)
              .append(")")
              .toString();
    }

    // The fields are checked in declaration order and the method returns false at the first
    // difference. Reference fields go through Intrinsics.areEqual, so nulls on both sides match.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetEntity)) {
            return false;
        }
        if (id != ((WidgetEntity) other).id) {
            return false;
        }
        if (!Intrinsics.areEqual(accountId, ((WidgetEntity) other).accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(arrowStyle, ((WidgetEntity) other).arrowStyle)) {
            return false;
        }
        if (autoplay != ((WidgetEntity) other).autoplay) {
            return false;
        }
        if (autoplayDelay != ((WidgetEntity) other).autoplayDelay) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundColor, ((WidgetEntity) other).backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(fontFamily, ((WidgetEntity) other).fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(itemEffect, ((WidgetEntity) other).itemEffect)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, ((WidgetEntity) other).name)) {
            return false;
        }
        if (openLinksInModal != ((WidgetEntity) other).openLinksInModal) {
            return false;
        }
        if (openLinksInModalDesktop != ((WidgetEntity) other).openLinksInModalDesktop) {
            return false;
        }
        if (!Intrinsics.areEqual(planName, ((WidgetEntity) other).planName)) {
            return false;
        }
        if (published != ((WidgetEntity) other).published) {
            return false;
        }
        if (showTitle != ((WidgetEntity) other).showTitle) {
            return false;
        }
        if (skipBookend != ((WidgetEntity) other).skipBookend) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, ((WidgetEntity) other).tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(defaultDirection, ((WidgetEntity) other).defaultDirection)) {
            return false;
        }
        // Unlike the other reference fields, type is compared by identity with != instead of
        // through areEqual.
        if (type != ((WidgetEntity) other).type) {
            return false;
        }
        if (!Intrinsics.areEqual(widgetTitle, ((WidgetEntity) other).widgetTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, ((WidgetEntity) other).updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalProps, ((WidgetEntity) other).additionalProps)) {
            return false;
        }
        return Intrinsics.areEqual(gridColumnsCount, ((WidgetEntity) other).gridColumnsCount);
    }
}
