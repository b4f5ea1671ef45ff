/*
 * Carries one consent flag stored under the "contestConsent" JSON key, fixed at construction, with
 * value equality over that flag alone.
 */
package contest;

import com.google.gson.annotations.SerializedName;

public final class ContestStatus {
    @SerializedName("contestConsent")
    private final boolean contestConsent;

    public ContestStatus(boolean contestConsent) {
        this.contestConsent = contestConsent;
    }

    public String toString() {
        return "ContestStatus(contestConsent=" + contestConsent + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContestStatus)) return false;
        ContestStatus that = (ContestStatus) o;
        if (this.contestConsent != that.contestConsent) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 1 when consent is true and 0 otherwise, which matches equals comparing only this
        // flag.
        return (this.contestConsent ? 1 : 0);
    }
}
