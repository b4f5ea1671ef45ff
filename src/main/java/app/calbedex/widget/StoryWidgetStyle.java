/*
 * Resolves each visual setting of a story widget from up to three sources. The first is the
 * per-view attributes in overrides. The middle source is the remote ConfigurationEntity, except
 * that the widget type uses the WidgetEntity and the font uses the FontEntity list. The last is
 * the DefaultConfiguration built with the instance. The remote, fonts and widget fields start null
 * and are assigned by callers, so until then the getters fall through to the defaults. Most
 * dimensions taken from the remote configuration or the defaults pass through
 * AttributeReader.toDimension, while override values are returned unconverted. Remote colours
 * arrive as strings and become ints through AttributeReader.parseColor. Nothing is cached, so
 * reassigning a field changes the next result of every getter that reads it.
 */
package app.calbedex.widget;

import app.db.entity.ConfigurationEntity;
import app.db.entity.FontEntity;
import app.db.entity.WidgetEntity;

import attributes.AttributeReader;

import com.calbedex.android_sdk.shared.LabelPosition;
import com.calbedex.android_sdk.shared.StoryTextPosition;
import com.calbedex.android_sdk.shared.WidgetType;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves style values, preferring the view overrides, then the remote configuration, then the defaults.
 */
public final class StoryWidgetStyle {
    /**
     * Null until a caller assigns it; while null, each getter that reads it goes straight on to
     * the defaults.
     */
    public ConfigurationEntity remote;
    /**
     * May be null, in which case every getter skips this source; only a null attribute falls
     * through, so a zero, false or empty override still wins.
     */
    public StoriesViewAttributes overrides;
    /**
     * Searched only by getFontFamily; a null list or no matching entry yields the default font.
     */
    public List<FontEntity> fonts;
    /**
     * Read only by getWidgetType, as the source between the override and the default.
     */
    public WidgetEntity widget;
    /**
     * Last source for every getter; where its dimension values go through toDimension, a null
     * conversion result makes checkNotNull throw instead of returning.
     */
    public final DefaultConfiguration defaults = new DefaultConfiguration();

    /**
     * Only the overrides are supplied here; remote, fonts and widget must be assigned afterwards
     * for those sources to take part.
     */
    public StoryWidgetStyle(StoriesViewAttributes storiesViewAttributes) {
        this.remote = null;
        this.overrides = storiesViewAttributes;
        this.fonts = null;
        this.widget = null;
    }

    public final int getLabelTextSize() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.itemLiveLabelSize;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        // A null remote gives toDimension a null input, and any null result from toDimension sends
        // the lookup on to the default.
        Integer resolve = AttributeReader.toDimension(configurationEntity != null ? Integer.valueOf(configurationEntity.itemLiveLabelSize) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toDimension(this.defaults.getItemLiveLabelSize());
        // Throws when the default cannot be converted, rather than failing later while unboxing
        // the return value.
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    public final String getLabelText() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            String str = storiesViewAttributes.itemLiveLabel;
            // Only null falls through, so an empty override string is returned here and, through
            // isLabelVisible, hides the live label even if the remote text is non-empty.
            if (str != null) {
                return str;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        if (configurationEntity != null) {
            String str2 = configurationEntity.itemLiveLabel;
            if (str2 != null) {
                return str2;
            }
        }
        return this.defaults.getItemLiveLabel();
    }

    public final LabelPosition getLabelPosition() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        ConfigurationEntity configurationEntity = this.remote;
        // The overrides are not consulted for the position: the remote value is used when present,
        // otherwise the default.
        if (configurationEntity != null) {
            LabelPosition labelPosition = configurationEntity.itemLiveLabelPosition;
            if (labelPosition != null) {
                return labelPosition;
            }
        }
        return this.defaults.getItemLiveLabelPosition();
    }

    public final int getLabelStyle() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.itemLiveBackground;
            if (value != null) {
                return value;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        // The remote background is a colour string; a null remote or a null parseColor result both
        // lead to the default colour int.
        Integer color = configurationEntity != null ? AttributeReader.parseColor(configurationEntity.itemLiveBackground) : null;
        return color != null ? color : this.defaults.getItemLiveBackground();
    }

    /**
     * Same three-source text lookup as getLabelText but for the new-item label; its result does
     * not drive isNewLabelVisible, which has its own flag.
     */
    public final String getNewLabelText() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            String str = storiesViewAttributes.itemNewLabel;
            if (str != null) {
                return str;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        if (configurationEntity != null) {
            String str2 = configurationEntity.itemNewLabel;
            if (str2 != null) {
                return str2;
            }
        }
        return this.defaults.getItemNewLabel();
    }

