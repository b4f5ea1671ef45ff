// Stand-in for the renamed Insider SDK (com.pelteno.insider): the current user's profile, kept in memory.
package com.pelteno.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InsiderUser {
    public String email;
    public String name;
    public String surname;
    public String language;
    public boolean emailOptin;
    public boolean smsOptin;
    public boolean pushOptin;
    public boolean locationOptin;
    public final Map<String, Object> customAttributes = new LinkedHashMap<>();

    /** Identifies the user by the identifiers (e-mail) given. */
    public InsiderUser login(s_2 identifiers) {
        if (identifiers != null) email = identifiers.email;
        return this;
    }

    public InsiderUser setName(String name) {
        this.name = name;
        return this;
    }

    public InsiderUser setSurname(String surname) {
        this.surname = surname;
        return this;
    }

    public InsiderUser setLanguage(String language) {
        this.language = language;
        return this;
    }

    public InsiderUser setEmailOptin(boolean optin) {
        this.emailOptin = optin;
        return this;
    }

    public InsiderUser setSMSOptin(boolean optin) {
        this.smsOptin = optin;
        return this;
    }

    public InsiderUser setPushOptin(boolean optin) {
        this.pushOptin = optin;
        return this;
    }

    public InsiderUser setLocationOptin(boolean optin) {
        this.locationOptin = optin;
        return this;
    }

    private InsiderUser put(String key, Object value) {
        if (key != null && value != null) customAttributes.put(key, value);
        return this;
    }

    public InsiderUser setCustomAttributeWithString(String key, String value) {
        return put(key, value);
    }

    public InsiderUser setCustomAttributeWithBoolean(String key, boolean value) {
        return put(key, value);
    }

    public InsiderUser setCustomAttributeWithInt(String key, int value) {
        return put(key, value);
    }
}
