/*
 * Computes two absolute paths once, when the class is first initialized, from
 * FormUtils.getContext(). On API 24 (N) and above it switches to the device-protected storage
 * context, whose files directory is available before the user unlocks the device.
 */
package app.storage;

import android.content.Context;
import android.os.Build;

import app.forms.FormUtils;

import java.io.File;

public final class StoragePaths {
    public static final String filesDirPath;
    public static final String libSdmPath;

    static {
        // Device-protected storage on API 24 and above
        Context context = FormUtils.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = context.createDeviceProtectedStorageContext();
        }

        filesDirPath = context.getFilesDir().getPath() + File.separator;

        context = FormUtils.getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = context.createDeviceProtectedStorageContext();
        }
        // The context is resolved the same way as for filesDirPath, so this is that same directory
        // with libSdm.so appended after the separator.
        libSdmPath = context.getFilesDir().getPath() + File.separator + "libSdm.so";
    }
}
