package response

import com.google.gson.annotations.SerializedName

/**
 * Answer of POST stock-notification/add. The product screen shows status as the reminder sheet's
 * message.
 */
class ReminderResponse(
    @SerializedName("status")
    val status: String? = null,
)
