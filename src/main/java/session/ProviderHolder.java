/*
 * Holds one DataModel, given at construction and replaceable through the public field.
 */
package session;

import androidx.annotation.NonNull;

import data.DataModel;

public final class ProviderHolder {


    public DataModel provider;

    public ProviderHolder(@NonNull DataModel provider) {
        this.provider = provider;
    }
}
