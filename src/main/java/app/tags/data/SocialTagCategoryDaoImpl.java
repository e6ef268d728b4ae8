/*
 * Reads and updates rows of tbl_category through Room. Each query method builds a pooled statement
 * and hands a Callable to the invalidation tracker, which reruns it whenever tbl_category changes.
 * The callable maps each row into a SocialTagCategory and parses the tags column from JSON with
 * the shared parser. The toggle uses one reusable update statement, run inside a write transaction
 * on Room's coroutine path. The three reads repeat the same column lookup and row mapping, so a
 * schema change must be mirrored in each of them.
 */
package app.tags.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranor.increaseinstalikes.data.model.SocialTagCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.tags.parse.OptionValuesParser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

public final class SocialTagCategoryDaoImpl implements SocialTagCategoryDao {
    /**
     * Owns the connection, the transactions and the invalidation tracker that every method here
     * relies on.
     */
    public final RoomDatabase database;
    /**
     * Cached update statement reused across toggles; each acquire must be paired with a release.
     */
    public final SharedSQLiteStatement toggleFavoriteStatement;
    /**
     * Shared by every query callable to turn the tags column into a string list.
     */
    public final OptionValuesParser optionParser = new OptionValuesParser();

    public SocialTagCategoryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        new AtomicBoolean(false);
        // Built once per DAO, so every toggle reuses the same prepared statement when it is free.
        this.toggleFavoriteStatement = new SharedSQLiteStatement(__db) {
            // Toggles the favorite flag of the category with the given id; the row itself stays.
            @Override
            public String createQuery() {
                // SQLite's NOT turns 1 into 0 and 0 into 1, so toggling twice restores the flag;
                // an id with no row updates nothing and raises no error.
                final String _query = "UPDATE tbl_category SET favorite = NOT favorite WHERE id = ?";
                return _query;
            }
        };
    }

    @Override // app.tags.data.SocialTagCategoryDao
    public Object toggleFavorite(final int id, Continuation<? super Unit> $completion) {
        RoomDatabase __db = this.database;
        // Runs the toggle inside a transaction on whichever thread invokes it.
        class ToggleFavoriteCallable implements Callable<Unit> {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                SupportSQLiteStatement stmt = SocialTagCategoryDaoImpl.this.toggleFavoriteStatement.acquire();
                // Only one caller at a time may use the cached statement; a caller that loses the
                // flag gets its own, so concurrent toggles never share bound arguments.
                // Binds the category id to the statement's single parameter.
                stmt.bindLong(1, (long) id);
                RoomDatabase roomDatabase = SocialTagCategoryDaoImpl.this.database;
                // The update and its commit share one transaction; setTransactionSuccessful must
                // run before endTransaction or the change is rolled back.
                roomDatabase.beginTransaction();
                try {
                    // The affected-row count is discarded, so callers cannot tell whether the id
                    // existed.
                    stmt.executeUpdateDelete();
                    SocialTagCategoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The finally block always ends the transaction and returns the statement,
                    // even when the update throws; ending without the success mark rolls the
                    // change back.
                    SocialTagCategoryDaoImpl.this.database.endTransaction();
                    SocialTagCategoryDaoImpl.this.toggleFavoriteStatement.release(stmt);
                }
            }
        }
        ToggleFavoriteCallable _callable = new ToggleFavoriteCallable();
        Object _result;
        // Runs the callable in a transaction on the database's transaction executor, or directly
        // when the caller is already inside one.
        _result = CoroutinesRoom.execute(__db, true, _callable, $completion);
        // Holds either the finished Unit or the coroutine suspension marker, following the
        // Continuation calling convention.
        return _result;
    }

    @Override // app.tags.data.SocialTagCategoryDao
    public LiveData<List<SocialTagCategory>> getAllCategories() {
        // Pooled query with zero bound arguments; it is released only when the callable is
        // finalized, so the LiveData keeps it for its whole lifetime.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tbl_category", 0);
        // The false argument means the callable is not wrapped in a transaction; the tracker
        // watches tbl_category and reruns call when the table changes, including after a favorite
        // toggle.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tbl_category"}, false, new Callable<List<SocialTagCategory>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<SocialTagCategory> call() {
                Cursor _cursor = DBUtil.query(SocialTagCategoryDaoImpl.this.database, _statement, false, null);
                try {
                    // Column indexes are resolved by name on every run; a missing column throws
                    // instead of reading the wrong field.
                    int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Sized to the row count, so an empty table yields an empty list and never
                    // null.
                    ArrayList<SocialTagCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        // favorite is stored as an integer and becomes true for any nonzero value;
                        // a null tags column makes the parser throw, which fails the whole query.
                        _result.add(new SocialTagCategory(_tmpCategoryName, SocialTagCategoryDaoImpl.this.optionParser.parseOptionValues(_cursor.getString(_cursorIndexOfTags)), _cursor.getInt(_cursorIndexOfFavorite) != 0, _cursor.getInt(_cursorIndexOfId)));
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when parsing a row throws.
                    _cursor.close();
                }
            }
        });
    }

    @Override // app.tags.data.SocialTagCategoryDao
    public LiveData<SocialTagCategory> getCategoryById(int id) {
        // One placeholder, bound here once, so every rerun of the callable queries the same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tbl_category where id = ?", 1);
        _statement.bindLong(1, (long) id);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tbl_category"}, false, new Callable<SocialTagCategory>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public SocialTagCategory call() {
                SocialTagCategory _result;
                Cursor _cursor = DBUtil.query(SocialTagCategoryDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Only the first row is read and any further rows are ignored; with no match
                    // the LiveData emits null.
                    if (_cursor.moveToFirst()) {
                        String _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        _result = new SocialTagCategory(_tmpCategoryName, SocialTagCategoryDaoImpl.this.optionParser.parseOptionValues(_cursor.getString(_cursorIndexOfTags)), _cursor.getInt(_cursorIndexOfFavorite) != 0, _cursor.getInt(_cursorIndexOfId));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override // app.tags.data.SocialTagCategoryDao
    public LiveData<List<SocialTagCategory>> getFavoriteCategories() {
        // The toggle only ever writes 0 or 1, so for toggled rows this filter agrees with the
        // nonzero check used in the row mapping.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tbl_category where favorite = 1", 0);
        // Watches the whole table, so toggling any category reruns this query; for example,
        // toggling id 3 from 0 to 1 makes the list emit again with that row included.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"tbl_category"}, false, new Callable<List<SocialTagCategory>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<SocialTagCategory> call() {
                Cursor _cursor = DBUtil.query(SocialTagCategoryDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    ArrayList<SocialTagCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        // Same row mapping as getAllCategories; every row returned here maps
                        // favorite to true.
                        _result.add(new SocialTagCategory(_tmpCategoryName, SocialTagCategoryDaoImpl.this.optionParser.parseOptionValues(_cursor.getString(_cursorIndexOfTags)), _cursor.getInt(_cursorIndexOfFavorite) != 0, _cursor.getInt(_cursorIndexOfId)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }
}
