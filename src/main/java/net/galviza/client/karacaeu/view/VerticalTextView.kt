/*
 * Draws its text rotated to read from bottom to top by reporting swapped dimensions from onMeasure
 * and rotating the canvas in onDraw.
 */
package net.galviza.client.karacaeu.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView(context: Context, attrs: AttributeSet?, defStyle: Int) : AppCompatTextView(context, attrs, defStyle) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val textBounds = Rect()
    /**
     * These hold the size measured before the swap, so viewWidth is the drawn height and
     * viewHeight is the drawn width.
     */
    private var viewWidth = 0
    private var viewHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        // Swap the measured sides so the text can be drawn rotated
        setMeasuredDimension(viewHeight, viewWidth)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The origin moves to the bottom-right corner and the 270-degree rotation makes the text
        // run upward; super.onDraw is not called, so only this string is drawn.
        canvas.translate(viewHeight.toFloat(), viewWidth.toFloat())
        canvas.rotate(270f)

        val textPaint = paint
        textPaint.color = currentTextColor
        val text = getViewText()
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        // The baseline offset centers the text across the width: a 40 px width with 16 px bounds
        // gives (16 - 40) / 2 = -12, which puts the baseline 28 px from the left edge.
        canvas.drawText(text, compoundPaddingLeft.toFloat(), ((textBounds.height() - viewHeight) / 2).toFloat(), textPaint)
        canvas.restore()
    }

    private fun getViewText(): String {
        return super.getText().toString()
    }
}
