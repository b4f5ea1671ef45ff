/*
 * Sizes and styles a MaterialDialog window. The layout height is capped at the screen height minus
 * the vertical margins, and the window width is set to the smaller of a max width and the screen
 * width minus the horizontal margins. It also picks a light or dark style, inflates the base
 * layout, paints a rounded background and moves focus to a visible dialog button. prepareDialog
 * and onDismiss do nothing.
 */
package ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.main.DialogLayout
import com.bumptech.glide.e_2
import kotlin.math.min
import util.isVisible

import com.afollestad.materialdialogs.MaterialDialog
/** Configures the window, layout, theme and button focus of a dialog. */
object DialogWindowConfigurer : WindowConfigurer {
  override fun configureWindow(
    context: Context,
    window: Window,
    view: DialogLayout
  ) {
    // Resize mode shrinks the window when the soft keyboard opens, so the keyboard does not cover
    // the dialog.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    // Without a window manager the display size is unknown, so no sizing is done, though the soft
    // input mode set above stays.
    val windowManager = window.windowManager ?: return
    val resources = context.resources
    val realSize = Point()
    windowManager.defaultDisplay.getSize(realSize)
    val realWidth = realSize.x

    view.setMaxHeight(
      realSize.y
        - (resources.getDimensionPixelSize(R.dimen.md_dialog_vertical_margin) * 2)
    )

    val windowParams = WindowManager.LayoutParams()
    // Copying the current attributes keeps every other window setting, so only the width changes
    // when they are written back.
    windowParams.copyFrom(window.attributes)

    val maxHorizontalMargin = resources.getDimensionPixelSize(R.dimen.md_dialog_horizontal_margin)

    val maxWidth = resources.getDimensionPixelSize(R.dimen.md_dialog_max_width)
    val availableWidth = realWidth - (maxHorizontalMargin * 2)
    // Example: a 1080 px screen with 32 px margins leaves 1016 px, and a 560 px max width then
    // gives a 560 px wide dialog.
    val dialogWidth = min(maxWidth, availableWidth)
    windowParams.width = dialogWidth


    // Assigning the attributes back is what applies the new width to the window.
    window.attributes = windowParams
  }

  override fun prepareDialog(dialog: MaterialDialog) {
    /* no op*/
  }

  override fun focusDefaultButton(dialog: MaterialDialog) {
    // Focus the negative button when it is visible, otherwise the positive one.
    val preferredFocus = e_2.F(dialog, WhichButton.NEGATIVE)
    if (preferredFocus.isVisible()) {
      // post queues the focus request to run later on the view's UI thread instead of calling it
      // at once.
      preferredFocus.post { preferredFocus.requestFocus() }
      return
    }
    val optionalPreferredFocus = e_2.F(dialog, WhichButton.POSITIVE)
    if (optionalPreferredFocus.isVisible()) {
      optionalPreferredFocus.post {
        optionalPreferredFocus.requestFocus()
      }
    }
  }

  /**
   * The base layout is inflated with no parent and is not attached, so the caller must add the
   * returned view itself.
   */
  @SuppressLint("InflateParams")
  fun inflateContentView(
    creatingContext: Context,
    window: Window,
    inflater: LayoutInflater,
    dialog: MaterialDialog
  ): ViewGroup =
    inflater.inflate(R.layout.md_dialog_base, null, false) as ViewGroup

  fun pickTheme(isDark: Boolean): Int =
    if (isDark) R.style.MD_Dark else R.style.MD_Light

  /**
   * Replaces the layout background with a solid-color drawable whose corner radius is given in
   * pixels.
   */
  fun applyRoundedBackground(view: DialogLayout, @ColorInt color: Int, radius:Float) {
    val gradient = GradientDrawable().apply {
      this.cornerRadius = radius
      setColor(color)
    }

    view.background = gradient
  }

  override fun onDismiss() {
  }
}
