/*
 * Sizes and spaces RecyclerView items from a SpacingConfig. The config's width and height
 * overwrite each item's layout width and height when set, and its padding becomes equal top and
 * bottom offsets. SpacingConfig also reads the screen width and can convert a dp value to pixels.
 */
package app.ui.listeners2;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final SpacingItemDecoration.SpacingConfig config;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so a null padding adds no extra space.
        super.getItemOffsets(outRect, view, parent, state);
        Number width = config.width;
        if (width != null) {
            int widthValue = width.intValue();
            // This changes the child's own layout params during layout rather than adding an
            // offset.
            view.getLayoutParams().width = widthValue;
        }

        Number height = config.height;
        if (height != null) {
            int heightValue = height.intValue();
            view.getLayoutParams().height = heightValue;
        }

        Number padding = config.padding;
        if (padding != null) {
            int paddingValue = padding.intValue();
            outRect.bottom = paddingValue;
            outRect.top = paddingValue;
        }
    }

    public SpacingItemDecoration(SpacingItemDecoration.SpacingConfig config) {
        this.config = config;
    }


    public static final class SpacingConfig {
        public int dimensionPx;
        public Integer padding;
        public Integer width;
        public Integer height;
        public final int screenWidth;
        public final Context context;

        public SpacingConfig(Context context) {
            this.context = context;
            this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        }

        public final void setDimensionDp(float dimensionDp) {
            // Unit 1 is dp; at density 2, 8 dp gives 16 px, and the cast drops any fraction.
            this.dimensionPx = (int) TypedValue.applyDimension(1, dimensionDp, this.context.getResources().getDisplayMetrics());
        }
    }
}
