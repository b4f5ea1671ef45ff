package address.country;

import th.g_2;

import w9.b;

public final class InolocationsData {
    @b("code")
    private final String code;
    @b("name")
    private final String name;
    @b("type")
    private final String type;

    /**
     * All three fields default to empty strings. hashCode calls hashCode on each without a null
     * check.
     */
    public InolocationsData() {
        this.code = "";
        this.name = "";
        this.type = "";
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public String toString() {
        return "InolocationsData(code=" + this.code + ", name=" + this.name + ", type=" + this.type + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InolocationsData)) {
            return false;
        }
        InolocationsData inolocationsData = (InolocationsData) obj;
        return g_2.c(this.code, inolocationsData.code) && g_2.c(this.name, inolocationsData.name) && g_2.c(this.type, inolocationsData.type);
    }

    public int hashCode() {
        // Equals (code*31 + name)*31 + type. For example, hashes 1, 2 and 3 give (31+2)*31+3 =
        // 1026.
        return this.type.hashCode() + (this.name.hashCode() + this.code.hashCode() * 31) * 31;
    }
}
