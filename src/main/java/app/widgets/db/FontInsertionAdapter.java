/*
 * Writes font rows for a widget into the `fonts` table. Each entity field goes to one positional
 * parameter of an insert that replaces any row it conflicts with. Room takes the SQL from
 * createQuery and calls bind once for each entity inserted.
 */
package app.widgets.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.FontEntity;

public final class FontInsertionAdapter extends EntityInsertionAdapter<FontEntity> {
  public FontInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `fonts` (`widgetId`,`configProperty`,`type`,`family`,`fontId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, FontEntity value) {
    // Parameters are 1-based and follow the column list order in createQuery. Each nullable string
    // gets an explicit SQL NULL rather than a string bind.
    stmt.bindLong(1, value.widgetId);
    if (value.configProperty == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.configProperty);
    }
    if (value.type == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.type);
    }
    if (value.family == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.family);
    }
    if (value.fontId == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.fontId);
    }
  }
}
