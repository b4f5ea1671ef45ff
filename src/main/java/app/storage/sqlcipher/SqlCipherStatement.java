/*
 * Adapts a SQLCipher compiled statement, as produced by SqlCipherDatabase.compileStatement, to
 * SqlStatement by forwarding every call unchanged.
 */
package app.storage.sqlcipher;

import net.sqlcipher.database.SQLiteStatement;

public final class SqlCipherStatement implements SqlStatement {
    public final SQLiteStatement statement;

    public SqlCipherStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public final void bindLong(int index, long value) {
        // Bind indexes are 1-based, following SQLite parameter numbering.
        this.statement.bindLong(index, value);
    }

    @Override
    public final void bindString(int index, String value) {
        this.statement.bindString(index, value);
    }

    @Override
    public final void clearBindings() {
        this.statement.clearBindings();
    }

    @Override
    public final void close() {
        // The caller owns the statement and must close it when done, to release the native
        // compiled program.
        this.statement.close();
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }

    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public final Object unwrap() {
        // Returns the net.sqlcipher SQLiteStatement for callers that need API outside
        // SqlStatement.
        return this.statement;
    }

    @Override
    public final long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }
}
