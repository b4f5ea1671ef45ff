/*
 * A data holder whose private fields are assigned by nothing in the class, so each value comes
 * from deserialization and stays null when the response lacks it. Two getters derive ids by
 * fallback.
 */
package user;

/**
 * The signed-in customer's profile as the user endpoints return it (AppConfig.userProfile).
 * Only the fields the code reads.
 */
public class UserProfile {
    private String uid;
    private String customerId;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String exVisitorId;
    private Boolean emailOptin;
    private app.locale2.Language language;
    private Boolean smsOptin;
    private Integer transactionCount;
    private app.model2.DefaultAddress defaultAddress;

    public String getUid() { return uid; }
    public String getCustomerId() { return customerId; }
    /**
     * Returns customerId when it is set. With customerId null and uid "u1", it returns "u1", and
     * it returns null only when both are null.
     */
    public String getUserId() { return customerId != null ? customerId : uid; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getEmail() { return email; }
    public String getPhone() { return phone; }
    public String getExVisitorId() { return exVisitorId; }
    /**
     * Falls back from exVisitorId to customerId. Unlike getUserId, it never reaches uid.
     */
    public String getVisitorId() { return exVisitorId != null ? exVisitorId : customerId; }
    public Boolean getEmailOptin() { return emailOptin; }
    public app.locale2.Language getLanguage() { return language; }
    public Boolean getSmsOptin() { return smsOptin; }
    public Integer getTransactionCount() { return transactionCount; }
    public app.model2.DefaultAddress getDefaultAddress() { return defaultAddress; }
}
