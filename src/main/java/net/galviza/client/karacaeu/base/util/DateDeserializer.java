/*
 * Gson deserializer that parses a JSON string with the pattern yyyy-MM-dd'T'HH:mm:ssz, using a
 * Turkish locale and a formatter zone of UTC. A string that does not match is logged and turned
 * into a JsonParseException, so a successful call never returns null.
 */
package net.galviza.client.karacaeu.base.util;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public final Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String date = json.getAsString();
        // A new formatter is built on every call, so no formatter state is shared between
        // concurrent deserializations.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", new Locale("tr"));
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e2) {
            Log.e("Failed", e2.getMessage());
            // Rethrowing makes Gson abort the surrounding parse instead of storing a missing date.
            throw new JsonParseException(e2);
        }
        return d;
    }
}
