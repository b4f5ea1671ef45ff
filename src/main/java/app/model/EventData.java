/*
 * Immutable event record whose detail, date and location strings may all be null; Gson fills it by
 * key, and the no-arg constructor leaves every field null for absent keys. withEventDate gives a
 * copy with only the date swapped, and equals and hashCode compare all three fields null-safely.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EventData {

    @SerializedName("detail")
    private final String detail;
    @SerializedName("eventDate")
    private final String eventDate;
    @SerializedName("location")
    private final String location;

    public EventData() {
        this.detail = null;
        this.eventDate = null;
        this.location = null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventData(detail=");
        sb.append(detail);
        sb.append(", eventDate=");
        sb.append(eventDate);
        sb.append(", location=");
        sb.append(location);
        sb.append(')');
        return sb.toString();
    }

    public EventData(String detail, String eventDate, String location) {
        this.detail = detail;
        this.eventDate = eventDate;
        this.location = location;
    }

    /**
     * Static copy helper that reads detail and location from the given instance, so eventData must
     * be non-null; the original is left unchanged.
     */
    public static EventData withEventDate(EventData eventData, String date) {
        String detail = eventData.detail;
        String location = eventData.location;
        return new EventData(detail, date, location);
    }

    public final String getDetail() {
        return detail;
    }

    public final String getEventDate() {
        return eventDate;
    }

    public final String getLocation() {
        return location;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof EventData))
            return false;

        EventData eventData = (EventData) other;
        if (!Intrinsics.areEqual(detail, eventData.detail))
            return false;
        if (!Intrinsics.areEqual(eventDate, eventData.eventDate))
            return false;
        if (!Intrinsics.areEqual(location, eventData.location))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (h(detail)*31 + h(eventDate))*31 + h(location) with null counted as 0, e.g.
        // detail "a" (hash 97) and the rest null give 97*961 = 93217.
        String str = detail;
        int result = ((str != null ? str.hashCode() : 0) * 31);
        String str2 = eventDate;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = location;
        return result2 + (str3 != null ? str3.hashCode() : 0);
    }
}
