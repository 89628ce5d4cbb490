/*
 * Implements AlarmDao on Room's helper classes. The constructor prepares three reusable statements
 * against the given database: an insert-or-replace over the eight stored columns, a delete by id,
 * and a delete of all rows. Each write method runs inside its own transaction and commits only if
 * its statement finishes. observeList wraps a SELECT in a Flowable that Room re-runs whenever the
 * Alarm table changes, rebuilding Alarm objects column by column.
 */
package com.garritia.train.data.alarm;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDao_Impl implements AlarmDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<Alarm> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<Alarm> deletionAdapter;

    private final SharedSQLiteStatement clearStatement;

    public AlarmDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<Alarm>(db) {
            @Override
            public String createQuery() {
                // The column list leaves out state because Alarm marks it @Ignore; OR REPLACE
                // makes an insert with an existing id overwrite that row.
                return "INSERT OR REPLACE INTO `Alarm` (`id`,`hour`,`minute`,`weeks`,`enable`,`action`,`effectId`,`soundId`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Alarm value) {
                // Bind positions 1 to 8 follow the column order in createQuery, and enable is
                // stored as 1 or 0.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getHour());
                stmt.bindLong(3, value.getMinute());
                stmt.bindLong(4, value.getWeeks());
                final int _tmp = value.isEnable() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                stmt.bindLong(6, value.getAction());
                stmt.bindLong(7, value.getEffectId());
                stmt.bindLong(8, value.getSoundId());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Alarm>(db) {
            @Override
            public String createQuery() {
                // Matches by id only, so any Alarm carrying that id removes the row whatever its
                // other fields; an id with no row deletes nothing.
                return "DELETE FROM `Alarm` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Alarm value) {
                stmt.bindLong(1, value.getId());
            }
        };
        // Shared so that repeated clear calls reuse one compiled statement.
        this.clearStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Alarm";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Alarm... alarms) {
        // Room's check that no suspending transaction is open on this thread, before this blocking
        // call begins its own transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // All the alarms are written in one transaction, so a failure part way through rolls
            // back the earlier rows; an empty array writes nothing.
            insertionAdapter.insert(alarms);
            // Without this mark, endTransaction rolls back instead of committing, which is what
            // happens when the insert throws.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void inserts(final List<Alarm> alarms) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Same single-transaction behaviour as the varargs insert, applied to the list.
            insertionAdapter.insert(alarms);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void delete(final Alarm alarm) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapter.handle(alarm);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void clear() {
        db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally, so the shared statement goes
        // back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            clearStatement.release(_stmt);
        }
    }

    @Override
    public Flowable<List<Alarm>> observeList() {
        final String _sql = "SELECT * FROM Alarm";
        // The query has no bind arguments, hence 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means the query runs outside a transaction; the table name tells Room which
        // changes re-run call(), so each write to Alarm emits a fresh full list.
        return RxRoom.createFlowable(db, false, new String[]{"Alarm"}, new Callable<List<Alarm>>() {
            @Override
            public List<Alarm> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column indices are looked up once per run, and a missing column throws
                    // rather than letting the code read the wrong one.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
                    final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
                    final int _cursorIndexOfWeeks = CursorUtil.getColumnIndexOrThrow(_cursor, "weeks");
                    final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
                    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
                    final int _cursorIndexOfEffectId = CursorUtil.getColumnIndexOrThrow(_cursor, "effectId");
                    final int _cursorIndexOfSoundId = CursorUtil.getColumnIndexOrThrow(_cursor, "soundId");
                    // Sized to the row count; an empty table yields an empty list, not null.
                    final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Alarm _item;
                        // The no-argument constructor advances Alarm's id counter and sets
                        // defaults, which the setters below overwrite with the stored values;
                        // state keeps its default of NORMAL because it is not a column.
                        _item = new Alarm();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final int _tmpHour;
                        _tmpHour = _cursor.getInt(_cursorIndexOfHour);
                        _item.setHour(_tmpHour);
                        final int _tmpMinute;
                        _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
                        _item.setMinute(_tmpMinute);
                        final int _tmpWeeks;
                        _tmpWeeks = _cursor.getInt(_cursorIndexOfWeeks);
                        _item.setWeeks(_tmpWeeks);
                        final boolean _tmpEnable;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfEnable);
                        // Any non-zero stored value reads as enabled.
                        _tmpEnable = _tmp != 0;
                        _item.setEnable(_tmpEnable);
                        final int _tmpAction;
                        _tmpAction = _cursor.getInt(_cursorIndexOfAction);
                        _item.setAction(_tmpAction);
                        final int _tmpEffectId;
                        _tmpEffectId = _cursor.getInt(_cursorIndexOfEffectId);
                        _item.setEffectId(_tmpEffectId);
                        final int _tmpSoundId;
                        _tmpSoundId = _cursor.getInt(_cursorIndexOfSoundId);
                        _item.setSoundId(_tmpSoundId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, including when a column lookup throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Empty because every stored column is a primitive, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
