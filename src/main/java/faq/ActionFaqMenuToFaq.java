/*
 * Describes one navigation step from the FAQ menu screen to the FAQ screen, carrying an optional
 * FaqGroup and a toolbar title. The navigation component reads getActionId for the destination and
 * getArguments for the payload, which FaqFragmentArgs.fromBundle later unpacks under the same
 * "items" and "toolbarTitle" keys. Equality and hashing cover only the two arguments, so instances
 * with the same group and title compare equal.
 */
package faq;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.data.model.FaqGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ActionFaqMenuToFaq implements NavDirections {
    public final int actionId;

    public final FaqGroup items;

    public final String toolbarTitle;

    /**
     * No-argument form: no group, and the same default title that FaqFragmentArgs falls back to
     * when the key is absent.
     */
    public ActionFaqMenuToFaq() {
        this.actionId = R.id.actionFaqMenuFragmentToFaqFragment;
        this.items = null;
        this.toolbarTitle = "Yardım";
    }

    public ActionFaqMenuToFaq(FaqGroup items, String toolbarTitle) {
        this.actionId = R.id.actionFaqMenuFragmentToFaqFragment;
        this.items = items;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Parcelable is checked first, so a type implementing both is stored as a Parcelable; if
        // FaqGroup were neither, no "items" entry is written and the receiving side reads the
        // group as null.
        if (Parcelable.class.isAssignableFrom(FaqGroup.class)) {
            __result.putParcelable("items", items);
        } else if (Serializable.class.isAssignableFrom(FaqGroup.class)) {
            __result.putSerializable("items", (Serializable) (Object) items);
        }
        __result.putString("toolbarTitle", toolbarTitle);
        return __result;
    }

    @Override
    public @NonNull String toString() {
        return "ActionFaqMenuFragmentToFaqFragment" +
                "(items=" + items +
                ", toolbarTitle=" + toolbarTitle +
                ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionFaqMenuToFaq)) return false;
        ActionFaqMenuToFaq actionFaqMenuToFaq = (ActionFaqMenuToFaq) other;
        if (!Intrinsics.areEqual(items, actionFaqMenuToFaq.items)) return false;
        if (!Intrinsics.areEqual(toolbarTitle, actionFaqMenuToFaq.toolbarTitle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (items == null ? 0 : items.hashCode()) * 31 + toolbarTitle.hashCode();
    }
}
