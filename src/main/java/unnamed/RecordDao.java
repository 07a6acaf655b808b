package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordDao extends BaseDao2 {
	private final RoomDatabase __db;

	private final EntityInsertionAdapter<Record> __insertionAdapterOfRecord;

	private final EntityDeletionOrUpdateAdapter<Record> __deletionAdapterOfRecord;

	private final EntityDeletionOrUpdateAdapter<Record> __updateAdapterOfRecord;

	private final SharedSQLiteStatement __preparedStmtOfUpdateName;

	public RecordDao(final RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfRecord = new EntityInsertionAdapter<Record>(__db) {
			@Override
			public String createQuery() {
				return StringDecoder.decode("");
			}

			@Override
			public void bind(final SupportSQLiteStatement statement, final Record entity) {
				statement.bindLong(1, entity.getId());
				statement.bindLong(2, entity.getKind());
				if (entity.getName() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getName());
				}
				if (entity.getValue() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getValue());
				}
			}
		};
		this.__deletionAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(__db) {
			@Override
			public String createQuery() {
				return StringDecoder.decode("");
			}

			@Override
			public void bind(final SupportSQLiteStatement statement, final Record entity) {
				statement.bindLong(1, entity.getId());
			}
		};
		this.__updateAdapterOfRecord = new EntityDeletionOrUpdateAdapter<Record>(__db) {
			@Override
			public String createQuery() {
				return StringDecoder.decode("");
			}

			@Override
			public void bind(final SupportSQLiteStatement statement, final Record entity) {
				statement.bindLong(1, entity.getId());
				statement.bindLong(2, entity.getKind());
				if (entity.getName() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.getName());
				}
				if (entity.getValue() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.getValue());
				}
				statement.bindLong(5, entity.getId());
			}
		};
		this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = StringDecoder.decode("");
				return StringDecoder.decode("");
			}
		};
	}

	@Override
	public void delete(final Record record) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__deletionAdapterOfRecord.handle(record);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public List<Record> getAll() {
		final String _sql = StringDecoder.decode("");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final Record _item;
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final int _tmpKind;
				_tmpKind = _cursor.getInt(_cursorIndexOfKind);
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				final String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item = new Record(_tmpId, _tmpKind, _tmpName, _tmpValue);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<Record> getByKind(final int kind) {
		final String _sql = StringDecoder.decode("");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, kind);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final Record _item;
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final int _tmpKind;
				_tmpKind = _cursor.getInt(_cursorIndexOfKind);
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				final String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item = new Record(_tmpId, _tmpKind, _tmpName, _tmpValue);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<Record> getByKindAndName(final int kind, final String name) {
		final String _sql = StringDecoder.decode("");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, kind);
		_argIndex = 2;
		if (name == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, name);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final List<Record> _result = new ArrayList<Record>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final Record _item;
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final int _tmpKind;
				_tmpKind = _cursor.getInt(_cursorIndexOfKind);
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				final String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item = new Record(_tmpId, _tmpKind, _tmpName, _tmpValue);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public Record getById(final int id) {
		final String _sql = StringDecoder.decode("");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, id);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
			final Record _result;
			if (_cursor.moveToFirst()) {
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final int _tmpKind;
				_tmpKind = _cursor.getInt(_cursorIndexOfKind);
				final String _tmpName;
				_tmpName = _cursor.getString(_cursorIndexOfName);
				final String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_result = new Record(_tmpId, _tmpKind, _tmpName, _tmpValue);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public Flow<Record> observeById(final int id) {
		final String _sql = StringDecoder.decode("");
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, id);
		return CoroutinesRoom.createFlow(__db, false, new String[]{StringDecoder.decode("")}, new Callable<Record>() {
			@Override
			public Record call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
					final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
					final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(""));
					final Record _result;
					if (_cursor.moveToFirst()) {
						final int _tmpId;
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						final int _tmpKind;
						_tmpKind = _cursor.getInt(_cursorIndexOfKind);
						final String _tmpName;
						_tmpName = _cursor.getString(_cursorIndexOfName);
						final String _tmpValue;
						_tmpValue = _cursor.getString(_cursorIndexOfValue);
						_result = new Record(_tmpId, _tmpKind, _tmpName, _tmpValue);
					} else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			public void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public void updateName(final String name, final int id) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
		int _argIndex = 1;
		if (name == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, name);
		}
		_argIndex = 2;
		_stmt.bindLong(_argIndex, id);
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateName.release(_stmt);
		}
	}

	@Override
	public long insert(final Record record) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			final long _result = __insertionAdapterOfRecord.insertAndReturnId(record);
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public int update(final Record... records) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			final int _total = __updateAdapterOfRecord.handleMultiple(records);
			__db.setTransactionSuccessful();
			return _total;
		} finally {
			__db.endTransaction();
		}
	}
}
