/*
 * Room data access for the game_offline_package table, one row per gameId. insert adds or replaces
 * a row, update changes lastIndex and folder of an existing row, delete removes a row by gameId,
 * and findByCode and all read rows through the private query helper. Each write runs in its own
 * transaction on __db. Everything runs synchronously on the calling thread, and each method first
 * asserts it is not inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class GameOfflinePackageDaoImpl implements GameOfflinePackageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GameOfflinePackageEntity> __insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<GameOfflinePackageEntity> __deletionAdapter;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public GameOfflinePackageDaoImpl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<GameOfflinePackageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Bound in column order. Because of OR REPLACE, inserting an entity whose gameId already
        // exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `game_offline_package` (`gameId`,`gameName`,`lastIndex`,`folder`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, GameOfflinePackageEntity value) {
        stmt.bindString(1, value.getGameId());
        stmt.bindString(2, value.getGameName());
        stmt.bindString(3, value.getLastIndex());
        stmt.bindString(4, value.getFolder());
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<GameOfflinePackageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on the primary key only, so the other fields of the passed entity play no part.
        return "DELETE FROM `game_offline_package` WHERE `gameId` = ?";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, GameOfflinePackageEntity value) {
        stmt.bindString(1, value.getGameId());
      }
    };
    // One compiled statement is shared across update calls. update binds lastIndex, folder and
    // gameId into the three placeholders, in that order.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE game_offline_package SET lastIndex = ?, folder = ? WHERE gameId = ?";
      }
    };
  }

  @Override
  public GameOfflinePackageEntity findByCode(final String gameId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM game_offline_package WHERE gameId = ?", 1);
    _statement.bindString(1, gameId);
    List<GameOfflinePackageEntity> _result = query(_statement);
    // No match gives null. The primary key allows at most one row.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public void insert(final GameOfflinePackageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapter.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String gameId, final String lastIndex, final String folder) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    _stmt.bindString(1, lastIndex);
    _stmt.bindString(2, folder);
    _stmt.bindString(3, gameId);
    __db.beginTransaction();
    try {
      // A gameId with no row changes nothing and inserts nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally, so the shared statement is handed back even when
      // the update throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<GameOfflinePackageEntity> all() {
    // Zero bind arguments; an empty table gives an empty list.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM game_offline_package", 0));
  }

  @Override
  public void delete(final GameOfflinePackageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapter.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes ownership of _statement: the cursor is closed and the statement released in finally,
   * whether mapping succeeds or throws.
   */
  private List<GameOfflinePackageEntity> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GameOfflinePackageEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Columns are found by name, so their order in the table does not matter. A missing column
        // throws IllegalArgumentException.
        _result.add(new GameOfflinePackageEntity(
            _cursor.getString(_cursor.getColumnIndexOrThrow("gameId")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("gameName")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("lastIndex")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("folder"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
