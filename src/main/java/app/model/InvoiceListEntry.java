/*
 * Invoice reference with four nullable strings that Gson writes straight into the fields by key,
 * since there is no declared constructor or setter. Getters expose company, orderCode and
 * preInvoiceId, and equals and hashCode treat two nulls as equal.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceListEntry {

    /**
     * These initializers run when Gson uses the implicit no-arg constructor, so keys missing from
     * the JSON leave null here.
     */
    @SerializedName("company")
    private String company = null;
    @SerializedName("invoiceId")
    private String invoiceId = null;
    @SerializedName("orderCode")
    private String orderCode = null;
    @SerializedName("preInvoiceId")
    private String preInvoiceId = null;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InvoiceListEntry(company=");
        sb.append(company);
        sb.append(", invoiceId=");
        sb.append(invoiceId);
        sb.append(", orderCode=");
        sb.append(orderCode);
        sb.append(", preInvoiceId=");
        sb.append(preInvoiceId);
        sb.append(')');
        return sb.toString();
    }

    public final String getCompany() {
        return company;
    }

    public final String getOrderCode() {
        return orderCode;
    }

    public final String getPreInvoiceId() {
        return preInvoiceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof InvoiceListEntry))
            return false;

        InvoiceListEntry entry = (InvoiceListEntry) other;
        if (!Intrinsics.areEqual(company, entry.company))
            return false;
        if (!Intrinsics.areEqual(invoiceId, entry.invoiceId))
            return false;
        if (!Intrinsics.areEqual(orderCode, entry.orderCode))
            return false;
        if (!Intrinsics.areEqual(preInvoiceId, entry.preInvoiceId))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds ((h(company)*31 + h(invoiceId))*31 + h(orderCode))*31 + h(preInvoiceId), null
        // counting as 0; e.g. only preInvoiceId "a" set gives 97, while every all-null entry
        // hashes to 0.
        String str = company;
        int result = ((str != null ? str.hashCode() : 0) * 31);
        String str2 = invoiceId;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = orderCode;
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = preInvoiceId;
        return result3 + (str4 != null ? str4.hashCode() : 0);
    }
}
