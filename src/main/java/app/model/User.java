/*
 * Holds a user's name and uid as read from JSON by Gson, with empty strings as defaults and value
 * equality over both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class User {

    @SerializedName("name")
    private final String name;
    @SerializedName("uid")
    private final String uid;

    public User() {
        this.name = "";
        this.uid = "";
    }

    @Override
    public String toString() {
        StringBuilder sbD = androidx.core.util.a_2.d("User(name=");
        sbD.append(this.name);
        sbD.append(", uid=");
        return androidx.constraintlayout.core.motion.a_2.c(sbD, this.uid, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        return Intrinsics.areEqual(this.name, user.name) && Intrinsics.areEqual(this.uid, user.uid);
    }

    @Override
    public int hashCode() {
        // The hash is uid + 31 × name; for name "a" (97) and uid "b" (98) it is 98 + 3007 = 3105.
        return this.uid.hashCode() + (this.name.hashCode() * 31);
    }
}
