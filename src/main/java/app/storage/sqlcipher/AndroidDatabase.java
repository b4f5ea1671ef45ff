/*
 * Adapts the platform Android SQLiteDatabase to the SqlDatabase interface, so callers can use it
 * the same way as the SQLCipher-backed implementation. Every method forwards straight to the
 * wrapped database. Compiled statements come back wrapped in StatementWrapper, so callers see
 * SqlStatement rather than the platform statement type.
 */
package app.storage.sqlcipher;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import app.storage.sqlite.StatementWrapper;

public final class AndroidDatabase implements SqlDatabase {
    /**
     * The wrapped platform handle; it is public and is also returned, untyped, from getDatabase.
     */
    public final SQLiteDatabase database;

    public AndroidDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    public final void endTransaction() {
        this.database.endTransaction();
    }

    @Override
    public final Object getDatabase() {
        // The return type is Object, so callers must cast it to
        // android.database.sqlite.SQLiteDatabase to reach the native handle.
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
        // Runs SQL that returns no rows. Row-returning queries go through rawQuery, whose Cursor
        // the caller must close.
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
        return new StatementWrapper(this.database.compileStatement(sql));
    }
}
