/*
 * A Gson wrapper around the single Config read from the "config" key. That Config stays null when
 * the key is absent. equals compares it null-safely, and hashCode returns 0 for a null Config,
 * otherwise the Config's own hash.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {

    @SerializedName("config")
    private Config config;


    @Override
    public final String toString() {

        return "AppConfig(config=" + config + ')';
    }

    public final Config getConfig() {

        return this.config;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) return true;

        if (!(other instanceof AppConfig)) return false;

        AppConfig appConfig = (AppConfig) other;
        if (!Intrinsics.areEqual(this.config, appConfig.config)) return false;

        return true;
    }

    @Override
    public final int hashCode() {

        int result;

        Config config = this.config;
        result = 0;
        if (config != null)
            result = config.hashCode();

        return result + 0;
    }
}
