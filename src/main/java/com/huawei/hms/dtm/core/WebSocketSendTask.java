/*
 * Sends the message waiting in WebSocketClient over its open websocket. The pending message is
 * read and cleared under the client's lock, so two runs cannot send the same text; the send itself
 * happens outside the lock.
 */
package com.huawei.hms.dtm.core;

import android.text.TextUtils;

import com.huawei.hms.dtm.core.util.Logger;

class WebSocketSendTask implements Runnable {
    public final WebSocketClient client;
    public final String message;

    /**
     * WebSocketSendTask
     *
     * @param client the WebSocketClient property
     * @param message the String property
     */
    public WebSocketSendTask(WebSocketClient client, String message) {
        this.client = client;
        this.message = message;
    }

    @Override
    public void run() {
        String buffer = null;
        synchronized (WebSocketClient.getLock(client)) {
            if (!TextUtils.isEmpty(WebSocketClient.getPendingMessage(client))) {
                buffer = WebSocketClient.getPendingMessage(client);
                WebSocketClient.setPendingMessage(client, null);
            }
        }

        // The pending message is already cleared at this point, so when no websocket exists it is
        // dropped rather than kept for later.
        if (WebSocketClient.getWebSocket(client) == null || TextUtils.isEmpty(buffer)) {
            return;
        }

        Logger.info("DTM-AutoTrace", "WebSocket#send");
        WebSocketClient.getWebSocket(client).send(buffer);
    }
}
