package brand;

import th.g_2;

import w9.b;

public final class BrandResponse {
    @b("mobileContent")
    private String mobileContent;

    /**
     * May return null, since the field has no initializer. hashCode maps that case to 0.
     */
    public final String getMobileContent() {
        return this.mobileContent;
    }

    public String toString() {
        return "BrandResponse(mobileContent=" + this.mobileContent + ')';
    }

    /**
     * Equal when both contents match, including when both are null in hashCode terms.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof BrandResponse) && g_2.c(this.mobileContent, ((BrandResponse) obj).mobileContent)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.mobileContent;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
