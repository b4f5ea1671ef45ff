/*
 * Immutable value holder whose no-argument constructor fixes image height 160, width 100 and
 * corner radius 8, with equality and hashing over those three ints.
 */
package app.calbedex.widget;

import androidx.fragment.app.j_2;

public final class StoryImageStyle {
    public final int imageHeight;
    public final int imageWidth;
    public final int imageBorderRadius;

    /**
     * With no other constructor, every instance has identical values, so any two StoryImageStyle
     * objects compare equal and hash alike.
     */
    public StoryImageStyle() {
        this.imageHeight = 160;
        this.imageWidth = 100;
        this.imageBorderRadius = 8;
    }

    @Override
    public final String toString() {
        int i = this.imageHeight;
        int i2 = this.imageWidth;
        return j_2.c(androidx.core.graphics.a_2.h("StoryImageStyle(imageHeight=", i, ", imageWidth=", i2, ", imageBorderRadius="), this.imageBorderRadius, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoryImageStyle)) {
            return false;
        }
        StoryImageStyle storyImageStyle = (StoryImageStyle) obj;
        return this.imageHeight == storyImageStyle.imageHeight && this.imageWidth == storyImageStyle.imageWidth && this.imageBorderRadius == storyImageStyle.imageBorderRadius;
    }

    @Override
    public final int hashCode() {
        // The hash folds the three fields in the order height, width, radius with multiplier 31.
        // For the fixed values this gives (100 + 160 * 31) * 31 + 8 = 5060 * 31 + 8 = 156868.
        return this.imageBorderRadius + (this.imageWidth + this.imageHeight * 31) * 31;
    }
}
