/*
 * Immutable pair of a nullable integer id and a status flag, compared and hashed on both fields.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;

public final class StorifymeResponse {


    public final Integer responseId;
    public final boolean status;


    @Override
    public final String toString() {
        return "StorifymeModelResponse(id=" + this.responseId + ", status=" + this.status + ')';
    }

    public StorifymeResponse(Integer responseId, boolean status) {
        super();
        this.responseId = responseId;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StorifymeResponse)) {
            return false;
        } else {
            StorifymeResponse that = (StorifymeResponse) other;
            if (!Intrinsics.areEqual(this.responseId, that.responseId)) {
                return false;
            } else {
                return this.status == that.status;
            }
        }
    }

    /**
     * Id hash times 31, plus 1 for a true status. Id 5 with status true hashes to 156; a null id
     * with false hashes to 0.
     */
    @Override
    public final int hashCode() {
        int result = this.responseId == null ? 0 : this.responseId.hashCode();
        return result * 31 + (this.status ? 1 : 0);

    }}
