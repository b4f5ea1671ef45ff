/*
 * Defines an engine-neutral compiled SQL statement, implemented over SQLCipher and, via
 * StatementWrapper, over platform SQLite.
 */
package app.storage.sqlcipher;

public interface SqlStatement {

    void bindLong(int index, long value);
    void bindString(int index, String value);
    void clearBindings();
    void close();
    void execute();
    long executeInsert();
    Object unwrap();
    long simpleQueryForLong();
}
