/*
 * Implements DesktopAppWidgetDao over a RoomDatabase. insert binds an entity's four columns into
 * an INSERT OR REPLACE. delete binds one id into a reused DELETE statement. Each runs inside its
 * own transaction, which commits only when the statement finishes without throwing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DesktopAppWidgetDao_Impl implements DesktopAppWidgetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DesktopAppWidgetEntity> __insertionAdapterOfDesktopAppWidgetEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DesktopAppWidgetDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDesktopAppWidgetEntity = new EntityInsertionAdapter<DesktopAppWidgetEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `desktop_app_widget` (`appWidgetId`,`type`,`extra`,`gameId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull SupportSQLiteStatement stmt, DesktopAppWidgetEntity value) {
        // Bind indexes start at 1 and follow the column order of the query above: id, type, extra,
        // gameId.
        stmt.bindLong(1, value.getAppWidgetId());
        stmt.bindLong(2, value.getType());
        stmt.bindString(3, value.getExtra());
        stmt.bindString(4, value.getGameId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM desktop_app_widget WHERE appWidgetId = ?";
      }
    };
  }

  @Override
  public void insert(final DesktopAppWidgetEntity entity) {
    // Throws when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDesktopAppWidgetEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int appWidgetId) {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is shared: acquire hands it out, and the release in finally returns it
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, appWidgetId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without setTransactionSuccessful, endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }
}
