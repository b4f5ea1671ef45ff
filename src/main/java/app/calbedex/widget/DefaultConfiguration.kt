/*
 * Holds a full set of default appearance values for a widget that shows story items: its
 * background, border and title style, the story image size and border, the caption text, the
 * progress bar colour, how seen items look, the LIVE and NEW label styles, the grid column count
 * and the layout type. Every field has a default, so calling the constructor with no arguments
 * gives a complete configuration. Named arguments or the generated copy() can change single values
 * and keep the rest.
 */
package app.calbedex.widget

import android.graphics.Color
import com.calbedex.android_sdk.shared.LabelPosition
import com.calbedex.android_sdk.shared.StoryTextPosition
import com.calbedex.android_sdk.shared.TextAlign
import com.calbedex.android_sdk.shared.WidgetType
import com.calbedex.android_sdk.ui.theme.TitleAlign

/**
 * As a data class, each instance is an immutable value with generated equals, hashCode and copy.
 * Colour fields hold packed ARGB ints as produced by android.graphics.Color. The
 * itemLiveBorderColor default is parsed from its hex string each time an instance is built without
 * that argument.
 */
data class DefaultConfiguration(
    val widgetBackgroundColor: Int = Color.WHITE,
    val widgetBorderWidth: Int = 0,
    val widgetBorderColor: Int = Color.TRANSPARENT,
    val widgetBorderRadius: Float = 0f,
    val widgetTitleVisible: Boolean = false,
    val widgetTitle: String = "",
    val widgetTitleFont: String? = null,
    val widgetTitleSize: Int = 16,
    val widgetTitleColor: Int = Color.BLACK,
    val widgetTitleAlign: TitleAlign = TitleAlign.CENTER,
    val widgetTitleBorderWidth: Int = 0,
    val widgetTitleBorderColor: Int = Color.TRANSPARENT,
    val widgetHorizontalSpacing: Int = 10,
    val widgetVerticalSpacing: Int = 5,

    val storyImageHeight: Int = 150,
    val storyImageWidth: Int = 150,
    val storyImageBorderRadius: Float = 50f,
    val storyImageBorderSize: Int = 1,
    val storyImageBorderColor: Int = Color.GRAY,
    val itemBorderPadding: Int = 0,

    val storyTextPosition: StoryTextPosition = StoryTextPosition.UNDEFINED,
    val storyTextIsVisible: Boolean = true,
    val storyTextFont: String? = null,
    val storyTextSize: Int = 12,
    val storyTextColor: Int = Color.BLACK,
    val itemTextAlign: TextAlign = TextAlign.CENTER,

    val progressBarColor: Int = Color.RED,

    val itemsGap: Int = 5,
    val itemMarkAsSeen: Boolean = false,
    val itemSeenOpacity: Int = 20,
    val itemSeenBorderColor: Int = Color.GRAY,
    val itemSeenBorderWidth: Int = 0,

    val itemLiveLabelPosition: LabelPosition = LabelPosition.OUT,
    val itemLiveLabel: String = "LIVE",
    val itemLiveBackground: Int = Color.TRANSPARENT,
    val itemLiveColor: Int = Color.TRANSPARENT,
    val itemLiveLabelSize: Int = 12,
    val itemLiveBorderWidth: Int = 1,
    val itemLiveBorderColor: Int = Color.parseColor("#E86464"),

    val itemNewLabelPosition: LabelPosition = LabelPosition.IN,
    val itemNewLabelShow: Boolean = false,
    val itemNewLabel: String = "NEW",
    val itemNewBackground: Int = Color.YELLOW,
    val itemNewColor: Int = Color.WHITE,
    val itemNewLabelSize: Int = 12,
    val gridColumnCount: Int = 1,
    val widgetType: WidgetType = WidgetType.CAROUSEL
)
