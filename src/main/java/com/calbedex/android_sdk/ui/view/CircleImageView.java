/*
 * Draws the picture clipped to a rounded rectangle inset by borderWidth plus itemBorderPadding,
 * then strokes a border outside that clip. The width and padding setters keep the view padding
 * equal to the same inset, so the center-cropped picture lands inside the clipped area.
 */
package com.calbedex.android_sdk.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The story image of a StoryItem: the picture clipped to a rounded rectangle of the given radius,
 * inset by the border width plus the item border padding, with the border drawn around it.
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;
    private float itemBorderPadding;
    private int borderWidth;

    public CircleImageView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setItemBorderPadding(int padding) {
        this.itemBorderPadding = padding;
        updateInset();
    }

    public float getItemBorderPadding() {
        return itemBorderPadding;
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        this.borderWidth = width;
        borderPaint.setStrokeWidth(width);
        updateInset();
    }

    private void updateInset() {
        int inset = (int) (borderWidth + itemBorderPadding);
        setPadding(inset, inset, inset, inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = borderWidth + itemBorderPadding;
        // With borderWidth 4 and padding 6 the inset is 10, so on a 100-pixel view the clip spans
        // 10 to 90.
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Save and restore limit the clip to the picture; without the restore, the border drawn
        // below would be clipped away.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // A stroke is centered on its path, so insetting by half the width keeps the whole
            // border inside the view: width 4 puts the path at 2.
            float half = borderWidth / 2f;
            rect.set(half, half, getWidth() - half, getHeight() - half);
            canvas.drawRoundRect(rect, radius + inset, radius + inset, borderPaint);
        }
    }
}
