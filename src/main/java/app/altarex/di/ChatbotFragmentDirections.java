package app.altarex.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import net.galviza.client.karacaeu.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * type is never null, since the no-argument constructor assigns a literal and callers pass a
 * non-null type, so equals and hashCode need no null guard.
 */
public final class ChatbotFragmentDirections implements NavDirections {
    public final int actionId;
    public final String type;

    /**
     * The no-argument constructor defaults the type to "GIFT".
     */
    public ChatbotFragmentDirections() {
        this.type = "GIFT";
        this.actionId = R.id.action_global_chatbot_fragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("type", this.type);
        return bundle;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("ActionGlobalChatbotFragment(type=");
        return androidx.constraintlayout.core.motion.a_2.c(builder, this.type, ')');
    }

    // The argument is used as the type.
    public ChatbotFragmentDirections(String type) {
        this.type = type;
        this.actionId = R.id.action_global_chatbot_fragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatbotFragmentDirections) || !Intrinsics.areEqual(this.type, ((ChatbotFragmentDirections) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final int hashCode() {
        // Safe to dereference because type is never null.
        return this.type.hashCode();
    }
}
