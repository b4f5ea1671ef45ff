package app.calbedex.widget;

import app.db.entity.ConfigurationEntity;
import app.db.entity.FontEntity;
import app.db.entity.WidgetEntity;

import util.AttributeReader;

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
     * Assigned after construction; while null, every getter skips the remote tier and falls to the
     * overrides or defaults.
     */
    public ConfigurationEntity remote;
    public StoriesViewAttributes overrides;
    public List<FontEntity> fonts;
    /**
     * Only getWidgetType reads this; the widget type never comes from the remote configuration.
     */
    public WidgetEntity widget;
    /**
     * Argument order must match the DefaultConfiguration constructor exactly, because every
     * getter's last fallback reads a field of this instance and a shifted argument changes a
     * default without any error.
     */
    public final DefaultConfiguration defaultConfiguration = new DefaultConfiguration(
            0, 0, 0, 0.0f, false, null, null, 0,
            0, null, 0, 0, 0, 0, 0, 0,
            0.0f, 0, 0, 0, null, false, null, 0,
            0, null, 0, 0, false, 0, 0, 0,
            null, null, 0, 0, 0, 0, 0, null,
            false, null, 0, 0, 0, 0, null, -1, 32767, null
    );

    /**
     * Only the overrides are known here; remote, fonts and widget stay null until assigned, so
     * getters use overrides or defaults in the meantime.
     */
    public StoryWidgetStyle(StoriesViewAttributes storiesViewAttributes) {
        this.remote = null;
        this.overrides = storiesViewAttributes;
        this.fonts = null;
        this.widget = null;
    }

    /**
     * Override values are returned as given, while remote and default values pass through
     * AttributeReader.toPx; every dimension getter below follows this pattern.
     */
    public final int getLabelTextSize() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.labelTextSize;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        // Boxing happens only when remote exists, so without it toPx receives null, and a null
        // result falls through to the default.
        Integer resolve = AttributeReader.toPx(configurationEntity != null ? Integer.valueOf(configurationEntity.labelTextSize) : null);
        if (resolve != null) {
            return resolve;
        }
        // Defaults are converted the same way as remote values, unlike overrides.
        Integer fallback = AttributeReader.toPx(this.defaultConfiguration.labelTextSize);
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    public final String getLabelText() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            String str = storiesViewAttributes.labelText;
            if (str != null) {
                return str;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        if (configurationEntity != null) {
            String str2 = configurationEntity.labelText;
            if (str2 != null) {
                return str2;
            }
        }
        return this.defaultConfiguration.labelText;
    }

    /**
     * Only the remote configuration and the defaults decide the position; overrides take no part.
     */
    public final LabelPosition getLabelPosition() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        ConfigurationEntity configurationEntity = this.remote;
        if (configurationEntity != null) {
            LabelPosition labelPosition = configurationEntity.itemLiveLabelPosition;
            if (labelPosition != null) {
                return labelPosition;
            }
        }
        return this.defaultConfiguration.itemLiveLabelPosition;
    }

    public final int getLabelStyle() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.labelStyle;
            if (value != null) {
                return value;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        // As soon as remote is non-null its labelStyle is used, whatever value it holds; the
        // default applies only when remote is null.
        return configurationEntity != null ? configurationEntity.labelStyle : this.defaultConfiguration.labelStyle;
    }

    public final String getNewLabelText() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            String str = storiesViewAttributes.newLabelText;
            if (str != null) {
                return str;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        if (configurationEntity != null) {
            String str2 = configurationEntity.newLabelText;
            if (str2 != null) {
                return str2;
            }
        }
        return this.defaultConfiguration.newLabelText;
    }

    public final int getNewLabelStyle() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.newLabelStyle;
            if (value != null) {
                return value;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        // Same rule as getLabelStyle: a non-null remote always supplies the value.
        return configurationEntity != null ? configurationEntity.newLabelStyle : this.defaultConfiguration.newLabelStyle;
    }

    public final int getLabelRadius() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.labelRadius;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toPx(configurationEntity != null ? Integer.valueOf(configurationEntity.labelRadius) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toPx(this.defaultConfiguration.labelRadius);
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    public final int getLabelPadding() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.labelPadding;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toPx(configurationEntity != null ? Integer.valueOf(configurationEntity.labelPadding) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toPx(this.defaultConfiguration.labelPadding);
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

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
        // The remote field for story text size is itemFontSize, while the default field is
        // storyTextSize.
        Integer resolve = AttributeReader.toPx(configurationEntity != null ? Integer.valueOf(configurationEntity.itemFontSize) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toPx(this.defaultConfiguration.storyTextSize);
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    public final int getMarginTop() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.marginTop;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toPx(configurationEntity != null ? Integer.valueOf(configurationEntity.marginTop) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toPx(this.defaultConfiguration.marginTop);
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    public final int getPadding() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.padding;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toPx(configurationEntity != null ? Integer.valueOf(configurationEntity.padding) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toPx(this.defaultConfiguration.padding);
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
            // An itemColor that parseColor cannot turn into a value falls through to the default
            // instead of failing.
            String str = configurationEntity.itemColor;
            if (str != null) {
                AttributeReader attributeReader = AttributeReader.INSTANCE;
                Integer num = AttributeReader.parseColor(str);
                if (num != null) {
                    return num;
                }
            }
        }
        return this.defaultConfiguration.storyTextColor;
    }

    public final String getFontFamily() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        // The family comes from the fonts list, not from the remote configuration.
        String string = storiesViewAttributes != null ? storiesViewAttributes.storyTextFont : null;
        if (string != null) {
            return string;
        }
        List<FontEntity> list = this.fonts;
        FontEntity fontFamily = null;
        // A null list and a list with no matching entry both end at the default.
        if (list != null) {
            Iterator<FontEntity> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                FontEntity next = it.next();
                // The first entry passing this check is used; later matches are ignored.
                if (Intrinsics.areEqual(next.configProperty, "item_font_family")) {
                    fontFamily = next;
                    break;
                }
            }
            FontEntity fontEntity = fontFamily;
            if (fontEntity != null) {
                String str = fontEntity.family;
                // A matching entry with a null family goes straight to the default instead of
                // continuing the search.
                return str == null ? this.defaultConfiguration.storyTextFont : str;
            }
        }
        return this.defaultConfiguration.storyTextFont;
    }

    /**
     * Only the remote configuration and the defaults decide the text position; overrides take no
     * part.
     */
    public final StoryTextPosition getTextPosition() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        ConfigurationEntity configurationEntity = this.remote;
        if (configurationEntity != null) {
            StoryTextPosition storyTextPosition = configurationEntity.itemTitlePosition;
            if (storyTextPosition != null) {
                return storyTextPosition;
            }
        }
        return this.defaultConfiguration.storyTextPosition;
    }

    public final int getMaxLines() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.storyTextMaxLines;
            if (value != null) {
                return value;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        // A non-null remote always supplies maxLines; the default applies only when remote is
        // null.
        return configurationEntity != null ? configurationEntity.maxLines : this.defaultConfiguration.storyTextMaxLines;
    }

    public final int getHeight() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.height;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toPx(configurationEntity != null ? Integer.valueOf(configurationEntity.height) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toPx(this.defaultConfiguration.height);
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    public final int getRadius() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.radius;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toPx(configurationEntity != null ? Integer.valueOf(configurationEntity.radius) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toPx(this.defaultConfiguration.radius);
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    public final int getWidth() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.width;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toPx(configurationEntity != null ? Integer.valueOf(configurationEntity.width) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toPx(this.defaultConfiguration.width);
        Intrinsics.checkNotNull(fallback);
        return fallback;
    }

    public final int getOpacity() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.opacity;
            if (value != null) {
                return value;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        // A non-null remote always supplies the opacity; the default applies only when remote is
        // null.
        return configurationEntity != null ? configurationEntity.opacity : this.defaultConfiguration.opacity;
    }

    /**
     * Second tier is the widget entity, not the remote configuration.
     */
    public final WidgetType getWidgetType() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            WidgetType widgetType = storiesViewAttributes.widgetType;
            if (widgetType != null) {
                return widgetType;
            }
        }
        WidgetEntity widgetEntity = this.widget;
        if (widgetEntity != null) {
            WidgetType widgetType = widgetEntity.type;
            if (widgetType != null) {
                return widgetType;
            }
        }
        return this.defaultConfiguration.widgetType;
    }

    public final int getStrokeWidth() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Integer value = storiesViewAttributes.strokeWidth;
            if (value != null) {
                return value;
            }
        }
        AttributeReader attributeReader = AttributeReader.INSTANCE;
        ConfigurationEntity configurationEntity = this.remote;
        Integer resolve = AttributeReader.toPx(configurationEntity != null ? Integer.valueOf(configurationEntity.strokeWidth) : null);
        if (resolve != null) {
            return resolve;
        }
        Integer fallback = AttributeReader.toPx(this.defaultConfiguration.strokeWidth);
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
        // A non-null remote always decides visibility through itemTitleShow.
        return configurationEntity != null ? configurationEntity.itemTitleShow : this.defaultConfiguration.storyTextIsVisible;
    }

    public final boolean isAnimated() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Boolean bool = storiesViewAttributes.animated;
            if (bool != null) {
                return bool;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        // A non-null remote always decides animation; the default applies only when remote is
        // null.
        return configurationEntity != null ? configurationEntity.animated : this.defaultConfiguration.animated;
    }

    /**
     * Label visibility has no override; remote decides when present, otherwise the default.
     */
    public final boolean isLabelVisible() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        ConfigurationEntity configurationEntity = this.remote;
        return configurationEntity != null ? configurationEntity.labelShow : this.defaultConfiguration.labelShow;
    }

    public final boolean isNewLabelVisible() {
        StoriesViewAttributes storiesViewAttributes = this.overrides;
        if (storiesViewAttributes != null) {
            Boolean bool = storiesViewAttributes.newLabelShow;
            if (bool != null) {
                return bool;
            }
        }
        ConfigurationEntity configurationEntity = this.remote;
        // A non-null remote always decides; the default applies only when remote is null.
        return configurationEntity != null ? configurationEntity.newLabelShow : this.defaultConfiguration.newLabelShow;
    }
}
