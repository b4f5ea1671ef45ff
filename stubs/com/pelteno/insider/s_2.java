// Stand-in for the renamed Insider SDK's user identifiers (obfuscated name the code uses): a(email) adds the e-mail.
package com.pelteno.insider;

public final class s_2 {
    public String email;

    public s_2 a(String email) {
        this.email = email;
        return this;
    }
}
