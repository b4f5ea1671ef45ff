/*
 * Opens password-protected SQLCipher databases and hands them out as SqlDatabase through
 * SqlCipherDatabase. The class is abstract and defines none of the schema callbacks that
 * SQLiteOpenHelper requires, so subclasses must supply onCreate and onUpgrade.
 */
package app.storage.sqlcipher;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public abstract class SqlCipherOpenHelper extends SQLiteOpenHelper implements SqlDatabaseHelper.OpenHelper {

    public SqlCipherOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public final SqlDatabase openReadable(String password) {

        // The password unlocks the encrypted file. Both the readable and the writable variant
        // accept it as either a String or a char array, and each wraps the result in a new
        // SqlCipherDatabase.
        SQLiteDatabase database = getReadableDatabase(password);
        return new SqlCipherDatabase(database);
    }

    @Override
    public final SqlDatabase openWritable(String password) {

        SQLiteDatabase database = getWritableDatabase(password);
        return new SqlCipherDatabase(database);
    }

    @Override
    public final SqlDatabase openReadable(char[] password) {

        SQLiteDatabase database = getReadableDatabase(password);
        return new SqlCipherDatabase(database);
    }

    @Override
    public final SqlDatabase openWritable(char[] password) {

        SQLiteDatabase database = getWritableDatabase(password);
        return new SqlCipherDatabase(database);
    }
}
