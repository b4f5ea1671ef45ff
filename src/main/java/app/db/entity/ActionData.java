/*
 * Stores one ad configuration per widget as a Room row. It holds the provider, the start position,
 * the frequency, a maximum count and an enabled flag, plus label text, colours and font size, skip
 * and auto-advance settings and an ad unit path. All fields are final and set once in the
 * constructor, so a changed configuration means a new instance that replaces the row with the same
 * widgetId.
 */
package app.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.calbedex.android_sdk.shared.AdsConfigProvider;

/**
 * A widget's ad configuration, one row per widget id (table adConfigs). Column order follows the
 * ad config adapter in WidgetDaoImpl.
 */
@Entity(tableName = "adConfigs")
public final class ActionData {
    /**
     * The primary key: each widget id has at most one stored configuration.
     */
    @PrimaryKey
    public final long widgetId;
    public final AdsConfigProvider provider;
    public final int startAdsAt;
    public final int frequency;
    public final int maxCount;
    public final boolean enabled;
    public final String adLabel;
    public final String adLabelBackground;
    public final String adLabelColor;
    public final boolean allowAdSkip;
    public final int minAutoAdvance;
    public final int adLabelFontSize;
    public final String adUnitPath;

    /**
     * Since every field is final, Room builds rows through this constructor, matching parameter
     * names to columns.
     */
    public ActionData(long widgetId, AdsConfigProvider provider, int startAdsAt, int frequency, int maxCount,
                      boolean enabled, String adLabel, String adLabelBackground, String adLabelColor,
                      boolean allowAdSkip, int minAutoAdvance, int adLabelFontSize, String adUnitPath) {
        this.widgetId = widgetId;
        this.provider = provider;
        this.startAdsAt = startAdsAt;
        this.frequency = frequency;
        this.maxCount = maxCount;
        this.enabled = enabled;
        this.adLabel = adLabel;
        this.adLabelBackground = adLabelBackground;
        this.adLabelColor = adLabelColor;
        this.allowAdSkip = allowAdSkip;
        this.minAutoAdvance = minAutoAdvance;
        this.adLabelFontSize = adLabelFontSize;
        this.adUnitPath = adUnitPath;
    }

    /**
     * The getters add nothing to the public fields; they give the same values through accessor
     * calls.
     */
    public final AdsConfigProvider getProvider() {
        return provider;
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
