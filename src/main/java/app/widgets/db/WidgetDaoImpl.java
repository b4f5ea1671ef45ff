/*
 * Saves and loads widget records, together with their display configuration, ad settings and
 * fonts, in a Room-backed SQLite database. Each write method wraps one insertion adapter in its
 * own transaction run through CoroutinesRoom. Those adapters turn entity fields into positional
 * parameters, storing booleans as 1 or 0, enums as strings and the widget type as 0 or 1.
 * getWidgetWithDetails reads widget rows and registers each id in three keyed maps. It fills those
 * maps with batched IN queries over the configurations, adConfigs and fonts tables, then builds a
 * StoryMeta from the first row. The database handle and the adapters are fields set once in the
 * constructor and shared by every call.
 */
package app.widgets.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.ActionData;
import app.db.entity.ConfigurationEntity;
import app.db.entity.FontEntity;
import app.db.entity.WidgetEntity;

import converters.StoryTextPositionConverter;
import converters.TextAlignConverter;
import com.calbedex.android_sdk.shared.AdsConfigProvider;
import com.calbedex.android_sdk.shared.LabelPosition;
import com.calbedex.android_sdk.shared.StoryTextPosition;
import com.calbedex.android_sdk.shared.TextAlign;
import com.calbedex.android_sdk.shared.WidgetType;
import com.calbedex.android_sdk.ui.theme.TitleAlign;

import kotlin.Unit;

import typeconverters.WidgetTypeConverter;

import kotlin.coroutines.Continuation;

import themeconverters.TitleAlignConverter;

import converters.DateConverter;
import converters.LabelPositionConverter;

