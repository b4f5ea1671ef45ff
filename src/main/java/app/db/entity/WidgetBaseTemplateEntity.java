/*
 * Room entity for the table "widget_base_template", holding a mode, a base widget script URL and
 * the hash last recorded for the base template. The constructor sets primaryId to 1 for every
 * instance, so every instance addresses the same row. The equals, hashCode and toString methods
 * all read all four fields.
 */
package app.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.u_2;

import kotlin.jvm.internal.Intrinsics;

import app.forms.HashHelper;

@Entity(tableName = "widget_base_template")
public final class WidgetBaseTemplateEntity {
    @PrimaryKey
    public final long primaryId;
    @ColumnInfo(name = "mode")
    public final String mode;
    @ColumnInfo(name = "baseWidgetJsUrl")
    public final String baseWidgetJsUrl;
    @ColumnInfo(name = "baseTemplateLastHash")
    public final String baseTemplateLastHash;

    public WidgetBaseTemplateEntity(String mode, String baseWidgetJsUrl, String baseTemplateLastHash) {
        this.mode = mode;
        this.baseWidgetJsUrl = baseWidgetJsUrl;
        this.baseTemplateLastHash = baseTemplateLastHash;
        // The key is not a constructor argument, so two instances can differ only in their three
        // strings, and a new instance always targets row 1.
        primaryId = 1L;
    }

    @Override
    public int hashCode() {
        // The id is hashed first and scaled by 31, and each string is then folded in, so the
        // result depends on all four fields that equals compares.
        int result = HashHelper.combine(mode, Long.valueOf(this.primaryId).hashCode() * 31);
        result = HashHelper.combine(baseWidgetJsUrl, result);
        result = result + baseTemplateLastHash.hashCode();
        return result;
    }

    @Override
    public String toString() {
        long id = this.primaryId;
        StringBuilder builder = new StringBuilder()
                .append("WidgetBaseTemplateEntity(id=")
                .append(id)
                .append(", mode=")
                .append(mode);
        u_2.e(builder, ", baseWidgetJsUrl=", baseWidgetJsUrl, ", baseTemplateLastHash=", baseTemplateLastHash);
        return builder
                .append(")")
                .toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetBaseTemplateEntity)) {
            return false;
        }
        // This is always equal between instances built by this constructor, so equality in
        // practice comes down to the three strings compared next.
        if (primaryId != ((WidgetBaseTemplateEntity) other).primaryId) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value, so null fields compare without throwing.
        if (!Intrinsics.areEqual(mode, ((WidgetBaseTemplateEntity) other).mode)) {
            return false;
        }
        if (!Intrinsics.areEqual(baseWidgetJsUrl, ((WidgetBaseTemplateEntity) other).baseWidgetJsUrl)) {
            return false;
        }
        return Intrinsics.areEqual(baseTemplateLastHash, ((WidgetBaseTemplateEntity) other).baseTemplateLastHash);
    }
}
