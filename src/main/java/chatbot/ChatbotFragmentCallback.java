/*
 * Single callback through which a ChatbotFragment instance is handed to whatever implements it.
 */
package chatbot;

public abstract interface ChatbotFragmentCallback {
    
    public abstract void onChatbotFragment(net.galviza.client.karacaeu.ui.chatbot.ChatbotFragment fragment);
}
