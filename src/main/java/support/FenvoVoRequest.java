/*
 * An immutable body that Gson writes field by field under each SerializedName. Every name here
 * equals its Java field name, so renaming a field changes the code but not the JSON key.
 */
package support;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of POST support/broken-parts-form: the broken-parts (spare parts) form with the customer's
 * contact, the order and product, the parts wanted and the photos attached (base64).
 */
public class FenvoVoRequest {
    @SerializedName("name")
    public final String name;
    @SerializedName("surname")
    public final String surname;
    @SerializedName("phone")
    public final String phone;
    @SerializedName("countryCode")
    public final String countryCode;
    @SerializedName("email")
    public final String email;
    @SerializedName("address")
    public final String address;
    @SerializedName("orderNumber")
    public final String orderNumber;
    @SerializedName("productName")
    public final String productName;
    @SerializedName("productCode")
    public final String productCode;
    @SerializedName("spareParts")
    public final String spareParts;
    /**
     * A wildcard list, so Gson writes each element by its runtime type and the caller sets the
     * attachment shape; a null list is omitted under Gson's default settings.
     */
    @SerializedName("attachments")
    public final List<?> attachments;

    /**
     * Stores every argument as given, with no checks. The first ten parameters are all String, so
     * the compiler cannot catch two swapped arguments.
     */
    public FenvoVoRequest(String name, String surname, String phone, String countryCode, String email,
            String address, String orderNumber, String productName, String productCode,
            String spareParts, List<?> attachments) {
        this.name = name;
        this.surname = surname;
        this.phone = phone;
        this.countryCode = countryCode;
        this.email = email;
        this.address = address;
        this.orderNumber = orderNumber;
        this.productName = productName;
        this.productCode = productCode;
        this.spareParts = spareParts;
        this.attachments = attachments;
    }
}
