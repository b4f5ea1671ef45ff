/*
 * Holds the arguments the FAQ screen receives: an optional FaqGroup and a toolbar title that
 * defaults to "Yardım". fromBundle rebuilds them from the Bundle that
 * ActionFaqMenuToFaq.getArguments writes, using the same keys; equality and hashing match that
 * class and cover both fields.
 */
package faq;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.constraintlayout.core.state.i_2;
import androidx.navigation.NavArgs;

import java.io.Serializable;

import net.galviza.client.karacaeu.data.model.FaqGroup;

import kotlin.jvm.internal.Intrinsics;

public final class FaqFragmentArgs implements NavArgs {
    public final FaqGroup items;

    public final String toolbarTitle;

    public FaqFragmentArgs() {
        this.items = null;
        this.toolbarTitle = "Yardım";
    }

    public FaqFragmentArgs(FaqGroup items, String toolbarTitle) {
        this.items = items;
        this.toolbarTitle = toolbarTitle;
    }

    public static FaqFragmentArgs fromBundle(Bundle bundle) {
        FaqGroup items;

        // True when the bundle carries an "items" argument
        if (i_2.containsKeyWithLoader(bundle, "bundle", FaqFragmentArgs.class, "items")) {
            // Reading the value needs FaqGroup to be Parcelable or Serializable; otherwise a
            // present "items" key raises an error instead of being ignored.
            if (Parcelable.class.isAssignableFrom(FaqGroup.class) || Serializable.class.isAssignableFrom(FaqGroup.class)) {
                items = (FaqGroup) bundle.get("items");
            } else {
                throw new UnsupportedOperationException(FaqGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            items = null;
        }

        // A missing key gives the default title, but a key present with a null value yields null,
        // which the next check rejects; for example, arguments built from ActionFaqMenuToFaq(null,
        // null) throw IllegalArgumentException here.
        String toolbarTitle = bundle.containsKey("toolbarTitle") ? bundle.getString("toolbarTitle") : "Yardım";

        if (toolbarTitle == null) {
            throw new IllegalArgumentException("Argument \"toolbarTitle\" is marked as non-null but was passed a null value.");
        } else {
            return new FaqFragmentArgs(items, toolbarTitle);
        }
    }

    @Override
    public String toString() {
        return "FaqFragmentArgs" +
                "(items=" + items +
                ", toolbarTitle=" + toolbarTitle +
                ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FaqFragmentArgs)) return false;
        FaqFragmentArgs faqFragmentArgs = (FaqFragmentArgs) other;
        if (!Intrinsics.areEqual(items, faqFragmentArgs.items)) return false;
        if (!Intrinsics.areEqual(toolbarTitle, faqFragmentArgs.toolbarTitle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null group contributes 0, so with no group the hash is just the title's hash code.
        return (items == null ? 0 : items.hashCode()) * 31 + toolbarTitle.hashCode();
    }
}
