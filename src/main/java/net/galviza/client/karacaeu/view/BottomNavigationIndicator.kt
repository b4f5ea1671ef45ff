/*
 * Draws a horizontal bar that marks the selected tab in a bottom navigation row and slides it
 * between tabs. The width is split into tabCount slots, each of gap + indicatorWidth + gap units.
 * onSizeChanged turns a unit into pixels and sets the bar geometry, moveToPosition animates
 * indicatorX toward a slot, and onDraw paints the line there. The position is kept so that a
 * resize re-places the bar without animating.
 */
package net.galviza.client.karacaeu.view

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import net.galviza.client.karacaeu.R

class BottomNavigationIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = DEFAULT_STATE) : View(context, attrs, defStyle, 0){

    private lateinit var indicatorPaint: Paint
    private var indicatorLength = 0f
    private var unitWidth= 0f
    private var indicatorX= 0f
    private var indicatorY= 0f
    private var position= DEFAULT_STATE
    /**
     * One animator is reused for every move; its update listener reads the value under the same
     * name that moveToPosition gives the holder.
     */
    private var animator = ValueAnimator()


    private var gap = 0
    private var indicatorWidth  = 0
    private var tabCount        = 0
    companion object{
        const val DEFAULT_STATE = 0
    }


    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationIndicator)
        gap             = array.getInt(R.styleable.BottomNavigationIndicator_spaceWidth, 1)
        indicatorWidth  = array.getInt(R.styleable.BottomNavigationIndicator_indicatorWidth, 3)
        tabCount        = array.getInt(R.styleable.BottomNavigationIndicator_tabCount, 3)
        val indicatorColor = array.getColor(R.styleable.BottomNavigationIndicator_indicatorColor, Color.BLACK)
        array.recycle()

        indicatorPaint = Paint()
        indicatorPaint.color = indicatorColor
        indicatorPaint.flags = Paint.ANTI_ALIAS_FLAG

        animator.addUpdateListener {
            val value = it.getAnimatedValue("indicator_position_value") as Float
            indicatorX = value
            invalidate()
        }
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 200
    }

    fun moveToPosition(position: Int){
        this.position = position
        if (animator.isRunning)
            animator.cancel()
        // Cancelling first and starting from the current indicatorX lets a new move begin where an
        // interrupted one stopped. Before the first size change unitWidth is 0, so the target
        // stays 0 until onSizeChanged recomputes it.
        val holder = PropertyValuesHolder.ofFloat("indicator_position_value", indicatorX,(position*(gap*2+indicatorWidth)+gap)*unitWidth)
        animator.setValues(holder)
        animator.start()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.drawLine(indicatorX,indicatorY,indicatorX+indicatorLength,indicatorY,indicatorPaint)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        indicatorY              = newHeight/2f
        // With the defaults gap 1, indicatorWidth 3 and tabCount 3 and a 300 px width, a unit is
        // 300 / 15 = 20 px, the bar is 60 px long, and position 1 starts at (5 + 1) * 20 = 120 px.
        unitWidth               = newWidth/((gap*2+indicatorWidth)*tabCount).toFloat()
        indicatorLength         = unitWidth*indicatorWidth
        // The stroke equals the view height and the line sits at half height, so the bar fills the
        // view vertically.
        indicatorPaint.strokeWidth   = newHeight.toFloat()
        indicatorX              = (position*(gap*2+indicatorWidth)+gap)*unitWidth
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)
    }
}
