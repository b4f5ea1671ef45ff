package app.error;

import w9.b;

public final class ApiError {

    @b("type")
    private String type;

    @b("reason")
    private String reason;

    @b("message")
    private String message;

    @b("subject")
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

        // Only the message is shown, and a null message prints as an empty string rather than
        // "null".
        String message = this.message;
        return message == null ? "" : message;
    }
}