import relations.StoryMeta;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Each public query and insert here overrides a StoryStore member and returns through a Kotlin
 * Continuation, so Kotlin callers see suspending functions. The three __fetchRelationship methods
 * and __toAdsConfigProvider are helpers that the query methods call while a transaction is already
 * open.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class WidgetDaoImpl extends StoryStore {
  // Shared by every adapter, query and transaction in this class. The constructor builds the
  // insertion adapters on this same instance, so their inserts and the beginTransaction and
  // endTransaction calls around them act on one database.
  public final RoomDatabase database;

  // Each insertion adapter owns one INSERT OR REPLACE statement. With REPLACE, SQLite deletes any
  // row that collides with the new one on a uniqueness constraint and then inserts the new row, so
  // saving an existing record again overwrites it instead of failing.
  public final EntityInsertionAdapter __insertionAdapterOfWidgetEntity;

  public final EntityInsertionAdapter __insertionAdapterOfConfigurationEntity;

  public final EntityInsertionAdapter __insertionAdapterOfActionData;

  // Unlike the three adapters above, this one is a named class, and insertFonts hands it a whole
  // list instead of a single entity.
  public final FontInsertionAdapter __insertionAdapterOfFontEntity;

  public final WidgetTypeConverter __widgetTypeConverter = new WidgetTypeConverter();

  // Turns updatedAt into a nullable Long on write and back into a Date on read. A null result on
  // write is bound as SQL NULL, and a NULL column is passed to toDate as a null Long.
  public final DateConverter __dateConverter = new DateConverter();

  public final TextAlignConverter __textAlignConverter = new TextAlignConverter();

  // Used only on the read side, to decode the live and new label positions. The write side
  // lowercases each enum's value string itself and does not call this converter.
  public final LabelPositionConverter __labelPositionConverter = new LabelPositionConverter();

  public final StoryTextPositionConverter __storyTextPositionConverter = new StoryTextPositionConverter();

  public final TitleAlignConverter __titleAlignConverter = new TitleAlignConverter();

  // Builds the four insertion adapters once, up front, against the given database. Each insert
  // call afterwards only runs the matching bind method on an already-prepared query text, so the
  // SQL strings below are fixed for the object's lifetime.
  public WidgetDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfWidgetEntity = new EntityInsertionAdapter<app.db.entity.WidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists 22 columns and 22 placeholders. bind must fill positions 1 to 22 in exactly this
        // order, so adding or moving a column means editing this list and every later index in
        // bind, plus the reader in getWidgetWithDetails.
        return "INSERT OR REPLACE INTO `widgets` (`id`,`accountId`,`arrowStyle`,`autoplay`,`autoplayDelay`,`backgroundColor`,`fontFamily`,`itemEffect`,`name`,`openLinksInModal`,`openLinksInModalDesktop`,`planName`,`published`,`showTitle`,`skipBookend`,`tags`,`defaultDirection`,`type`,`widgetTitle`,`updatedAt`,`additionalProps`,`gridColumnsCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, app.db.entity.WidgetEntity value) {
        stmt.bindLong(1, value.id);
        if (value.accountId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.accountId);
        }
        if (value.arrowStyle == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.arrowStyle);
        }
        // Booleans are stored as integers, 1 for true and 0 for false. The readers treat any
        // non-zero value as true, so a row holding 2 would still read back as true.
        final int _tmp = value.autoplay ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.autoplayDelay);
        if (value.backgroundColor == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.backgroundColor);
        }
        if (value.fontFamily == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fontFamily);
        }
        if (value.itemEffect == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.itemEffect);
        }
        if (value.name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.name);
        }
        final int _tmp_1 = value.openLinksInModal ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2 = value.openLinksInModalDesktop ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (value.planName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.planName);
        }
        final int _tmp_3 = value.published ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.showTitle ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        final int _tmp_5 = value.skipBookend ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        if (value.tags == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.tags);
        }
        if (value.defaultDirection == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.defaultDirection);
        }
        // CAROUSEL is stored as 0, every other widget type as 1
        final int _tmp_6 = !Objects.equals(value.type.name(), "CAROUSEL") ? 1 : 0;
        // value.type must be non-null because name() is called on it. Without that, bind throws
        // and the surrounding insert transaction rolls back. The reader reverses this as 0 to
        // CAROUSEL and anything else to GRID, so any type other than CAROUSEL is stored as 1 and
        // comes back as GRID.
        stmt.bindLong(18, _tmp_6);
        if (value.widgetTitle == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.widgetTitle);
        }
        // The converter's Long drives the branch: a null result binds SQL NULL in position 20, and
        // any other result binds the timestamp as an integer.
        final Long _tmp_7 = __dateConverter.toTimestamp(value.updatedAt);
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_7);
        }
        if (value.additionalProps == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.additionalProps);
        }
        // gridColumnsCount is a nullable Integer, so null is written as SQL NULL. Any other value
        // is unboxed and widened to a long for bindLong.
        if (value.gridColumnsCount == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.gridColumnsCount);
        }
      }
    };
    this.__insertionAdapterOfConfigurationEntity = new EntityInsertionAdapter<app.db.entity.ConfigurationEntity>(__db) {
      @Override
      public String createQuery() {
        // Holds 49 columns and 49 placeholders, in the same order as the SELECT in the
        // configuration loader. That loader reads columns by fixed positions 0 to 48, so a change
        // here must be made in both places.
        return "INSERT OR REPLACE INTO `configurations` (`widgetId`,`background`,`itemImgHeight`,`itemImgWidth`,`itemRadius`,`itemRadiusUnit`,`itemFontSize`,`itemColor`,`itemTextAlign`,`itemTitleShow`,`itemBorderWidth`,`itemBorderColor`,`itemBorderPadding`,`itemSeenOpacity`,`itemSeenBorderColor`,`itemSeenBorderWidth`,`itemMarkAsSeen`,`itemLiveLabel`,`itemLiveBackground`,`itemLiveColor`,`itemLiveLabelSize`,`itemLiveBorderWidth`,`itemLiveBorderColor`,`itemLiveLabelPosition`,`itemNewLabelShow`,`itemNewLabel`,`itemNewBackground`,`itemNewColor`,`itemNewLabelPosition`,`itemNewLabelSize`,`borderRadius`,`borderWidth`,`borderColor`,`title`,`showTitle`,`titleSize`,`titleColor`,`storyTextPosition`,`verticalSpacing`,`horizontalSpacing`,`itemsGap`,`headerBorderSize`,`headerBorderColor`,`headerAlign`,`modalBackground`,`modalBtnWidth`,`modalBtnHeight`,`modalBtnBackground`,`modalBtnFill`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, app.db.entity.ConfigurationEntity value) {
        stmt.bindLong(1, value.widgetId);
        if (value.background == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.background);
        }
        stmt.bindLong(3, value.itemImgHeight);
        stmt.bindLong(4, value.itemImgWidth);
        stmt.bindLong(5, value.itemRadius);
        if (value.itemRadiusUnit == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.itemRadiusUnit);
        }
        stmt.bindLong(7, value.itemFontSize);
        if (value.itemColor == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.itemColor);
        }
        // The enum's value string is stored exactly as it is, without lowercasing. itemTextAlign
        // itself must be non-null because .value is read without a check; only a null value string
        // becomes SQL NULL. The reader lowercases before matching, so the stored case does not
        // affect decoding.
        final String _tmp = value.itemTextAlign.value;
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final int _tmp_1 = value.itemTitleShow ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.itemBorderWidth);
        if (value.itemBorderColor == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.itemBorderColor);
        }
        stmt.bindLong(13, value.itemBorderPadding);
        stmt.bindLong(14, value.itemSeenOpacity);
        if (value.itemSeenBorderColor == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.itemSeenBorderColor);
        }
        stmt.bindLong(16, value.itemSeenBorderWidth);
        final int _tmp_2 = value.itemMarkAsSeen ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        if (value.itemLiveLabel == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.itemLiveLabel);
        }
        if (value.itemLiveBackground == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.itemLiveBackground);
        }
        if (value.itemLiveColor == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.itemLiveColor);
        }
        stmt.bindLong(21, value.itemLiveLabelSize);
        stmt.bindLong(22, value.itemLiveBorderWidth);
        if (value.itemLiveBorderColor == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.itemLiveBorderColor);
        }
        final LabelPosition _tmpLiveLabelPosition = value.itemLiveLabelPosition;
        final String _tmp_3;
        if (_tmpLiveLabelPosition != null && _tmpLiveLabelPosition.value != null) {
          _tmp_3 = _tmpLiveLabelPosition.value.toLowerCase(Locale.ROOT);
        } else {
          _tmp_3 = null;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_3);
        }
        final int _tmp_4 = value.itemNewLabelShow ? 1 : 0;
        stmt.bindLong(25, _tmp_4);
        if (value.itemNewLabel == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.itemNewLabel);
        }
        if (value.itemNewBackground == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.itemNewBackground);
        }
        if (value.itemNewColor == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.itemNewColor);
        }
        final LabelPosition _tmpNewLabelPosition = value.itemNewLabelPosition;
        final String _tmp_5;
        if (_tmpNewLabelPosition != null && _tmpNewLabelPosition.value != null) {
          _tmp_5 = _tmpNewLabelPosition.value.toLowerCase(Locale.ROOT);
        } else {
          _tmp_5 = null;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_5);
        }
        stmt.bindLong(30, value.itemNewLabelSize);
        stmt.bindLong(31, value.borderRadius);
        stmt.bindLong(32, value.borderWidth);
        if (value.borderColor == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.borderColor);
        }
        if (value.title == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.title);
        }
        final int _tmp_6 = value.showTitle ? 1 : 0;
        stmt.bindLong(35, _tmp_6);
        stmt.bindLong(36, value.titleSize);
        if (value.titleColor == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.titleColor);
        }
        // Stored lowercased, to match the literals the configuration loader compares against. For
        // example, a value string "Inline" is stored as "inline", which reads back as INLINE. Text
        // that matches none of "inline", "outside_right" or "undefined" reads back as null rather
        // than failing.
        final StoryTextPosition _tmpStoryTextPosition = value.storyTextPosition;
        final String _tmp_7;
        if (_tmpStoryTextPosition != null && _tmpStoryTextPosition.value != null) {
          _tmp_7 = _tmpStoryTextPosition.value.toLowerCase(Locale.ROOT);
        } else {
          _tmp_7 = null;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_7);
        }
        stmt.bindLong(39, value.verticalSpacing);
        stmt.bindLong(40, value.horizontalSpacing);
        stmt.bindLong(41, value.itemsGap);
        stmt.bindLong(42, value.headerBorderSize);
        if (value.headerBorderColor == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.headerBorderColor);
        }
        // Like itemTextAlign, headerAlign must be non-null and its value string is stored
        // unchanged. The reader lowercases it and maps "left" and "right" to their constants;
        // anything else, including NULL, becomes CENTER.
        final String _tmp_8 = value.headerAlign.value;
        if (_tmp_8 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_8);
        }
        if (value.modalBackground == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.modalBackground);
        }
        stmt.bindLong(46, value.modalBtnWidth);
        stmt.bindLong(47, value.modalBtnHeight);
        if (value.modalBtnBackground == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.modalBtnBackground);
        }
        if (value.modalBtnFill == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.modalBtnFill);
        }
      }
    };
    this.__insertionAdapterOfActionData = new EntityInsertionAdapter<app.db.entity.ActionData>(__db) {
      @Override
      public String createQuery() {
        // Holds 13 columns and 13 placeholders, matching the SELECT and the fixed read positions 0
        // to 12 in the ad-config loader.
        return "INSERT OR REPLACE INTO `adConfigs` (`widgetId`,`provider`,`startAdsAt`,`frequency`,`maxCount`,`enabled`,`adLabel`,`adLabelBackground`,`adLabelColor`,`allowAdSkip`,`minAutoAdvance`,`adLabelFontSize`,`adUnitPath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, app.db.entity.ActionData value) {
        stmt.bindLong(1, value.widgetId);
        // Each provider is written as the constant's exact name, and __toAdsConfigProvider decodes
        // those same four strings. The round trip holds only while both switches list the same
        // constants. A constant missing here throws IllegalArgumentException from inside bind,
        // which skips setTransactionSuccessful, so the insert is rolled back.
        final AdsConfigProvider _tmpProvider = value.provider;
        if (_tmpProvider == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp;
          switch (_tmpProvider) {
            case STORIFYME:
              _tmp = "STORIFYME";
              break;
            case ADMANAGER:
              _tmp = "ADMANAGER";
              break;
            case ADSENSE:
              _tmp = "ADSENSE";
              break;
            case CUSTOM:
              _tmp = "CUSTOM";
              break;
            default:
              throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _tmpProvider);
          }
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.startAdsAt);
        stmt.bindLong(4, value.frequency);
        stmt.bindLong(5, value.maxCount);
        final int _tmp_1 = value.enabled ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.adLabel == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.adLabel);
        }
        if (value.adLabelBackground == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.adLabelBackground);
        }
        if (value.adLabelColor == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.adLabelColor);
        }
        final int _tmp_2 = value.allowAdSkip ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.minAutoAdvance);
        stmt.bindLong(12, value.adLabelFontSize);
        if (value.adUnitPath == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.adUnitPath);
        }
      }
    };
    // Reused for both single-statement preparation and list inserts. Its SQL and bind logic live
    // in its own class rather than in an anonymous class here.
    this.__insertionAdapterOfFontEntity = new FontInsertionAdapter(__db);
  }

  // Returns the StoryMeta for the widget matching all three filters, or null when no row matches.
  // The widget query and the three relationship queries all run between one beginTransaction and
  // endTransaction pair. The Continuation is how the Kotlin caller receives the result once Room's
  // dispatcher has run the callable.
  @Override
  public final Object getWidgetWithDetails(final long widgetId, final String tags, final String accountId,
      Continuation<? super StoryMeta> continuation) {
    final String _sql = "SELECT * FROM widgets WHERE id=? AND tags=? AND accountId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    _argIndex = 2;
    // A null tags is bound as SQL NULL. Because tags=NULL is never true in SQL, no row can match
    // in that case, and the method returns null.
    if (tags == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tags);
    }
    _argIndex = 3;
    _statement.bindString(_argIndex, accountId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query is bound here, on the caller's thread, but it is executed and then released only
    // inside the callable. Passing true for inTransaction lets Room dispatch the callable as
    // transactional work; the cancellation signal goes to CoroutinesRoom alongside it.
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<StoryMeta>() {
      @Override
      public StoryMeta call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            // Indexes are looked up by name because SELECT * gives no fixed column order.
            // getColumnIndexOrThrow throws if the result lacks any of the 22 expected columns,
            // which ends the call before any entity is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfArrowStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "arrowStyle");
            final int _cursorIndexOfAutoplay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplay");
            final int _cursorIndexOfAutoplayDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoplayDelay");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
            final int _cursorIndexOfFontFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "fontFamily");
            final int _cursorIndexOfItemEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "itemEffect");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfOpenLinksInModal = CursorUtil.getColumnIndexOrThrow(_cursor, "openLinksInModal");
            final int _cursorIndexOfOpenLinksInModalDesktop = CursorUtil.getColumnIndexOrThrow(_cursor, "openLinksInModalDesktop");
            final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
            final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
            final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
            final int _cursorIndexOfSkipBookend = CursorUtil.getColumnIndexOrThrow(_cursor, "skipBookend");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfDefaultDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultDirection");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfWidgetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetTitle");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfAdditionalProps = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalProps");
            final int _cursorIndexOfGridColumnsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "gridColumnsCount");
            // All three maps are keyed by widget id and are filled in two passes. First,
            // placeholders mark which ids to query: null for the single configuration and ad
            // config, and an empty list for fonts. Then the loaders replace the nulls with
            // entities or append fonts to the lists.
            final LongSparseArray<ConfigurationEntity> _collectionConfigurations = new LongSparseArray<ConfigurationEntity>();
            final LongSparseArray<ActionData> _collectionAdConfigs = new LongSparseArray<ActionData>();
            final LongSparseArray<ArrayList<FontEntity>> _collectionFonts = new LongSparseArray<ArrayList<FontEntity>>();
            // Walks every matching row, not just the first, so related data is loaded for all
            // returned ids even though only the first row becomes the result. A repeated id reuses
            // its existing font list instead of creating a second one.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              _collectionConfigurations.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _collectionAdConfigs.put(_tmpKey_1, null);
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<FontEntity> _tmpFontsCollection = _collectionFonts.get(_tmpKey_2);
              if (_tmpFontsCollection == null) {
                _tmpFontsCollection = new ArrayList<FontEntity>();
                _collectionFonts.put(_tmpKey_2, _tmpFontsCollection);
              }
            }
            // Rewinds to before the first row, so the cursor can be read again after the loaders
            // have finished.
            _cursor.moveToPosition(-1);
            // Each loader runs its own IN query inside this open transaction and writes into its
            // map in place. A widget with no configuration or ad config row keeps its null
            // placeholder, and one with no fonts keeps its empty list.
            __fetchRelationshipconfigurationsAscomAndroidSdkDbEntityConfigurationEntity(_collectionConfigurations);
            __fetchRelationshipadConfigsAscomAndroidSdkDbEntityActionData(_collectionAdConfigs);
            __fetchRelationshipfontsAscomAndroidSdkDbEntityFontEntity(_collectionFonts);
            final StoryMeta _result;
            // Only the first row is turned into a result. With no rows, the method returns null
            // and no StoryMeta is built.
            if (_cursor.moveToFirst()) {
              final WidgetEntity _tmpWidget;
              // The widget is set to null only when every one of the 22 columns is NULL in this
              // row. Any single non-null column leads to building a WidgetEntity, with NULL
              // strings kept as null.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAccountId) && _cursor.isNull(_cursorIndexOfArrowStyle) && _cursor.isNull(_cursorIndexOfAutoplay) && _cursor.isNull(_cursorIndexOfAutoplayDelay) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfFontFamily) && _cursor.isNull(_cursorIndexOfItemEffect) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOpenLinksInModal) && _cursor.isNull(_cursorIndexOfOpenLinksInModalDesktop) && _cursor.isNull(_cursorIndexOfPlanName) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfShowTitle) && _cursor.isNull(_cursorIndexOfSkipBookend) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDefaultDirection) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfWidgetTitle) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAdditionalProps) && _cursor.isNull(_cursorIndexOfGridColumnsCount)) {
                _tmpWidget = null;
              } else {
                final long _tmpWidgetId;
                _tmpWidgetId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                  _tmpAccountId = null;
                } else {
                  _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                final String _tmpArrowStyle;
                if (_cursor.isNull(_cursorIndexOfArrowStyle)) {
                  _tmpArrowStyle = null;
                } else {
                  _tmpArrowStyle = _cursor.getString(_cursorIndexOfArrowStyle);
                }
                final boolean _tmpAutoplay;
                final int _tmp;
                // Read back as int != 0, so only a stored 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfAutoplay);
                _tmpAutoplay = _tmp != 0;
                final int _tmpAutoplayDelay;
                _tmpAutoplayDelay = _cursor.getInt(_cursorIndexOfAutoplayDelay);
                final String _tmpBackgroundColor;
                if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                  _tmpBackgroundColor = null;
                } else {
                  _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                }
                final String _tmpFontFamily;
                if (_cursor.isNull(_cursorIndexOfFontFamily)) {
                  _tmpFontFamily = null;
                } else {
                  _tmpFontFamily = _cursor.getString(_cursorIndexOfFontFamily);
                }
                final String _tmpItemEffect;
                if (_cursor.isNull(_cursorIndexOfItemEffect)) {
                  _tmpItemEffect = null;
                } else {
                  _tmpItemEffect = _cursor.getString(_cursorIndexOfItemEffect);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final boolean _tmpOpenLinksInModal;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfOpenLinksInModal);
                _tmpOpenLinksInModal = _tmp_1 != 0;
                final boolean _tmpOpenLinksInModalDesktop;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfOpenLinksInModalDesktop);
                _tmpOpenLinksInModalDesktop = _tmp_2 != 0;
                final String _tmpPlanName;
                if (_cursor.isNull(_cursorIndexOfPlanName)) {
                  _tmpPlanName = null;
                } else {
                  _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
                }
                final boolean _tmpPublished;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfPublished);
                _tmpPublished = _tmp_3 != 0;
                final boolean _tmpShowTitle;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfShowTitle);
                _tmpShowTitle = _tmp_4 != 0;
                final boolean _tmpSkipBookend;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfSkipBookend);
                _tmpSkipBookend = _tmp_5 != 0;
                final String _tmpTags;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmpTags = null;
                } else {
                  _tmpTags = _cursor.getString(_cursorIndexOfTags);
                }
                final String _tmpDefaultDirection;
                if (_cursor.isNull(_cursorIndexOfDefaultDirection)) {
                  _tmpDefaultDirection = null;
                } else {
                  _tmpDefaultDirection = _cursor.getString(_cursorIndexOfDefaultDirection);
                }
                final WidgetType _tmpType;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfType);
                // This reverses the write-side encoding: 0 gives CAROUSEL and every other integer
                // gives GRID. For example, 1 and 7 both read as GRID.
                _tmpType = _tmp_6 == 0 ? WidgetType.CAROUSEL : WidgetType.GRID;
                final String _tmpWidgetTitle;
                if (_cursor.isNull(_cursorIndexOfWidgetTitle)) {
                  _tmpWidgetTitle = null;
                } else {
                  _tmpWidgetTitle = _cursor.getString(_cursorIndexOfWidgetTitle);
                }
                final Date _tmpUpdatedAt;
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                // A NULL column reaches the converter as a null Long rather than 0, so a missing
                // timestamp does not turn into time zero here.
                _tmpUpdatedAt = __dateConverter.toDate(_tmp_7);
                final String _tmpAdditionalProps;
                if (_cursor.isNull(_cursorIndexOfAdditionalProps)) {
                  _tmpAdditionalProps = null;
                } else {
                  _tmpAdditionalProps = _cursor.getString(_cursorIndexOfAdditionalProps);
                }
                final Integer _tmpGridColumnsCount;
                if (_cursor.isNull(_cursorIndexOfGridColumnsCount)) {
                  _tmpGridColumnsCount = null;
                } else {
                  _tmpGridColumnsCount = _cursor.getInt(_cursorIndexOfGridColumnsCount);
                }
                _tmpWidget = new WidgetEntity(_tmpWidgetId,_tmpAccountId,_tmpArrowStyle,_tmpAutoplay,_tmpAutoplayDelay,_tmpBackgroundColor,_tmpFontFamily,_tmpItemEffect,_tmpName,_tmpOpenLinksInModal,_tmpOpenLinksInModalDesktop,_tmpPlanName,_tmpPublished,_tmpShowTitle,_tmpSkipBookend,_tmpTags,_tmpDefaultDirection,_tmpType,_tmpWidgetTitle,_tmpUpdatedAt,_tmpAdditionalProps,_tmpGridColumnsCount);
              }
              // The lookups are keyed by this row's id, which the first loop registered. The
              // configuration and ad config are null when the loaders found no row for the id.
              final ConfigurationEntity _tmpConfiguration;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              _tmpConfiguration = _collectionConfigurations.get(_tmpKey_3);
              final ActionData _tmpAdConfig;
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              _tmpAdConfig = _collectionAdConfigs.get(_tmpKey_4);
              ArrayList<FontEntity> _tmpFontsCollection_1;
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _tmpFontsCollection_1 = _collectionFonts.get(_tmpKey_5);
              // The first loop already put a list under this id, so this branch creates a list
              // only if the id were missing from the map. StoryMeta therefore always receives a
              // non-null font list.
              if (_tmpFontsCollection_1 == null) {
                _tmpFontsCollection_1 = new ArrayList<FontEntity>();
              }
              _result = new StoryMeta(_tmpWidget,_tmpConfiguration,_tmpAdConfig,_tmpFontsCollection_1);
            } else {
              _result = null;
            }
            // Marked successful only after the result is fully built. An exception before this
            // point leaves the transaction unmarked, so endTransaction rolls it back and the
            // exception reaches the caller.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the pooled query is released, and both happen even when
            // reading throws. _statement must not be used after release.
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes the widget with a single replace-insert inside its own transaction; the caller resumes
  // with Unit after the commit. If bind throws, for example because type is null,
  // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
  @Override
  public final Object insertWidget(final WidgetEntity widget, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          __insertionAdapterOfWidgetEntity.insert(widget);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Each insert method commits on its own. Saving a widget with its configuration, ad config and
  // fonts takes four calls and four transactions, so a failure in a later call leaves the rows
  // from earlier calls in place.
  @Override
  public final Object insertConfiguration(final ConfigurationEntity configuration,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          __insertionAdapterOfConfigurationEntity.insert(configuration);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // The stored row can be read back on its own through getAdConfigByWidgetId, or together with its
  // widget through the ad-config loader in getWidgetWithDetails. Both readers decode provider with
  // __toAdsConfigProvider.
  @Override
  public final Object insertAdConfig(final ActionData adConfig, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          __insertionAdapterOfActionData.insert(adConfig);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts the whole list inside one transaction, so either every font row is written or, if any
  // bind or insert throws, none are. An empty list commits without writing anything. Each insert
  // replaces on conflict, so two fonts in the list that collide on a uniqueness constraint leave
  // only the later one.
  @Override
  public final Object insertFonts(final List<FontEntity> fonts, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          __insertionAdapterOfFontEntity.insert(fonts);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the ad config stored for widgetId, or null when there is no row. If several rows
  // matched, only the first one the cursor yields is used.
  @Override
  public final Object getAdConfigByWidgetId(final long widgetId,
      Continuation<? super ActionData> continuation) {
    final String _sql = "SELECT * FROM adConfigs WHERE widgetId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, true, _cancellationSignal, new Callable<ActionData>() {
      @Override
      public ActionData call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
            final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
            final int _cursorIndexOfStartAdsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "startAdsAt");
            final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
            final int _cursorIndexOfMaxCount = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCount");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
            final int _cursorIndexOfAdLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "adLabel");
            final int _cursorIndexOfAdLabelBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "adLabelBackground");
            final int _cursorIndexOfAdLabelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "adLabelColor");
            final int _cursorIndexOfAllowAdSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "allowAdSkip");
            final int _cursorIndexOfMinAutoAdvance = CursorUtil.getColumnIndexOrThrow(_cursor, "minAutoAdvance");
            final int _cursorIndexOfAdLabelFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "adLabelFontSize");
            final int _cursorIndexOfAdUnitPath = CursorUtil.getColumnIndexOrThrow(_cursor, "adUnitPath");
            final ActionData _result;
            // Only the first row is read; moveToFirst returns false on an empty result, which
            // gives the null result.
            if (_cursor.moveToFirst()) {
              final long _tmpWidgetId;
              _tmpWidgetId = _cursor.getLong(_cursorIndexOfWidgetId);
              final AdsConfigProvider _tmpProvider;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfProvider)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfProvider);
              }
              // Stored text other than the four exact constant names makes __toAdsConfigProvider
              // throw IllegalArgumentException. That ends the call with the exception after
              // endTransaction rolls back. NULL decodes to a null provider.
              _tmpProvider = __toAdsConfigProvider(_tmp);
              final int _tmpStartAdsAt;
              _tmpStartAdsAt = _cursor.getInt(_cursorIndexOfStartAdsAt);
              final int _tmpFrequency;
              _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
              final int _tmpMaxCount;
              _tmpMaxCount = _cursor.getInt(_cursorIndexOfMaxCount);
              final boolean _tmpEnabled;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
              _tmpEnabled = _tmp_1 != 0;
              final String _tmpAdLabel;
              if (_cursor.isNull(_cursorIndexOfAdLabel)) {
                _tmpAdLabel = null;
              } else {
                _tmpAdLabel = _cursor.getString(_cursorIndexOfAdLabel);
              }
              final String _tmpAdLabelBackground;
              if (_cursor.isNull(_cursorIndexOfAdLabelBackground)) {
                _tmpAdLabelBackground = null;
              } else {
                _tmpAdLabelBackground = _cursor.getString(_cursorIndexOfAdLabelBackground);
              }
              final String _tmpAdLabelColor;
              if (_cursor.isNull(_cursorIndexOfAdLabelColor)) {
                _tmpAdLabelColor = null;
              } else {
                _tmpAdLabelColor = _cursor.getString(_cursorIndexOfAdLabelColor);
              }
              final boolean _tmpAllowAdSkip;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfAllowAdSkip);
              _tmpAllowAdSkip = _tmp_2 != 0;
              final int _tmpMinAutoAdvance;
              _tmpMinAutoAdvance = _cursor.getInt(_cursorIndexOfMinAutoAdvance);
              final int _tmpAdLabelFontSize;
              _tmpAdLabelFontSize = _cursor.getInt(_cursorIndexOfAdLabelFontSize);
              final String _tmpAdUnitPath;
              if (_cursor.isNull(_cursorIndexOfAdUnitPath)) {
                _tmpAdUnitPath = null;
              } else {
                _tmpAdUnitPath = _cursor.getString(_cursorIndexOfAdUnitPath);
              }
              _result = new ActionData(_tmpWidgetId,_tmpProvider,_tmpStartAdsAt,_tmpFrequency,_tmpMaxCount,_tmpEnabled,_tmpAdLabel,_tmpAdLabelBackground,_tmpAdLabelColor,_tmpAllowAdSkip,_tmpMinAutoAdvance,_tmpAdLabelFontSize,_tmpAdUnitPath);
            } else {
              _result = null;
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Fills each key of _map with the configuration row whose widgetId equals that key, using one IN
  // query when the keys fit. Keys with no row keep the value they came with, which is null when
  // called from getWidgetWithDetails. If several rows share a key, put overwrites, so the last row
  // the cursor yields wins.
  public final void __fetchRelationshipconfigurationsAscomAndroidSdkDbEntityConfigurationEntity(
      final LongSparseArray<ConfigurationEntity> _map) {
    // An empty map would produce an IN () query, so it returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For a limit L and 2L+3 keys, the loop makes three recursive calls, with L, L and 3 keys.
      // Each sub-map is small enough to take the single-query path.
      LongSparseArray<ConfigurationEntity> _tmpInnerMap = new LongSparseArray<ConfigurationEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipconfigurationsAscomAndroidSdkDbEntityConfigurationEntity(_tmpInnerMap);
          // Merges the loaded entities back into the caller's map. The sub-map holds only copies
          // of the keys, so without this the caller would keep its null placeholders.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ConfigurationEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk. When the key count is an exact multiple of L, _tmpIndex
      // is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipconfigurationsAscomAndroidSdkDbEntityConfigurationEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds SELECT ... WHERE widgetId IN (?,?,...) with one placeholder per key. For example,
    // three keys give ?,?,? and _argCount 3, well under the bind limit checked above.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `widgetId`,`background`,`itemImgHeight`,`itemImgWidth`,`itemRadius`,`itemRadiusUnit`,`itemFontSize`,`itemColor`,`itemTextAlign`,`itemTitleShow`,`itemBorderWidth`,`itemBorderColor`,`itemBorderPadding`,`itemSeenOpacity`,`itemSeenBorderColor`,`itemSeenBorderWidth`,`itemMarkAsSeen`,`itemLiveLabel`,`itemLiveBackground`,`itemLiveColor`,`itemLiveLabelSize`,`itemLiveBorderWidth`,`itemLiveBorderColor`,`itemLiveLabelPosition`,`itemNewLabelShow`,`itemNewLabel`,`itemNewBackground`,`itemNewColor`,`itemNewLabelPosition`,`itemNewLabelSize`,`borderRadius`,`borderWidth`,`borderColor`,`title`,`showTitle`,`titleSize`,`titleColor`,`storyTextPosition`,`verticalSpacing`,`horizontalSpacing`,`itemsGap`,`headerBorderSize`,`headerBorderColor`,`headerAlign`,`modalBackground`,`modalBtnWidth`,`modalBtnHeight`,`modalBtnBackground`,`modalBtnFill` FROM `configurations` WHERE `widgetId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, starting at parameter 1. For an IN list the order
    // does not change which rows are returned.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // If the result has no widgetId column, the method returns without touching the map, and the
      // callers keep null placeholders.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "widgetId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions are fixed to the SELECT column order above, with widgetId at 0. Reordering
      // or inserting a column in that list shifts every index after it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfBackground = 1;
      final int _cursorIndexOfItemImgHeight = 2;
      final int _cursorIndexOfItemImgWidth = 3;
      final int _cursorIndexOfItemRadius = 4;
      final int _cursorIndexOfItemRadiusUnit = 5;
      final int _cursorIndexOfItemFontSize = 6;
      final int _cursorIndexOfItemColor = 7;
      final int _cursorIndexOfItemTextAlign = 8;
      final int _cursorIndexOfItemTitleShow = 9;
      final int _cursorIndexOfItemBorderWidth = 10;
      final int _cursorIndexOfItemBorderColor = 11;
      final int _cursorIndexOfItemBorderPadding = 12;
      final int _cursorIndexOfItemSeenOpacity = 13;
      final int _cursorIndexOfItemSeenBorderColor = 14;
      final int _cursorIndexOfItemSeenBorderWidth = 15;
      final int _cursorIndexOfItemMarkAsSeen = 16;
      final int _cursorIndexOfItemLiveLabel = 17;
      final int _cursorIndexOfItemLiveBackground = 18;
      final int _cursorIndexOfItemLiveColor = 19;
      final int _cursorIndexOfItemLiveLabelSize = 20;
      final int _cursorIndexOfItemLiveBorderWidth = 21;
      final int _cursorIndexOfItemLiveBorderColor = 22;
      final int _cursorIndexOfItemLiveLabelPosition = 23;
      final int _cursorIndexOfItemNewLabelShow = 24;
      final int _cursorIndexOfItemNewLabel = 25;
      final int _cursorIndexOfItemNewBackground = 26;
      final int _cursorIndexOfItemNewColor = 27;
      final int _cursorIndexOfItemNewLabelPosition = 28;
      final int _cursorIndexOfItemNewLabelSize = 29;
      final int _cursorIndexOfBorderRadius = 30;
      final int _cursorIndexOfBorderWidth = 31;
      final int _cursorIndexOfBorderColor = 32;
      final int _cursorIndexOfTitle = 33;
      final int _cursorIndexOfShowTitle = 34;
      final int _cursorIndexOfTitleSize = 35;
      final int _cursorIndexOfTitleColor = 36;
      final int _cursorIndexOfStoryTextPosition = 37;
      final int _cursorIndexOfVerticalSpacing = 38;
      final int _cursorIndexOfHorizontalSpacing = 39;
      final int _cursorIndexOfItemsGap = 40;
      final int _cursorIndexOfHeaderBorderSize = 41;
      final int _cursorIndexOfHeaderBorderColor = 42;
      final int _cursorIndexOfHeaderAlign = 43;
      final int _cursorIndexOfModalBackground = 44;
      final int _cursorIndexOfModalBtnWidth = 45;
      final int _cursorIndexOfModalBtnHeight = 46;
      final int _cursorIndexOfModalBtnBackground = 47;
      final int _cursorIndexOfModalBtnFill = 48;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are kept only when their key was requested, so nothing outside the asked-for ids is
        // added to the map.
        if (_map.containsKey(_tmpKey)) {
          final ConfigurationEntity _item_1;
          final long _tmpWidgetId;
          _tmpWidgetId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpBackground;
          if (_cursor.isNull(_cursorIndexOfBackground)) {
            _tmpBackground = null;
          } else {
            _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
          }
          final int _tmpItemImgHeight;
          _tmpItemImgHeight = _cursor.getInt(_cursorIndexOfItemImgHeight);
          final int _tmpItemImgWidth;
          _tmpItemImgWidth = _cursor.getInt(_cursorIndexOfItemImgWidth);
          final int _tmpItemRadius;
          _tmpItemRadius = _cursor.getInt(_cursorIndexOfItemRadius);
          final String _tmpItemRadiusUnit;
          if (_cursor.isNull(_cursorIndexOfItemRadiusUnit)) {
            _tmpItemRadiusUnit = null;
          } else {
            _tmpItemRadiusUnit = _cursor.getString(_cursorIndexOfItemRadiusUnit);
          }
          final int _tmpItemFontSize;
          _tmpItemFontSize = _cursor.getInt(_cursorIndexOfItemFontSize);
          final String _tmpItemColor;
          if (_cursor.isNull(_cursorIndexOfItemColor)) {
            _tmpItemColor = null;
          } else {
            _tmpItemColor = _cursor.getString(_cursorIndexOfItemColor);
          }
          final TextAlign _tmpItemTextAlign;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfItemTextAlign)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfItemTextAlign);
          }
          // Lowercased with Locale.ROOT before matching. For example, "END" becomes "end" and
          // gives END, while "justify" or NULL gives CENTER.
          final String _tmpTextAlignValue = _tmp != null ? _tmp.toLowerCase(Locale.ROOT) : null;
          // Unknown or missing values fall back to CENTER
          if (Objects.equals(_tmpTextAlignValue, "start")) {
            _tmpItemTextAlign = TextAlign.START;
          } else if (Objects.equals(_tmpTextAlignValue, "end")) {
            _tmpItemTextAlign = TextAlign.END;
          } else {
            _tmpItemTextAlign = TextAlign.CENTER;
          }
          final boolean _tmpItemTitleShow;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfItemTitleShow);
          _tmpItemTitleShow = _tmp_1 != 0;
          final int _tmpItemBorderWidth;
          _tmpItemBorderWidth = _cursor.getInt(_cursorIndexOfItemBorderWidth);
          final String _tmpItemBorderColor;
          if (_cursor.isNull(_cursorIndexOfItemBorderColor)) {
            _tmpItemBorderColor = null;
          } else {
            _tmpItemBorderColor = _cursor.getString(_cursorIndexOfItemBorderColor);
          }
          final int _tmpItemBorderPadding;
          _tmpItemBorderPadding = _cursor.getInt(_cursorIndexOfItemBorderPadding);
          final int _tmpItemSeenOpacity;
          _tmpItemSeenOpacity = _cursor.getInt(_cursorIndexOfItemSeenOpacity);
          final String _tmpItemSeenBorderColor;
          if (_cursor.isNull(_cursorIndexOfItemSeenBorderColor)) {
            _tmpItemSeenBorderColor = null;
          } else {
            _tmpItemSeenBorderColor = _cursor.getString(_cursorIndexOfItemSeenBorderColor);
          }
          final int _tmpItemSeenBorderWidth;
          _tmpItemSeenBorderWidth = _cursor.getInt(_cursorIndexOfItemSeenBorderWidth);
          final boolean _tmpItemMarkAsSeen;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfItemMarkAsSeen);
          _tmpItemMarkAsSeen = _tmp_2 != 0;
          final String _tmpItemLiveLabel;
          if (_cursor.isNull(_cursorIndexOfItemLiveLabel)) {
            _tmpItemLiveLabel = null;
          } else {
            _tmpItemLiveLabel = _cursor.getString(_cursorIndexOfItemLiveLabel);
          }
          final String _tmpItemLiveBackground;
          if (_cursor.isNull(_cursorIndexOfItemLiveBackground)) {
            _tmpItemLiveBackground = null;
          } else {
            _tmpItemLiveBackground = _cursor.getString(_cursorIndexOfItemLiveBackground);
          }
          final String _tmpItemLiveColor;
          if (_cursor.isNull(_cursorIndexOfItemLiveColor)) {
            _tmpItemLiveColor = null;
          } else {
            _tmpItemLiveColor = _cursor.getString(_cursorIndexOfItemLiveColor);
          }
          final int _tmpItemLiveLabelSize;
          _tmpItemLiveLabelSize = _cursor.getInt(_cursorIndexOfItemLiveLabelSize);
          final int _tmpItemLiveBorderWidth;
          _tmpItemLiveBorderWidth = _cursor.getInt(_cursorIndexOfItemLiveBorderWidth);
          final String _tmpItemLiveBorderColor;
          if (_cursor.isNull(_cursorIndexOfItemLiveBorderColor)) {
            _tmpItemLiveBorderColor = null;
          } else {
            _tmpItemLiveBorderColor = _cursor.getString(_cursorIndexOfItemLiveBorderColor);
          }
          final LabelPosition _tmpItemLiveLabelPosition;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfItemLiveLabelPosition)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfItemLiveLabelPosition);
          }
          // Decoding of both label positions is left entirely to the converter, including how NULL
          // and unknown text are handled.
          _tmpItemLiveLabelPosition = __labelPositionConverter.toLabelPosition(_tmp_3);
          final boolean _tmpItemNewLabelShow;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfItemNewLabelShow);
          _tmpItemNewLabelShow = _tmp_4 != 0;
          final String _tmpItemNewLabel;
          if (_cursor.isNull(_cursorIndexOfItemNewLabel)) {
            _tmpItemNewLabel = null;
          } else {
            _tmpItemNewLabel = _cursor.getString(_cursorIndexOfItemNewLabel);
          }
          final String _tmpItemNewBackground;
          if (_cursor.isNull(_cursorIndexOfItemNewBackground)) {
            _tmpItemNewBackground = null;
          } else {
            _tmpItemNewBackground = _cursor.getString(_cursorIndexOfItemNewBackground);
          }
          final String _tmpItemNewColor;
          if (_cursor.isNull(_cursorIndexOfItemNewColor)) {
            _tmpItemNewColor = null;
          } else {
            _tmpItemNewColor = _cursor.getString(_cursorIndexOfItemNewColor);
          }
          final LabelPosition _tmpItemNewLabelPosition;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfItemNewLabelPosition)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfItemNewLabelPosition);
          }
          _tmpItemNewLabelPosition = __labelPositionConverter.toLabelPosition(_tmp_5);
          final int _tmpItemNewLabelSize;
          _tmpItemNewLabelSize = _cursor.getInt(_cursorIndexOfItemNewLabelSize);
          final int _tmpBorderRadius;
          _tmpBorderRadius = _cursor.getInt(_cursorIndexOfBorderRadius);
          final int _tmpBorderWidth;
          _tmpBorderWidth = _cursor.getInt(_cursorIndexOfBorderWidth);
          final String _tmpBorderColor;
          if (_cursor.isNull(_cursorIndexOfBorderColor)) {
            _tmpBorderColor = null;
          } else {
            _tmpBorderColor = _cursor.getString(_cursorIndexOfBorderColor);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final boolean _tmpShowTitle;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfShowTitle);
          _tmpShowTitle = _tmp_6 != 0;
          final int _tmpTitleSize;
          _tmpTitleSize = _cursor.getInt(_cursorIndexOfTitleSize);
          final String _tmpTitleColor;
          if (_cursor.isNull(_cursorIndexOfTitleColor)) {
            _tmpTitleColor = null;
          } else {
            _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
          }
          final StoryTextPosition _tmpStoryTextPosition;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfStoryTextPosition)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfStoryTextPosition);
          }
          // Case is ignored: "OUTSIDE_RIGHT" lowercases to "outside_right" and gives
          // OUTSIDE_RIGHT. This nullable field is the one enum read here that has no default
          // constant.
          final String _tmpStoryTextPositionValue = _tmp_7 != null ? _tmp_7.toLowerCase(Locale.ROOT) : null;
          // Unknown or missing values map to null
          if (Objects.equals(_tmpStoryTextPositionValue, "inline")) {
            _tmpStoryTextPosition = StoryTextPosition.INLINE;
          } else if (Objects.equals(_tmpStoryTextPositionValue, "outside_right")) {
            _tmpStoryTextPosition = StoryTextPosition.OUTSIDE_RIGHT;
          } else if (Objects.equals(_tmpStoryTextPositionValue, "undefined")) {
            _tmpStoryTextPosition = StoryTextPosition.UNDEFINED;
          } else {
            _tmpStoryTextPosition = null;
          }
          final int _tmpVerticalSpacing;
          _tmpVerticalSpacing = _cursor.getInt(_cursorIndexOfVerticalSpacing);
          final int _tmpHorizontalSpacing;
          _tmpHorizontalSpacing = _cursor.getInt(_cursorIndexOfHorizontalSpacing);
          final int _tmpItemsGap;
          _tmpItemsGap = _cursor.getInt(_cursorIndexOfItemsGap);
          final int _tmpHeaderBorderSize;
          _tmpHeaderBorderSize = _cursor.getInt(_cursorIndexOfHeaderBorderSize);
          final String _tmpHeaderBorderColor;
          if (_cursor.isNull(_cursorIndexOfHeaderBorderColor)) {
            _tmpHeaderBorderColor = null;
          } else {
            _tmpHeaderBorderColor = _cursor.getString(_cursorIndexOfHeaderBorderColor);
          }
          final TitleAlign _tmpHeaderAlign;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfHeaderAlign)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfHeaderAlign);
          }
          // For example, "Right" becomes "right" and gives RIGHT. "middle", an empty string and
          // NULL all give CENTER.
          final String _tmpHeaderAlignValue = _tmp_8 != null ? _tmp_8.toLowerCase(Locale.ROOT) : null;
          // Unknown or missing values fall back to CENTER
          if (Objects.equals(_tmpHeaderAlignValue, "left")) {
            _tmpHeaderAlign = TitleAlign.LEFT;
          } else if (Objects.equals(_tmpHeaderAlignValue, "right")) {
            _tmpHeaderAlign = TitleAlign.RIGHT;
          } else {
            _tmpHeaderAlign = TitleAlign.CENTER;
          }
          final String _tmpModalBackground;
          if (_cursor.isNull(_cursorIndexOfModalBackground)) {
            _tmpModalBackground = null;
          } else {
            _tmpModalBackground = _cursor.getString(_cursorIndexOfModalBackground);
          }
          final int _tmpModalBtnWidth;
          _tmpModalBtnWidth = _cursor.getInt(_cursorIndexOfModalBtnWidth);
          final int _tmpModalBtnHeight;
          _tmpModalBtnHeight = _cursor.getInt(_cursorIndexOfModalBtnHeight);
          final String _tmpModalBtnBackground;
          if (_cursor.isNull(_cursorIndexOfModalBtnBackground)) {
            _tmpModalBtnBackground = null;
          } else {
            _tmpModalBtnBackground = _cursor.getString(_cursorIndexOfModalBtnBackground);
          }
          final String _tmpModalBtnFill;
          if (_cursor.isNull(_cursorIndexOfModalBtnFill)) {
            _tmpModalBtnFill = null;
          } else {
            _tmpModalBtnFill = _cursor.getString(_cursorIndexOfModalBtnFill);
          }
          _item_1 = new ConfigurationEntity(_tmpWidgetId,_tmpBackground,_tmpItemImgHeight,_tmpItemImgWidth,_tmpItemRadius,_tmpItemRadiusUnit,_tmpItemFontSize,_tmpItemColor,_tmpItemTextAlign,_tmpItemTitleShow,_tmpItemBorderWidth,_tmpItemBorderColor,_tmpItemBorderPadding,_tmpItemSeenOpacity,_tmpItemSeenBorderColor,_tmpItemSeenBorderWidth,_tmpItemMarkAsSeen,_tmpItemLiveLabel,_tmpItemLiveBackground,_tmpItemLiveColor,_tmpItemLiveLabelSize,_tmpItemLiveBorderWidth,_tmpItemLiveBorderColor,_tmpItemLiveLabelPosition,_tmpItemNewLabelShow,_tmpItemNewLabel,_tmpItemNewBackground,_tmpItemNewColor,_tmpItemNewLabelPosition,_tmpItemNewLabelSize,_tmpBorderRadius,_tmpBorderWidth,_tmpBorderColor,_tmpTitle,_tmpShowTitle,_tmpTitleSize,_tmpTitleColor,_tmpStoryTextPosition,_tmpVerticalSpacing,_tmpHorizontalSpacing,_tmpItemsGap,_tmpHeaderBorderSize,_tmpHeaderBorderColor,_tmpHeaderAlign,_tmpModalBackground,_tmpModalBtnWidth,_tmpModalBtnHeight,_tmpModalBtnBackground,_tmpModalBtnFill);
          // Replaces the placeholder, or an earlier row for the same key, with the entity just
          // built.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and keying as the configuration loader. Each requested widget id ends up with
  // its ad config row, or keeps its null placeholder when no row exists.
  public final void __fetchRelationshipadConfigsAscomAndroidSdkDbEntityActionData(
      final LongSparseArray<ActionData> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ActionData> _tmpInnerMap = new LongSparseArray<ActionData>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipadConfigsAscomAndroidSdkDbEntityActionData(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ActionData>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipadConfigsAscomAndroidSdkDbEntityActionData(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `widgetId`,`provider`,`startAdsAt`,`frequency`,`maxCount`,`enabled`,`adLabel`,`adLabelBackground`,`adLabelColor`,`allowAdSkip`,`minAutoAdvance`,`adLabelFontSize`,`adUnitPath` FROM `adConfigs` WHERE `widgetId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "widgetId");
      // A missing widgetId column leaves every key at its current value, null for calls from
      // getWidgetWithDetails.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfProvider = 1;
      final int _cursorIndexOfStartAdsAt = 2;
      final int _cursorIndexOfFrequency = 3;
      final int _cursorIndexOfMaxCount = 4;
      final int _cursorIndexOfEnabled = 5;
      final int _cursorIndexOfAdLabel = 6;
      final int _cursorIndexOfAdLabelBackground = 7;
      final int _cursorIndexOfAdLabelColor = 8;
      final int _cursorIndexOfAllowAdSkip = 9;
      final int _cursorIndexOfMinAutoAdvance = 10;
      final int _cursorIndexOfAdLabelFontSize = 11;
      final int _cursorIndexOfAdUnitPath = 12;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final ActionData _item_1;
          final long _tmpWidgetId;
          _tmpWidgetId = _cursor.getLong(_cursorIndexOfId);
          final AdsConfigProvider _tmpProvider;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfProvider)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfProvider);
          }
          // A value that cannot be decoded throws here, mid-loop. The exception passes out through
          // getWidgetWithDetails, so the whole StoryMeta load fails rather than returning a
          // partial result.
          _tmpProvider = __toAdsConfigProvider(_tmp);
          final int _tmpStartAdsAt;
          _tmpStartAdsAt = _cursor.getInt(_cursorIndexOfStartAdsAt);
          final int _tmpFrequency;
          _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
          final int _tmpMaxCount;
          _tmpMaxCount = _cursor.getInt(_cursorIndexOfMaxCount);
          final boolean _tmpEnabled;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
          _tmpEnabled = _tmp_1 != 0;
          final String _tmpAdLabel;
          if (_cursor.isNull(_cursorIndexOfAdLabel)) {
            _tmpAdLabel = null;
          } else {
            _tmpAdLabel = _cursor.getString(_cursorIndexOfAdLabel);
          }
          final String _tmpAdLabelBackground;
          if (_cursor.isNull(_cursorIndexOfAdLabelBackground)) {
            _tmpAdLabelBackground = null;
          } else {
            _tmpAdLabelBackground = _cursor.getString(_cursorIndexOfAdLabelBackground);
          }
          final String _tmpAdLabelColor;
          if (_cursor.isNull(_cursorIndexOfAdLabelColor)) {
            _tmpAdLabelColor = null;
          } else {
            _tmpAdLabelColor = _cursor.getString(_cursorIndexOfAdLabelColor);
          }
          final boolean _tmpAllowAdSkip;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfAllowAdSkip);
          _tmpAllowAdSkip = _tmp_2 != 0;
          final int _tmpMinAutoAdvance;
          _tmpMinAutoAdvance = _cursor.getInt(_cursorIndexOfMinAutoAdvance);
          final int _tmpAdLabelFontSize;
          _tmpAdLabelFontSize = _cursor.getInt(_cursorIndexOfAdLabelFontSize);
          final String _tmpAdUnitPath;
          if (_cursor.isNull(_cursorIndexOfAdUnitPath)) {
            _tmpAdUnitPath = null;
          } else {
            _tmpAdUnitPath = _cursor.getString(_cursorIndexOfAdUnitPath);
          }
          _item_1 = new ActionData(_tmpWidgetId,_tmpProvider,_tmpStartAdsAt,_tmpFrequency,_tmpMaxCount,_tmpEnabled,_tmpAdLabel,_tmpAdLabelBackground,_tmpAdLabelColor,_tmpAllowAdSkip,_tmpMinAutoAdvance,_tmpAdLabelFontSize,_tmpAdUnitPath);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends every fonts row to the list stored under its widgetId, so one widget can collect any
  // number of fonts. Ids with no rows keep the list they came with, which is empty when called
  // from getWidgetWithDetails. Keys whose value is null get nothing, because rows are only added
  // to an existing list.
  public final void __fetchRelationshipfontsAscomAndroidSdkDbEntityFontEntity(
      final LongSparseArray<ArrayList<FontEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FontEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<FontEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The sub-map holds the same list objects as _map, so fonts appended by the recursive call
        // already land in the caller's lists. That is why this chunking, unlike the other two
        // loaders, needs no putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfontsAscomAndroidSdkDbEntityFontEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FontEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipfontsAscomAndroidSdkDbEntityFontEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `widgetId`,`configProperty`,`type`,`family`,`fontId` FROM `fonts` WHERE `widgetId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "widgetId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfConfigProperty = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfFamily = 3;
      final int _cursorIndexOfFontId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A null list means the key was not requested, or was requested with a null value, and the
        // row is skipped.
        final ArrayList<FontEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FontEntity _item_1;
          final long _tmpWidgetId;
          _tmpWidgetId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpConfigProperty;
          if (_cursor.isNull(_cursorIndexOfConfigProperty)) {
            _tmpConfigProperty = null;
          } else {
            _tmpConfigProperty = _cursor.getString(_cursorIndexOfConfigProperty);
          }
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          final String _tmpFamily;
          if (_cursor.isNull(_cursorIndexOfFamily)) {
            _tmpFamily = null;
          } else {
            _tmpFamily = _cursor.getString(_cursorIndexOfFamily);
          }
          final String _tmpFontId;
          if (_cursor.isNull(_cursorIndexOfFontId)) {
            _tmpFontId = null;
          } else {
            _tmpFontId = _cursor.getString(_cursorIndexOfFontId);
          }
          _item_1 = new FontEntity(_tmpWidgetId,_tmpConfigProperty,_tmpType,_tmpFamily,_tmpFontId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Decodes the strings written by the ActionData binder back into constants. Matching is exact
  // and case-sensitive, so a lowercase form of a valid name throws IllegalArgumentException just
  // like unknown text.
  public final AdsConfigProvider __toAdsConfigProvider(final String _value) {
    // A NULL provider column decodes to null instead of throwing, matching the binder, which
    // writes SQL NULL for a null provider.
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "STORIFYME": {
        return AdsConfigProvider.STORIFYME;
      }
      case "ADMANAGER": {
        return AdsConfigProvider.ADMANAGER;
      }
      case "ADSENSE": {
        return AdsConfigProvider.ADSENSE;
      }
      case "CUSTOM": {
        return AdsConfigProvider.CUSTOM;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
