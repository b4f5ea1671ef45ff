/*
 * Rebuilds a ProxyResponse from a Parcel. The loop reads fields until the end position from
 * SafeParcelReader.z and dispatches each on the id in its header. The collected values then go to
 * the ProxyResponse constructor; any id that never appears keeps its null or 0 default.
 */
package proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        Bundle bundle = null;
        PendingIntent intent = null;
        byte[] bytes = null;
        int version = 0;
        int intField1 = 0;
        int intField3 = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps only the low 16 bits of the header as the id, so a header of
            // 0x00080003 yields id 3 and fills intField3.
            char fieldId = (char)header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                // Id 1000 fills version; every other unrecognised id is handed to
                                // SafeParcelReader.y with its header so the loop can continue.
                                if (fieldId != 1000) {
                                    SafeParcelReader.y(parcel, header);
                                } else {
                                    version = SafeParcelReader.t(parcel, header);
                                }
                            } else {
                                bytes = SafeParcelReader.d(parcel, header);
                            }
                        } else {
                            bundle = SafeParcelReader.c(parcel, header);
                        }
                    } else {
                        intField3 = SafeParcelReader.t(parcel, header);
                    }
                } else {
                    intent = SafeParcelReader.g(parcel, header, PendingIntent.CREATOR);
                }
            } else {
                intField1 = SafeParcelReader.t(parcel, header);
            }
        }

        // Called with the end position once the loop has reached it, before the object is built.
        SafeParcelReader.m(parcel, end);
        // Constructor order differs from read order: version, then the values of ids 1, 2, 3, 4
        // and 5, the last two being bundle and bytes.
        return new ProxyResponse(version, intField1, intent, intField3, bundle, bytes);
    }

    @Override
    public Object[] newArray(int size) {
        // Gives a typed ProxyResponse array, as Parcelable.Creator requires for arrays of this
        // type.
        return new ProxyResponse[size];
    }
}
