/*
 * Provides the same SqlDatabase adapter as the platform version, but over SQLCipher's
 * SQLiteDatabase, so encrypted and plain stores share one calling surface. Calls forward
 * unchanged, and compileStatement wraps the SQLCipher statement in SqlCipherStatement.
 */
package app.storage.sqlcipher;

import android.database.Cursor;
import android.database.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

public final class SqlCipherDatabase implements SqlDatabase {
    public final SQLiteDatabase database;


    public SqlCipherDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void beginTransaction() {
        // Under the usual SQLite transaction contract, work is committed only if
        // setTransactionSuccessful is called before endTransaction; otherwise it is rolled back.
        this.database.beginTransaction();
    }

    @Override
    public final void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public final Object getDatabase() {
        // Returns the net.sqlcipher SQLiteDatabase, not the android.database.sqlite type, so
        // callers must cast to the SQLCipher class.
        return this.database;
    }

    @Override
    public final boolean isDbLockedByCurrentThread() {
        return this.database.isDbLockedByCurrentThread();
    }

    @Override
    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public final void execSQL(String sql) throws SQLException {
        this.database.execSQL(sql);
    }

    @Override
    public final void execSQL(String sql, Object[] bindArgs) throws SQLException {
        this.database.execSQL(sql, bindArgs);
    }

    @Override
    public final Cursor rawQuery(String sql, String[] selectionArgs) {
        return this.database.rawQuery(sql, selectionArgs);
    }

    @Override
    public final SqlStatement compileStatement(String sql) {
        return new SqlCipherStatement(this.database.compileStatement(sql));
    }
}
