// Stand-in for euromessage-android (not served): a push message read from its data payload.
package euromsg.com.euromobileandroid.model;

import android.content.Context;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Message implements Serializable {
    private final HashMap<String, String> data;

    public Message(Context context, Map<String, String> data) {
        this.data = data == null ? new HashMap<>() : new HashMap<>(data);
    }

    /** Present only on Euromessage pushes. */
    public String getEmPushSp() {
        return data.get("emPushSp");
    }

    public String getUrl() {
        return data.get("url");
    }

    /** The key/value parameters of the push (all its data entries). */
    public Map<String, String> getParams() {
        return data;
    }
}
