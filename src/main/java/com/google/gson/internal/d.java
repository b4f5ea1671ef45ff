package com.google.gson.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import net.galviza.client.karacaeu.service.commonmobileservices.common.MobileServiceType;

/**
 * Static helpers of the app that the shrinker merged into this class.
 */
public final class d {
    /** Converts a size in dp to whole pixels on the context's screen. */
    public static Integer U(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Checks that a collection size is not negative and returns it. */
    public static int y(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Detects which mobile services the device offers. */
    public static final class y_2 {
        /**
         * GMS when Google Play services are available, HMS when Huawei Mobile Services are
         * installed, NON otherwise; firstPriority wins when both are present.
         */
        public static MobileServiceType l0(Context context, MobileServiceType firstPriority) {
            boolean gms = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
            boolean hms = isInstalled(context, "com.huawei.hwid");
            if (gms && hms) {
                return firstPriority == MobileServiceType.HMS ? MobileServiceType.HMS : MobileServiceType.GMS;
            }
            if (gms) {
                return MobileServiceType.GMS;
            }
            return hms ? MobileServiceType.HMS : MobileServiceType.NON;
        }

        private static boolean isInstalled(Context context, String packageName) {
            try {
                context.getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
