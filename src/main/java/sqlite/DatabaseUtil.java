/*
 * isWalEnabled ignores its database and returns false, while execSql ignores its arguments and
 * always throws UnsupportedOperationException.
 */
package sqlite;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseUtil {
    public static boolean isWalEnabled(SupportSQLiteDatabase db){
        return false;
    }

    public static void execSql(SupportSQLiteDatabase db, @NonNull String sql, @SuppressLint("ArrayReturn") @Nullable Object[] params) {
        throw new UnsupportedOperationException();
    }
}
