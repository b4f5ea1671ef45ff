package address.country;

import java.util.List;

import kotlin.collections.EmptyList;

import th.g_2;

import w9.b;

public final class GetCityListResponse {
    /**
     * The serialized key is plural (inolocationsDatas) while the field name is singular.
     */
    @b("inolocationsDatas")
    private final List<InolocationsData> inolocationsData;

    /**
     * The default is the shared empty list. hashCode dereferences this field without a null check.
     */
    public GetCityListResponse() {
        EmptyList list = EmptyList.INSTANCE;
        g_2.h(list, "inolocationsData");
        this.inolocationsData = list;
    }

    public final List<InolocationsData> getInolocationsData() {
        return this.inolocationsData;
    }

    public String toString() {
        return "GetCityListResponse(inolocationsData=" + this.inolocationsData + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetCityListResponse) || !g_2.c(this.inolocationsData, ((GetCityListResponse) obj).inolocationsData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.inolocationsData.hashCode();
    }
}
