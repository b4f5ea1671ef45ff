package app.model;

/**
 * Account identity with a display name and uid. Both fields are non-null from construction.
 */
public final class User {

    @w9.b("name")
    private final String name;
    @w9.b("uid")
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
        return th.g_2.c(this.name, user.name) && th.g_2.c(this.uid, user.uid);
    }

    @Override
    public int hashCode() {
        // Equivalent to (name hash * 31) + uid hash. For example, name "a" (97) and uid "b" (98)
        // give 97 * 31 + 98 = 3105.
        return this.uid.hashCode() + (this.name.hashCode() * 31);
    }
}
