package app.tags.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.TransactionElement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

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
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Room-style DAO over tbl_category; the tags column holds a JSON string list decoded by
 * optionParser.
 */
public final class SocialTagCategoryDaoImpl implements SocialTagCategoryDao {
    public final RoomDatabase database;
    public final SharedSQLiteStatement deleteStatement;
    public final OptionValuesParser optionParser = new OptionValuesParser();

    public SocialTagCategoryDaoImpl(RoomDatabase __db) {
        this.database = __db;
        new AtomicBoolean(false);
        this.deleteStatement = new SharedSQLiteStatement(__db) {
        };
    }

    @Override // app.tags.data.SocialTagCategoryDao
    public Object deleteCategory(final int id, Continuation<? super Unit> $completion) {
        RoomDatabase __db = this.database;
        // Runs the delete inside a transaction on whichever thread invokes it.
        class DeleteCallable implements Callable<Unit> {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                FrameworkSQLiteStatement stmt;
                SharedSQLiteStatement __globalStmt = SocialTagCategoryDaoImpl.this.deleteStatement;
                __globalStmt.b.a();
                // Only one caller at a time may use the cached statement; a caller that loses the
                // flag gets its own, so concurrent deletes never share bound arguments.
                if (__globalStmt.a.compareAndSet(false, true)) {
                    if (__globalStmt.c == null) {
                        __globalStmt.c = __globalStmt.a();
                    }
                    stmt = __globalStmt.c;
                } else {
                    stmt = __globalStmt.a();
                }
                // Binds the category id to the statement's single parameter.
                stmt.e.bindLong(1, (long) id);
                RoomDatabase roomDatabase = SocialTagCategoryDaoImpl.this.database;
                roomDatabase.a();
                SupportSQLiteDatabase db = roomDatabase.d.b();
                roomDatabase.e.i(db);
                ((FrameworkSQLiteDatabase) db).e.beginTransaction();
                try {
                    // The update runs before the transaction is marked successful; an exception
                    // skips the mark.
                    stmt.f.executeUpdateDelete();
                    ((FrameworkSQLiteDatabase) SocialTagCategoryDaoImpl.this.database.d.b()).e.setTransactionSuccessful();
                    return Unit.a;
                } finally {
                    SocialTagCategoryDaoImpl.this.database.e();
                    SharedSQLiteStatement __globalStmt2 = SocialTagCategoryDaoImpl.this.deleteStatement;
                    // Clears the in-use flag only if the cached statement was the one taken,
                    // leaving it free for the next caller.
                    if (stmt == __globalStmt2.c) {
                        __globalStmt2.a.set(false);
                    }
                }
            }
        }
        DeleteCallable _callable = new DeleteCallable();
        Object _result;
        // Already inside an open transaction: run the statement directly
        if (__db.g() && __db.f()) {
            _callable.call();
            _result = Unit.a;
        } else {
            TransactionElement transactionElement = $completion.d().get(TransactionElement.e);
            // Reuse or create the dispatcher backed by the transaction executor
            Map<String, Object> backingFieldMap = __db.k;
            Intrinsics.b(backingFieldMap, "backingFieldMap");
            // One dispatcher per database, cached under this key, so every delete shares the same
            // transaction executor.
            Object dispatcher = backingFieldMap.get("TransactionDispatcher");
            if (dispatcher == null) {
                Executor transactionExecutor = __db.c_3;
                Intrinsics.b(transactionExecutor, "transactionExecutor");
                dispatcher = e.e.a.c.a.G0(transactionExecutor);
                backingFieldMap.put("TransactionDispatcher", dispatcher);
            }
            CoroutineDispatcher transactionDispatcher = (CoroutineDispatcher) dispatcher;
            // The block wraps the callable, so the delete runs wherever this block is started.
            p.u.a block = new p.u.a(_callable, null);
            // Run the block in the caller's context combined with the transaction dispatcher
            CoroutineContext oldContext = $completion.d();
            CoroutineContext newContext = oldContext.plus(transactionDispatcher);
            if (newContext == null) {
                Intrinsics.e("$this$checkCompletion");
                throw null;
            }
            Job job = newContext.get(Job.d);
            if (job != null && !job.f()) {
                throw job.x();
            }
            // Same context after adding the dispatcher: the block runs in a scope coroutine with
            // no thread switch.
            if (newContext == oldContext) {
                ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>(newContext, $completion);
                _result = e.e.a.c.a.R1(scopeCoroutine, scopeCoroutine, block);
            } else {
                int interceptorFlag = ContinuationInterceptor.b;
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.a;
                if (Intrinsics.a((ContinuationInterceptor) newContext.get(interceptorKey), (ContinuationInterceptor) oldContext.get(interceptorKey))) {
                    // Same interceptor: start undispatched with the new thread context
                    UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine<>(newContext, $completion);
                    Object oldState = ThreadContextKt.c(newContext, null);
                    try {
                        _result = e.e.a.c.a.R1(undispatchedCoroutine, undispatchedCoroutine, block);
                    } finally {
                        ThreadContextKt.a(newContext, oldState);
                    }
                } else {
                    // Different interceptor: the block is dispatched onto the transaction
                    // dispatcher, and the caller may be suspended until it finishes.
                    DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine<>(newContext, $completion);
                    dispatchedCoroutine.R();
                    e.e.a.c.a.Q1(block, dispatchedCoroutine, dispatchedCoroutine);
                    _result = dispatchedCoroutine.U();
                }
            }
        }
        return _result;
    }

    @Override // app.tags.data.SocialTagCategoryDao
    public LiveData<List<SocialTagCategory>> getAllCategories() {
        // No bind arguments; every row in the table is returned.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tbl_category", 0);
        // Watching tbl_category makes the query run again whenever that table changes; false means
        // it runs outside a transaction.
        return this.database.e.createLiveData(new String[]{"tbl_category"}, false, new Callable<List<SocialTagCategory>>() {
            @Override
            public void finalize() {
                _statement.t();
            }

            @Override // java.util.concurrent.Callable
            public List<SocialTagCategory> call() {
                Cursor _cursor = DBUtil.query(SocialTagCategoryDaoImpl.this.database, _statement, false, null);
                try {
                    // Columns are found by name, so their order in the table does not matter.
                    int _cursorIndexOfCategoryName = p.t.a.H(_cursor, "categoryName");
                    int _cursorIndexOfTags = p.t.a.H(_cursor, "tags");
                    int _cursorIndexOfFavorite = p.t.a.H(_cursor, "favorite");
                    int _cursorIndexOfId = p.t.a.H(_cursor, "id");
                    // Presized to the row count, so adding rows never grows the list.
                    ArrayList<SocialTagCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        // favorite is stored as an integer; any non-zero value reads as true. A
                        // null tags value makes the parse throw.
                        _result.add(new SocialTagCategory(_tmpCategoryName, SocialTagCategoryDaoImpl.this.optionParser.parseOptionValues(_cursor.getString(_cursorIndexOfTags)), _cursor.getInt(_cursorIndexOfFavorite) != 0, _cursor.getInt(_cursorIndexOfId)));
                    }
                    return _result;
                } finally {
                    // Closed even when a row fails to parse.
                    _cursor.close();
                }
            }
        });
    }

    @Override // app.tags.data.SocialTagCategoryDao
    public LiveData<SocialTagCategory> getCategoryById(int id) {
        // One placeholder, bound to the id on the next line.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tbl_category where id = ?", 1);
        _statement.bindLong(1, (long) id);
        return this.database.e.createLiveData(new String[]{"tbl_category"}, false, new Callable<SocialTagCategory>() {
            @Override
            public void finalize() {
                _statement.t();
            }

            @Override // java.util.concurrent.Callable
            public SocialTagCategory call() {
                SocialTagCategory _result;
                Cursor _cursor = DBUtil.query(SocialTagCategoryDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfCategoryName = p.t.a.H(_cursor, "categoryName");
                    int _cursorIndexOfTags = p.t.a.H(_cursor, "tags");
                    int _cursorIndexOfFavorite = p.t.a.H(_cursor, "favorite");
                    int _cursorIndexOfId = p.t.a.H(_cursor, "id");
                    // Only the first matching row is read; with no match the LiveData emits null.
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
        // Favorite rows are those stored as exactly 1; other non-zero values are read as true
        // elsewhere but are not selected here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from tbl_category where favorite = 1", 0);
        return this.database.e.createLiveData(new String[]{"tbl_category"}, false, new Callable<List<SocialTagCategory>>() {
            @Override
            public void finalize() {
                _statement.t();
            }

            @Override // java.util.concurrent.Callable
            public List<SocialTagCategory> call() {
                Cursor _cursor = DBUtil.query(SocialTagCategoryDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfCategoryName = p.t.a.H(_cursor, "categoryName");
                    int _cursorIndexOfTags = p.t.a.H(_cursor, "tags");
                    int _cursorIndexOfFavorite = p.t.a.H(_cursor, "favorite");
                    int _cursorIndexOfId = p.t.a.H(_cursor, "id");
                    ArrayList<SocialTagCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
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
