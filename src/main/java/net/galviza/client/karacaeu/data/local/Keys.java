/*
 * Loads native-lib when the class initializes and exposes one shared instance whose three methods
 * return strings produced in native code.
 */
package net.galviza.client.karacaeu.data.local;

public final class Keys {
    static {
        System.loadLibrary("native-lib");
        Keys.instance = new Keys();
    }

    public static Keys instance;
    public native String clientID();

    public native String clientSecret();

    public native String grantTypePassword();
}
