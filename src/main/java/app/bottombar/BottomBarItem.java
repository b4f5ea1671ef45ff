/*
 * Describes one bottom-bar entry: a required title and icon, a mutable rectangle and a badge size,
 * compared and hashed as a value. The constructor rejects a null title or icon and starts rect
 * empty and badgeSize at zero. The fields are public so callers can update rect and badgeSize in
 * place. Because equals and hashCode read title, rect and badgeSize, changing any of them changes
 * the item's equality and hash, so an item used as a hash key must not be mutated.
 */
package app.bottombar;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarItem {

    public String title;
    public final Drawable icon;
    public RectF rect;
    public float badgeSize;


    public BottomBarItem(String title, Drawable icon) {
        RectF rect = new RectF();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.title = title;
        this.icon = icon;
        this.rect = rect;
        this.badgeSize = 0.0f;
    }

    @Override
    public String toString() {
        return "BottomBarItem(title=" + this.title + ", icon=" + this.icon + ", rect=" + this.rect + ", badgeSize=" + this.badgeSize + ')';
    }

    /**
     * Throws on null instead of storing it; the public field itself can still be assigned
     * directly.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BottomBarItem) {
                BottomBarItem bottomBarItem = (BottomBarItem) obj;
                // badgeSize is compared with Float.compare, so NaN equals NaN and 0.0f differs
                // from -0.0f, which matches floatToIntBits in hashCode.
                if (Intrinsics.areEqual(this.title, bottomBarItem.title) && Intrinsics.areEqual(this.icon, bottomBarItem.icon) && Intrinsics.areEqual(this.rect, bottomBarItem.rect) && Float.compare(this.badgeSize, bottomBarItem.badgeSize) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + (this.icon != null ? this.icon.hashCode() : 0)) * 31;
        RectF rectF = this.rect;
        return ((hashCode + (rectF != null ? rectF.hashCode() : 0)) * 31) + Float.floatToIntBits(this.badgeSize);
    }
}
