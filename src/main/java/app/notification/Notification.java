/*
 * Models one notification as Gson fills it from JSON: campaign id and type, creation timestamp, an
 * optional deep link, message, title, variant id and image URL, plus a public categoryTitle that
 * callers can set. getCreatedDate turns the UTC creation timestamp into a day/month/year string.
 * equals, hashCode and toString cover all nine fields.
 */
package app.notification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Notification {

    /**
     * The defaults of 0.0 and of empty strings remain when the JSON omits a key, because the field
     * initializers run before Gson assigns values.
     */
    @SerializedName("camp_id")
    private Double campId = .0;

    @SerializedName("camp_type")
    private String campType = "";

    @SerializedName("created_at")
    private String createdAt = "";

    /**
     * This stays null when the JSON has no deep_links object, so callers of getDeepLink must
     * handle null.
     */
    @SerializedName("deep_links")
    private Deeplink deepLink = null;

    @SerializedName("message")
    private String message = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("variant_id")
    private Double variantId = .0;

    @SerializedName("image_url")
    private String imageUrl = "";

    public String categoryTitle = null;

    public final String getCreatedDate() {

        try {
            var formattedDate = "";

            // A null or empty createdAt gives an empty string instead of an exception.
            if (createdAt != null && !createdAt.isEmpty()) {

                SimpleDateFormat inputFormat = new SimpleDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        Locale.getDefault());

                // The quoted Z is matched as plain text and is not read as a zone, so UTC must be
                // set here or the time would be read as local.
                inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = inputFormat.parse(createdAt);

                SimpleDateFormat outputFormat = new SimpleDateFormat(
                        "dd/MM/yyyy",
                        Locale.getDefault());

                // Formatting in UTC as well keeps the calendar day of the input; in local time, a
                // timestamp late in the UTC day would show the next day in zones east of UTC.
                outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                if (date != null) {
                    formattedDate = outputFormat.format(date);
                }
            }
            return formattedDate;
        } catch (ParseException e) {
            // A malformed value escapes as the checked ParseException even though no throws clause
            // declares it. One example is a value with fractional seconds, where parsing fails at
            // the dot before Z.
            throw sneakyThrow(e);
        }
    }

    public final Deeplink getDeepLink() {

        return deepLink;
    }

    public final String getMessage() {

        return message;
    }

    public final String getTitle() {

        return title;
    }

    @Override
    public int hashCode() {

        int hash = 0;
        // Each field is folded in declaration order as hash = (hash + fieldHash) * 31, with null
        // as 0, and categoryTitle is added last without the multiply.
        hash = (hash + (campId == null ? 0 : campId.hashCode())) * 31;
        hash = (hash + (campType == null ? 0 : campType.hashCode())) * 31;
        hash = (hash + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        hash = (hash + (deepLink == null ? 0 : deepLink.hashCode())) * 31;
        hash = (hash + (message == null ? 0 : message.hashCode())) * 31;
        hash = (hash + (title == null ? 0 : title.hashCode())) * 31;
        hash = (hash + (variantId == null ? 0 : variantId.hashCode())) * 31;
        hash = androidx.datastore.preferences.protobuf.a_2.c(imageUrl, hash, 31);
        hash = (hash + (categoryTitle == null ? 0 : categoryTitle.hashCode()));
        return hash;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof Notification)) return false;
        Notification other = (Notification) obj;

        if (!Intrinsics.areEqual(this.campId, other.campId)) return false;
        if (!Intrinsics.areEqual(this.campType, other.campType)) return false;
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) return false;
        if (!Intrinsics.areEqual(this.deepLink, other.deepLink)) return false;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.variantId, other.variantId)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.categoryTitle, other.categoryTitle)) return false;

        return true;
    }

    @Override
    public String toString() {

        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("Notification(campId=").append(campId)
                .append(", campType=").append(campType)
                .append(", createdAt=").append(createdAt)
                .append(", deepLink=").append(deepLink)
                .append(", message=").append(message)
                .append(", title=").append(title)
                .append(", variantId=").append(variantId)
                .append(", imageURL=").append(imageUrl)
                .append(", categoryTitle="), categoryTitle, ')');
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

        // The cast to T is erased, so it checks nothing at run time and the original exception is
        // thrown as it is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
