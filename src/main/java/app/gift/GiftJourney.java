/*
 * Wraps a gift-journey response made of a status flag, a list of candidate items and a data record
 * for the current choice. Lookups by index read a name or a description from the item list. A null
 * or -1 index goes to the data record instead: for the name it is read directly, and for the
 * description the data's type is matched against item types. isDataChecked turns the data's
 * nullable checked flag into a plain boolean.
 */
package app.gift;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GiftJourney {

    @SerializedName("data")
    private GiftJourneyData data = null;

    @SerializedName("items")
    private List<GiftJourneyItem> items = null;

    @SerializedName("status")
    private Boolean status = null;


    // A null or -1 index picks the item whose type matches the data's type.
    public final String getItemDescription(Integer num) {
        GiftJourneyItem giftJourneyItem;
        Object giftJourneyItem2;
        String str = null;
        if (num == null || num.intValue() == -1) {
            Iterable iterable = this.items;
            // A null items list skips this block and ends at the final return null.
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        giftJourneyItem2 = null;
                        break;
                    }
                    giftJourneyItem2 = it.next();
                    String type = ((GiftJourneyItem) giftJourneyItem2).getType();
                    GiftJourneyData giftJourneyData = this.data;
                    // Null-safe comparison: with no data record, or a data record without a type,
                    // the first item whose type is also null matches. Example: with item types
                    // gift and card and data type card, the second item is chosen.
                    if (Intrinsics.areEqual(type, giftJourneyData != null ? giftJourneyData.getType() : null)) {
                        break;
                    }
                }
                // If no item matches, the loop ends with null, so the description is null too.
                GiftJourneyItem giftJourneyItem3 = (GiftJourneyItem) giftJourneyItem2;
                if (giftJourneyItem3 != null) {
                    str = giftJourneyItem3.getDescription();
                }
                return str;
            }
        } else {
            List<GiftJourneyItem> iterable2 = this.items;
            // An index at or past the size returns null. So does any index when items is null,
            // because the size is taken as 0.
            if (num.intValue() < (iterable2 != null ? iterable2.size() : 0)) {
                List<GiftJourneyItem> list = this.items;
                if (list != null && (giftJourneyItem = list.get(num.intValue())) != null) {
                    str = giftJourneyItem.getDescription();
                }
                return str;
            }
        }
        return null;
    }

    // A null or -1 index falls back to the data's name; an index out of range gives null.
    public final String getItemName(Integer num) {
        GiftJourneyItem giftJourneyItem;
        String str = null;
        // Example: with three items, index 1 returns the second item's name and index 3 returns
        // null.
        if (num != null && num.intValue() != -1) {
            int intValue = num.intValue();
            List<GiftJourneyItem> iterable = this.items;
            if (intValue < (iterable != null ? iterable.size() : 0)) {
                List<GiftJourneyItem> list = this.items;
                if (list != null && (giftJourneyItem = list.get(num.intValue())) != null) {
                    str = giftJourneyItem.getName();
                }
            }
            return str;
        }
        // With no data record the fallback is null, not an item name.
        GiftJourneyData giftJourneyData = this.data;
        if (giftJourneyData != null) {
            str = giftJourneyData.getName();
        }
        return str;
    }

    @Override
    public final String toString() {
        return androidx.core.util.a_2.d("GiftJourney(items=").append(this.items).append(", status=")
                .append(this.status).append(", data=").append(this.data).append(')').toString();
    }

    public final GiftJourneyData getData() {
        return this.data;
    }

    public final List<GiftJourneyItem> getItems() {
        return this.items;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    /**
     * Compares items, status and data in that order with null-safe equality; the lists are
     * compared element by element.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftJourney)) {
            return false;
        }
        GiftJourney giftJourney = (GiftJourney) obj;
        if (!Intrinsics.areEqual(this.items, giftJourney.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, giftJourney.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, giftJourney.data);
    }

    /**
     * True only when data exists and isChecked is exactly Boolean.TRUE; a null or false flag gives
     * false.
     */
    public final boolean isDataChecked() {
        GiftJourneyData giftJourneyData = this.data;
        return (giftJourneyData == null || !Intrinsics.areEqual(giftJourneyData.getChecked(), Boolean.TRUE)) ? false : true;
    }

    /**
     * Uses the same three fields as equals. Example: with items null, status false (hash 1237) and
     * data null, the result is (0 * 31 + 1237) * 31 = 38347.
     */
    @Override
    public final int hashCode() {
        List<GiftJourneyItem> list = this.items;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Boolean bool = this.status;
        int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        GiftJourneyData giftJourneyData = this.data;
        if (giftJourneyData != null) {
            i = giftJourneyData.hashCode();
        }
        return hashCode2 + i;
    }
}