    public final int getNewLabelStyle() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.itemNewBackground;
            if (value != null) {
                return value;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        // Parsed the same way as the live label background in getLabelStyle.
        Integer color = configurationEntity != null ? AttributeReader.parseColor(configurationEntity.itemNewBackground) : null;
        return color != null ? color : this.defaults.getItemNewBackground();
    }

    public final int getLabelRadius() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            // intValue() drops any fraction if the attribute is a floating value, e.g. 8.7 gives
            // 8; the ternary boxes the result so that null still means no override.
            Integer value = storiesViewAttributes.storyImageBorderRadius != null ? storiesViewAttributes.storyImageBorderRadius.intValue() : null;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toDimension(configurationEntity != null ? Integer.valueOf(configurationEntity.itemRadius) : null);
        if (resolve != null) {
            return resolve;
        }
        // The cast truncates the default before conversion, so a default of 6.9 would be converted
        // as 6.
        Integer fallback = AttributeReader.toDimension((int) this.defaults.getStoryImageBorderRadius());
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    /**
     * Resolves the item border padding with the same override, toDimension-converted remote, and
     * toDimension-converted default order as getLabelTextSize.
     */
    public final int getLabelPadding() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.itemBorderPadding;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toDimension(configurationEntity != null ? Integer.valueOf(configurationEntity.itemBorderPadding) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toDimension(this.defaults.getItemBorderPadding());
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    /**
     * Story text size: storyTextSize override, else remote itemFontSize, else the default, the
     * last two through toDimension.
     */
    public final int getTextSize() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.storyTextSize;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toDimension(configurationEntity != null ? Integer.valueOf(configurationEntity.itemFontSize) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toDimension(this.defaults.getStoryTextSize());
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    /**
     * The top margin is the items gap, taken from the override or from the remote and default
     * values after toDimension.
     */
    public final int getMarginTop() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.itemsGap;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toDimension(configurationEntity != null ? Integer.valueOf(configurationEntity.itemsGap) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toDimension(this.defaults.getItemsGap());
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    /**
     * Returns the story image border size from the override, or itemBorderWidth from the remote
     * configuration, or the default.
     */
    public final int getPadding() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.storyImageBorderSize;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toDimension(configurationEntity != null ? Integer.valueOf(configurationEntity.itemBorderWidth) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toDimension(this.defaults.getStoryImageBorderSize());
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    public final int getColor() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer color = storiesViewAttributes.storyTextColor;
            if (color != null) {
                return color;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        if (configurationEntity != null) {
            String str = configurationEntity.itemColor;
            // A remote colour string that parseColor turns into null does not end the lookup;
            // control falls through to the default colour.
            if (str != null) {
                AttributeReader attributeReader = AttributeReader.INSTANCE;
                Integer num = AttributeReader.parseColor(str);
                if (num != null) {
                    return num;
                }
            }
        }
        return this.defaults.getStoryTextColor();
    }

    public final String getFontFamily() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        String string = storiesViewAttributes != null ? storiesViewAttributes.storyTextFont : null;
        if (string != null) {
            return string;
        }
        List<FontEntity> list = this.fonts;
        FontEntity fontFamily = null;
        if (list != null) {
            // Linear search that keeps the first font whose configProperty equals
            // "item_font_family"; areEqual treats a null configProperty as no match.
            Iterator<FontEntity> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FontEntity next = it.next();
                if (Intrinsics.areEqual(next.configProperty, "item_font_family")) {
                    fontFamily = next;
                    break;
                }
            }
            FontEntity fontEntity = fontFamily;
            if (fontEntity != null) {
                String str = fontEntity.family;
                // A matching entry with a null family still yields the default font.
                return str == null ? this.defaults.getStoryTextFont() : str;
            }
        }
        return this.defaults.getStoryTextFont();
    }

    public final StoryTextPosition getTextPosition() {
        // As in getLabelPosition, the overrides are not consulted; the remote value wins when
        // present.
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        ConfigurationEntity configurationEntity = this.remote;
        if (configurationEntity != null) {
            StoryTextPosition storyTextPosition = configurationEntity.storyTextPosition;
            if (storyTextPosition != null) {
                return storyTextPosition;
            }
        }
        return this.defaults.getStoryTextPosition();
    }

    public final int getMaxLines() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.verticalSpacing;
            if (value != null) {
                return value;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        // Returns the vertical spacing; when remote is set, its value is returned as-is with no
        // toDimension step, and the default is used only when remote is null.
        return configurationEntity != null ? configurationEntity.verticalSpacing : this.defaults.getWidgetVerticalSpacing();
    }

    /**
     * Resolves the seen-item border width, converting the remote and default values with
     * toDimension.
     */
    public final int getHeight() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.itemSeenBorderWidth;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toDimension(configurationEntity != null ? Integer.valueOf(configurationEntity.itemSeenBorderWidth) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toDimension(this.defaults.getItemSeenBorderWidth());
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    /**
     * Resolves the widget border width: widgetBorderWidth override, remote borderWidth, or the
     * default, the last two through toDimension.
     */
    public final int getRadius() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.widgetBorderWidth;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toDimension(configurationEntity != null ? Integer.valueOf(configurationEntity.borderWidth) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toDimension(this.defaults.getWidgetBorderWidth());
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    /**
     * Resolves the live-item border width in the same order and with the same conversions as the
     * other dimension getters.
     */
    public final int getWidth() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.itemLiveBorderWidth;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toDimension(configurationEntity != null ? Integer.valueOf(configurationEntity.itemLiveBorderWidth) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toDimension(this.defaults.getItemLiveBorderWidth());
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    public final int getOpacity() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.titleBorderWidth;
            if (value != null) {
                return value;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        // Returns the title border width; the remote headerBorderSize is used unconverted whenever
        // remote exists, and the default only when it is null.
        return configurationEntity != null ? configurationEntity.headerBorderSize : this.defaults.getWidgetTitleBorderWidth();
    }

    public final WidgetType getWidgetType() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            WidgetType widgetType = storiesViewAttributes.widgetType;
            if (widgetType != null) {
                return widgetType;
            }
        }
        // The middle source here is the widget entity, not the remote configuration, so a
        // configured remote has no effect on the type.
        WidgetEntity widgetEntity = this.widget;
        if (widgetEntity != null) {
            WidgetType widgetType = widgetEntity.type;
            if (widgetType != null) {
                return widgetType;
            }
        }
        return this.defaults.getWidgetType();
    }

    /**
     * Resolves the story image height: storyImageHeight override, remote itemImgHeight, or the
     * default, the last two through toDimension.
     */
    public final int getStrokeWidth() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.storyImageHeight;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toDimension(configurationEntity != null ? Integer.valueOf(configurationEntity.itemImgHeight) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toDimension(this.defaults.getStoryImageHeight());
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    public final boolean isTextVisible() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Boolean bool = storiesViewAttributes.storyTextIsVisible;
            if (bool != null) {
                return bool;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        // When remote is set, its itemTitleShow is taken even if false, so the default is reached
        // only with no remote configuration.
        return configurationEntity != null ? configurationEntity.itemTitleShow : this.defaults.getStoryTextIsVisible();
    }

    /**
     * Reports whether the widget title is shown: widgetTitleIsVisible override, else remote
     * showTitle, else the default.
     */
    public final boolean isAnimated() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Boolean bool = storiesViewAttributes.widgetTitleIsVisible;
            if (bool != null) {
                return bool;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        return configurationEntity != null ? configurationEntity.showTitle : this.defaults.getWidgetTitleVisible();
    }

    public final boolean isLabelVisible() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        ConfigurationEntity configurationEntity = this.remote;
        // Derived rather than configured: true exactly when the resolved live label text has at
        // least one character.
        return getLabelText().length() > 0;
    }

    public final boolean isNewLabelVisible() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Boolean bool = storiesViewAttributes.itemNewLabelShow;
            if (bool != null) {
                return bool;
            }
        }
        // Same pattern as isTextVisible: the remote flag, true or false, wins whenever remote is
        // set.
        ConfigurationEntity configurationEntity = this.remote;
        return configurationEntity != null ? configurationEntity.itemNewLabelShow : this.defaults.getItemNewLabelShow();
    }
    /** The new label is enabled when it is visible. */
    public final boolean isEnabled() {
        return isNewLabelVisible();
    }

    /** Seen items are marked (dimmed, seen border) only when the remote configuration or the defaults say so. */
    public final boolean isDismissible() {
        // The remote flag is taken as-is, including false, whenever remote is set.
        ConfigurationEntity configurationEntity = this.remote;
        return configurationEntity != null ? configurationEntity.itemMarkAsSeen : this.defaults.getItemMarkAsSeen();
    }

    /** The widget title size. */
    public final int getDuration() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null && storiesViewAttributes.widgetTitleSize != null) {
            return storiesViewAttributes.widgetTitleSize;
        }
        ConfigurationEntity configurationEntity = this.remote;
        // Unlike most sizes here, the remote titleSize and the default are returned without
        // toDimension.
        return configurationEntity != null ? configurationEntity.titleSize : this.defaults.getWidgetTitleSize();
    }

    public final int getHorizontalPadding() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        // An override horizontalSpacing wins unconverted, while the remote and default spacing go
        // through toDimension.
        if (storiesViewAttributes != null && storiesViewAttributes.horizontalSpacing != null) {
            return storiesViewAttributes.horizontalSpacing;
        }
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toDimension(configurationEntity != null ? Integer.valueOf(configurationEntity.horizontalSpacing) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toDimension(this.defaults.getWidgetHorizontalSpacing());
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }
}
