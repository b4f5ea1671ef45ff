// Stand-in for the renamed Insider SDK (com.pelteno.insider; no artifact): keeps the user, tagged events, cart,
// purchases and page visits in memory; sends nothing. Its message centre lists the Insider pushes this app received.
package com.pelteno.insider;

import android.app.Application;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public enum Insider {
    Instance;

    public String partnerName;
    private InsiderUser currentUser = new InsiderUser();
    /** Events whose build() was called, in order. */
    public final List<InsiderEvent> events = new ArrayList<>();
    public final List<InsiderProduct> cart = new ArrayList<>();
    public final List<InsiderProduct> purchased = new ArrayList<>();
    /** Visited pages: "home", "listing:<categories>", "cart:<product count>", "product:<id>". */
    public final List<String> visits = new ArrayList<>();
    public final List<RemoteMessage> notifications = new ArrayList<>();

    public void init(Application application, String partnerName) {
        this.partnerName = partnerName;
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(this, name);
    }

    synchronized void record(InsiderEvent event) {
        events.add(event);
    }

    public InsiderProduct createNewProduct(String productId, String name, String[] taxonomy, String imageUrl,
                                           double price, String currency) {
        return new InsiderProduct(productId, name, taxonomy, imageUrl, price, currency);
    }

    public synchronized void itemAddedToCart(InsiderProduct product) {
        if (product != null) cart.add(product);
    }

    public synchronized void itemRemovedFromCart(String productId) {
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (productId != null && productId.equals(cart.get(i).productId)) cart.remove(i);
        }
    }

    public synchronized void cartCleared() {
        cart.clear();
    }

    public synchronized void itemPurchased(String saleId, InsiderProduct product) {
        if (product == null) return;
        product.saleId = saleId;
        purchased.add(product);
    }

    public synchronized void visitHomePage() {
        visits.add("home");
    }

    public synchronized void visitListingPage(String[] taxonomy) {
        visits.add("listing:" + (taxonomy == null ? "" : String.join(",", Arrays.asList(taxonomy))));
    }

    public synchronized void visitCartPage(InsiderProduct[] products) {
        visits.add("cart:" + (products == null ? 0 : products.length));
    }

    public synchronized void visitProductDetailPage(InsiderProduct product) {
        visits.add("product:" + (product == null ? "" : product.productId));
    }

    public void signUpConfirmation() {
        tagEvent("sign_up_confirmation").build();
    }

    private final List<Long> receivedAt = new ArrayList<>();

    /** The message centre: up to limit of the pushes received between the dates, newest first, in the SDK's JSON. */
    public void getMessageCenterData(int limit, Date startDate, Date endDate, v_2 callback) {
        // The callback runs on the calling thread before this method returns and is built only
        // from pushes kept in memory. The SDK instead fetches the inbox from its servers and
        // answers later.
        org.json.JSONArray inbox = new org.json.JSONArray();
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.ROOT);
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        synchronized (this) {
            for (int i = notifications.size() - 1; i >= 0 && inbox.length() < limit; i--) {
                long at = receivedAt.get(i);
                if (at < startDate.getTime() || at > endDate.getTime()) continue;
                java.util.Map<String, String> data = notifications.get(i).getData();
                try {
                    org.json.JSONObject link = new org.json.JSONObject().put("ins_dl_url_scheme", data.get("ins_dl_url_scheme"));
                    inbox.put(new org.json.JSONObject().put("title", data.get("title")).put("message", data.get("message"))
                            .put("created_at", utc.format(new Date(at))).put("deep_links", link));
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        if (callback != null) callback.a(inbox);
    }

    /**
     * This only stores the message and its arrival time for the message centre. No notification is
     * shown, unlike the SDK, which builds and displays the push.
     */
    public synchronized void handleFCMNotification(Context context, RemoteMessage message) {
        if (message == null) return;
        notifications.add(message);
        receivedAt.add(System.currentTimeMillis());
    }
}
