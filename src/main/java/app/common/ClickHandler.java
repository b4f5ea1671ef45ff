package app.common;

import com.google.gson.annotations.SerializedName;

import app.order.ReturnRequestInfo;

/**
 * The data of POST orders/users/{userId}/returns/show: the return request just made, kept as
 * AppConfig.clickHandler for the success screen (its return label URL and carrier).
 */
public class ClickHandler {
    @SerializedName("returnRequestInfo")
    private ReturnRequestInfo returnRequestInfo;

    @SerializedName("imageUrl")
    private String imageUrl;

    public ReturnRequestInfo getReturnRequestInfo() {
        return returnRequestInfo;
    }

    public ReturnRequestInfo getReturnsInfo() {
        return returnRequestInfo;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
