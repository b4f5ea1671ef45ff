/*
 * Installment option with a name, a logo and a list of InstallmentItem entries. The name has no
 * getter but still takes part in equals, hashCode and toString.
 */
package app.model3;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Installment {

    @SerializedName("name")
    private final String name;

    @SerializedName("logo")
    private final String logo;

    @SerializedName("installment")
    private final List<InstallmentItem> installment;

    /**
     * Dereferences all three fields, so it relies on them staying non-null, as the constructor
     * defaults leave them.
     */
    @Override
    public final int hashCode() {
        return ((this.name.hashCode() * 31 + this.logo.hashCode()) * 31) + this.installment.hashCode();
    }

    @Override
    public final String toString() {
        return "Installment(name=" + this.name + ", logo=" + this.logo + ", installment=" + this.installment + ')';
    }

    public final List<InstallmentItem> getInstallment() {
        return this.installment;
    }

    public final String getLogo() {
        return this.logo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Installment)) {
            return false;
        } else {
            Installment that = (Installment) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logo, that.logo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.installment, that.installment);
            }
        }
    }

    public Installment() {
        super();
        // Kotlin's shared EmptyList is an immutable empty list, so the default installment list
        // can be read but not changed.
        EmptyList emptyInstallments = EmptyList.INSTANCE;
        this.name = "";
        this.logo = "";
        this.installment = emptyInstallments;
    }

}
