/*
 * Converts between Date objects and the text forms the app uses: formatDate writes day/month/year,
 * and parseDate reads a timestamp with a 'T' separator and a time zone. Each call builds a fresh
 * SimpleDateFormat in the default locale.
 */
package app.ui.listeners2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormats {

    static {
        new ThreadLocal() {
            @Override public final Object initialValue() {
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
            }
        };
    }

    public static @Nullable
    String formatDate(Date date) {
        if (date != null && !TextUtils.isEmpty("dd/MM/yyyy")) {
            try {
                return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    public static @Nullable Date parseDate(String date) {
        if (!TextUtils.isEmpty(date) && !TextUtils.isEmpty("yyyy-MM-dd'T'HH:mm:ssz")) {
            try {

                // Text that does not match the pattern makes parse throw, which is caught and
                // returned as null, the same result as an empty or null input.
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.getDefault()).parse(date);
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }
}
