package proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyRequestCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.z(parcel);
        Bundle bundle = null;
        String text = null;
        byte[] bytes = null;
        int version = 0;
        long longField3 = 0L;
        int intField2 = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
                case '\u0001':
                    text = SafeParcelReader.h(parcel, header);
                    break;
                case '\u0002':
                    intField2 = SafeParcelReader.t(parcel, header);
                    break;
                case '\u0003':
                    longField3 = SafeParcelReader.v(parcel, header);
                    break;
                case '\u0004':
                    bytes = SafeParcelReader.d(parcel, header);
                    break;
                case '\u0005':
                    bundle = SafeParcelReader.c(parcel, header);
                    break;
                default:
                    if ((char) header != '\u03e8') {
                        SafeParcelReader.y(parcel, header);
                    } else {
                        version = SafeParcelReader.t(parcel, header);
                    }
            }
        }

        SafeParcelReader.m(parcel, end);
        return new ProxyRequest(version, text, intField2, longField3, bytes, bundle);
    }

    @Override
    public Object[] newArray(int size) {
        return new ProxyRequest[size];
    }
}
