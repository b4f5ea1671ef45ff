/*
 * Holds an error reply that Gson fills from the JSON keys type, reason, message and subject;
 * subject has no getter here, and toString gives the message, or an empty string when it is null.
 */
package app.error;

import com.google.gson.annotations.SerializedName;

public final class ApiError {

    @SerializedName("type")
    private String type;

    @SerializedName("reason")
    private String reason;

    @SerializedName("message")
    private String message;

    @SerializedName("subject")
    private String subject;

    public final String getMessage() {

        return message;
    }

    public final String getReason() {

        return reason;
    }

    public final String getType() {

        return type;
    }

    @Override
    public final String toString() {

        String message = this.message;
        return message == null ? "" : message;
    }
}
