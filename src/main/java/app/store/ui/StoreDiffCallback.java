/*
 * Compares two store lists for RecyclerView's DiffUtil. A null list counts as empty, and items
 * match by StoreEU equality. A matched item counts as unchanged when its address district is
 * equal, so a change to any other field does not cause a rebind.
 */
package app.store.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreAddressEU;
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU;

import kotlin.jvm.internal.Intrinsics;

public final class StoreDiffCallback extends DiffUtil.Callback {
    public final List<StoreEU> oldList;
    public final List<StoreEU> newList;

    public  StoreDiffCallback(List<StoreEU> oldList, List<StoreEU> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list reports size 0, so DiffUtil asks for no positions in it and the get calls
        // below are not reached on that side.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        // Each side falls back to null at the first missing link (list, store or address).
        // areEqual treats two nulls as equal, so two stores that both lack a district count as
        // unchanged.
        StoreEU oldStore = oldList != null ? oldList.get(oldItemPosition) : null;
        StoreAddressEU oldAddress = oldStore != null ? oldStore.getAddress() : null;
        String oldDistrict = oldAddress != null ? oldAddress.getDistrict() : null;
        StoreEU newStore = newList != null ? newList.get(newItemPosition) : null;
        StoreAddressEU newAddress = newStore != null ? newStore.getAddress() : null;
        String newDistrict = newAddress != null ? newAddress.getDistrict() : null;
        return Intrinsics.areEqual(oldDistrict, newDistrict);
    }

    @Override
    public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        return Intrinsics.areEqual(oldList != null ? oldList.get(oldItemPosition) : null, newList != null ? newList.get(newItemPosition) : null);
    }
}
