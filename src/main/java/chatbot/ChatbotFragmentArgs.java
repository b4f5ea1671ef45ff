/*
 * Carries the single "type" navigation argument for the chatbot screen, either built directly or
 * read from a Bundle by fromBundle, with value equality over that one string. When fromBundle's
 * key check fails, the value falls back to "GIFT", which matches what the no-argument constructor
 * sets.
 */
package chatbot;

import androidx.constraintlayout.core.state.i_2;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class ChatbotFragmentArgs implements androidx.navigation.NavArgs {
    public final java.lang.String type;
    
    public ChatbotFragmentArgs(java.lang.String type) {
        super();
        this.type = type;
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return androidx.constraintlayout.core.motion.a_2.c(androidx.core.util.a_2.d("ChatbotFragmentArgs(type="), type,
                ')');
    }
    
    @java.lang.Override()
    public final int hashCode() {
        return type.hashCode();
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatbotFragmentArgs)) {
            return false;
        }
        ChatbotFragmentArgs that = (ChatbotFragmentArgs) o;
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        return true;
    }
    
    public ChatbotFragmentArgs() {
        super();
        // This is the same default that fromBundle uses, so both ways of building the object
        // without a type agree.
        this.type = "GIFT";
    }
    
    public static final chatbot.ChatbotFragmentArgs fromBundle(android.os.Bundle bundle) {
        java.lang.String type;
        // If the check passes but getString yields null, the call throws instead of using the
        // "GIFT" default; only a failed check leads to the default.
        if (i_2.containsKeyWithLoader(bundle, "bundle", ChatbotFragmentArgs.class, "type")) {
            type = bundle.getString("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            type = "GIFT";
        }
        return new ChatbotFragmentArgs(type);
    }
}
