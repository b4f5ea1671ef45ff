// Stand-in for the renamed Insider SDK's message-center callback (obfuscated name the code implements).
package com.pelteno.insider;

import org.json.JSONArray;

public interface v_2 {
    void a(JSONArray messages);
}
