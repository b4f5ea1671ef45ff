package net.galviza.client.karacaeu.base.util;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.f_2;
import com.google.gson.g_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateDeserializer implements f_2<Date> {
    @Override
    public final Object a(g_2 json) throws JsonParseException {
        String date = json.d();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", new Locale("tr"));
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e2) {
            Log.e("Failed", e2.getMessage());
        }
        return d;
    }
}
