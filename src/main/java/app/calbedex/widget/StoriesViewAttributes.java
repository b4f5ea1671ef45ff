/*
 * Reads the StoriesView styleable attributes from a TypedArray into nullable public fields, one
 * field per attribute, in a single constructor pass. Colors, dimensions, ints and booleans come
 * through static AttributeReader helpers. Strings and floats are read with the androidx
 * getStringOrThrow and getFloatOrThrow extensions inside try blocks, so an unset attribute leaves
 * its field null. The widget type string is then mapped onto the WidgetType enum. Boxed types are
 * used throughout so that null can mark an attribute that produced no value.
 */
package app.calbedex.widget;

import android.content.res.TypedArray;
import android.view.View;

import androidx.core.content.res.TypedArrayKt;

import attributes.AttributeReader;

import com.calbedex.android_sdk.R;
import com.calbedex.android_sdk.shared.CalbedexMeDynamicData;
import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour;
import com.calbedex.android_sdk.shared.StoryPlaybackBehaviour;
import com.calbedex.android_sdk.shared.WidgetType;
import com.calbedex.android_sdk.ui.theme.TitleAlign;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class StoriesViewAttributes {
    public String itemNewLabel;
    public Integer itemNewBackground;
    public Integer itemNewColor;
    public Integer itemNewLabelSize;
    public Integer spanCount;
    public WidgetType widgetType;
    public Integer maxItems;
    public Integer itemOpeningAnimationDurationInMillis;
    public Boolean animatedStoryOpeningEnabled;
    /**
     * rootView, playbackBehaviour and urlPresentationBehaviour are not assigned by the
     * constructor, so they hold null until code outside this class sets them.
     */
    public View rootView;
    public StoryPlaybackBehaviour playbackBehaviour;
    public CalbedexMeURLPresentationBehaviour urlPresentationBehaviour;
    /**
     * The constructor always assigns a fresh empty list here, whatever the TypedArray contains, so
     * this field is non-null after construction unless it is reassigned.
     */
    public ArrayList<CalbedexMeDynamicData> dynamicData;

    /**
     * Each attribute read is independent of the others, so their order does not matter. The array
     * is only read and never recycled, which leaves recycling to the caller after construction.
     */
    public StoriesViewAttributes(TypedArray typedArray) {
        dynamicData = new ArrayList<>();
        AttributeReader attributeReader = AttributeReader.INSTANCE;

        widgetBackgroundColor = AttributeReader.getColor(typedArray, R.styleable.StoriesView_widgetBackgroundColor);
        widgetBorderWidth = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_widgetBorderWidth);
        widgetBorderColor = AttributeReader.getColor(typedArray, R.styleable.StoriesView_widgetBorderColor);
        // getFloatOrThrow throws when the attribute is not defined. Catching every Exception turns
        // that, or any other read failure, into a null field instead of aborting construction.
        Float fFloatOrNull = null;
        try {
            fFloatOrNull = TypedArrayKt.getFloatOrThrow(typedArray, R.styleable.StoriesView_widgetBorderRadius);
        } catch (Exception ignored) {
        }
        this.widgetBorderRadius = fFloatOrNull;
        this.widgetTitleIsVisible = AttributeReader.getBoolean(typedArray, R.styleable.StoriesView_widgetTitleIsVisible);
        String strFrom = null;
        try {
            strFrom = TypedArrayKt.getStringOrThrow(typedArray, R.styleable.StoriesView_widgetTitleFont);
        } catch (Exception exception) {
        }
        this.widgetTitleFont = strFrom;
        this.widgetTitleSize = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_widgetTitleSize);
        this.widgetTitleColor = AttributeReader.getColor(typedArray, R.styleable.StoriesView_widgetTitleColor);
        this.titleBorderColor = AttributeReader.getColor(typedArray, R.styleable.StoriesView_widgetTitleBorderColor);
        this.titleBorderWidth = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_widgetTitleBorderWidth);
        this.horizontalSpacing = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_widgetHorizontalSpacing);
        this.verticalSpacing = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_widgetVerticalSpacing);
        this.itemsGap = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_itemsGap);
        this.storyImageHeight = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_storyImageHeight);
        this.storyImageWidth = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_storyImageWidth);
        // The shared holder is reset before it is reused. Without the reset, a missing
        // storyImageBorderRadius would keep the widgetBorderRadius value read above: a 12.0 there
        // would be copied across.
        fFloatOrNull = null;
        try {
            fFloatOrNull = TypedArrayKt.getFloatOrThrow(typedArray, R.styleable.StoriesView_storyImageBorderRadius);
        } catch (Exception ignored) {
        }
        this.storyImageBorderRadius = fFloatOrNull;
        this.storyImageBorderColor = AttributeReader.getColor(typedArray, R.styleable.StoriesView_storyImageBorderColor);
        this.storyImageBorderSize = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_storyImageBorderSize);
        this.itemBorderPadding = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_itemBorderPadding);
        this.storyTextIsVisible = AttributeReader.getBoolean(typedArray, R.styleable.StoriesView_storyTextIsVisible);
        // The reused string holder gets the same reset, so an unset storyTextFont yields null
        // rather than the widget title font read earlier.
        strFrom = null;
        try {
            strFrom = TypedArrayKt.getStringOrThrow(typedArray, R.styleable.StoriesView_storyTextFont);
        } catch (Exception ignored) {
        }
        this.storyTextFont = strFrom;
        this.storyTextSize = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_storyTextSize);
        this.storyTextColor = AttributeReader.getColor(typedArray, R.styleable.StoriesView_storyTextColor);
        this.progressBarColor = AttributeReader.getColor(typedArray, R.styleable.StoriesView_progressBarColor);
        this.itemSeenOpacity = AttributeReader.getInt(typedArray, R.styleable.StoriesView_itemSeenOpacity);
        this.itemSeenBorderColor = AttributeReader.getColor(typedArray, R.styleable.StoriesView_itemSeenBorderColor);
        this.itemSeenBorderWidth = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_itemSeenBorderWidth);
        // The separate holders strFrom2, strFrom3 and strFrom4 each start at null, so the outcome
        // of each string read depends only on its own attribute.
        String strFrom2 = null;
        try {
            strFrom2 = TypedArrayKt.getStringOrThrow(typedArray, R.styleable.StoriesView_itemLiveLabel);
        } catch (Exception ignored) {
        }

        this.itemLiveLabel = strFrom2;
        this.itemLiveBackground = AttributeReader.getColor(typedArray, R.styleable.StoriesView_itemLiveBackground);

        this.itemLiveColor = AttributeReader.getColor(typedArray, R.styleable.StoriesView_itemLiveColor);
        this.itemLiveLabelSize = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_itemLiveLabelSize);
        this.itemLiveBorderWidth = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_itemLiveBorderWidth);
        this.itemLiveBorderColor = AttributeReader.getColor(typedArray, R.styleable.StoriesView_itemLiveBorderColor);
        this.itemNewLabelShow = AttributeReader.getBoolean(typedArray, R.styleable.StoriesView_itemNewLabelShow);
        String strFrom3 = null;
        try {
            strFrom3 = TypedArrayKt.getStringOrThrow(typedArray, R.styleable.StoriesView_itemNewLabel);
        } catch (Exception ignored) {
        }
        this.itemNewLabel = strFrom3;
        this.itemNewBackground = AttributeReader.getColor(typedArray, R.styleable.StoriesView_itemNewBackground);
        this.itemNewColor = AttributeReader.getColor(typedArray, R.styleable.StoriesView_itemNewColor);
        this.itemNewLabelSize = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_itemNewLabelSize);
        this.spanCount = AttributeReader.getInt(typedArray, R.styleable.StoriesView_spanCount);
        String strFrom4 = null;
        try {
            strFrom4 = TypedArrayKt.getStringOrThrow(typedArray, R.styleable.StoriesView_widgetType);
        } catch (Exception ignored) {
        }
        // The comparison is an exact, case-sensitive, null-safe equality test. "carousel" gives
        // CAROUSEL, any other string such as "grid" or "Carousel" gives GRID, and an unset
        // attribute gives null, so callers can tell that no type was given.
        this.widgetType = strFrom4 != null ? (Intrinsics.areEqual(strFrom4, "carousel") ? WidgetType.CAROUSEL : WidgetType.GRID) : null;
        this.maxItems = AttributeReader.getInt(typedArray, R.styleable.StoriesView_maxItems);
        this.animatedStoryOpeningEnabled = AttributeReader.getBoolean(typedArray, R.styleable.StoriesView_animatedStoryOpeningEnabled);
        this.itemOpeningAnimationDurationInMillis = AttributeReader.getDimension(typedArray, R.styleable.StoriesView_itemOpeningAnimationDurationInMillis);
    }

    /**
     * These initializers run before the constructor body even though they appear after it in the
     * source. The = null here therefore never overwrites the values the constructor reads, and
     * moving these declarations would not change behaviour.
     */
    public Integer widgetBackgroundColor = null;
    public Integer widgetBorderWidth = null;
    public Integer widgetBorderColor = null;
    public Float widgetBorderRadius = null;

    public Boolean widgetTitleIsVisible = null;
    public String widgetTitleFont = null;
    public Integer widgetTitleSize = null;
    public Integer widgetTitleColor = null;
    public TitleAlign titleAlign = null;
    public Integer titleBorderWidth = null;
    public Integer titleBorderColor = null;
    public Integer horizontalSpacing = null;
    public Integer verticalSpacing = null;
    public Integer itemsGap = null;
    public Integer storyImageHeight = null;
    public Integer storyImageWidth = null;

    public Float storyImageBorderRadius = null;
    public Integer storyImageBorderColor = null;
    public Integer storyImageBorderSize = null;
    public Integer itemBorderPadding = null;

    public Boolean storyTextIsVisible = null;
    public String storyTextFont = null;
    public Integer storyTextSize = null;
    public Integer storyTextColor = null;
    public Integer progressBarColor = null;
    public Integer itemSeenOpacity = null;
    public Integer itemSeenBorderColor = null;
    public Integer itemSeenBorderWidth = null;
    public String itemLiveLabel = null;
    public Integer itemLiveBackground = null;
    public Integer itemLiveColor = null;
    public Integer itemLiveLabelSize = null;
    public Integer itemLiveBorderWidth = null;
    public Integer itemLiveBorderColor = null;
    public Boolean itemNewLabelShow = null;
}
