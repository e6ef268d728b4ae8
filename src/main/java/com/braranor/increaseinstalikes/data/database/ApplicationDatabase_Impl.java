/*
 * Room implementation of ApplicationDatabase with a single table, tbl_category. createOpenHelper
 * builds the SQLite helper around a delegate that creates, validates and drops the table and
 * forwards lifecycle events to registered callbacks. createInvalidationTracker watches
 * tbl_category so observers hear of changes, clearAllTables empties the table, and
 * getTagCategoryDao lazily creates the one DAO. Room calls the two factory methods while it builds
 * the database.
 */
package com.braranor.increaseinstalikes.data.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.tags.data.SocialTagCategoryDao;
import app.tags.data.SocialTagCategoryDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ApplicationDatabase_Impl extends ApplicationDatabase {
    /**
     * Declared volatile so that a DAO written inside the synchronized block in getTagCategoryDao
     * is seen fully built by threads that read it without the lock.
     */
    public volatile SocialTagCategoryDao tagCategoryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash string must equal the identity_hash inserted below. The table and column
        // definitions in createAllTables() and onValidateSchema() must stay in step with each other.
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // These columns match the four TableInfo.Column entries in onValidateSchema. id is
                // the autoincrementing primary key, and favorite is stored as an INTEGER.
                database.execSQL("CREATE TABLE IF NOT EXISTS `tbl_category` (`categoryName` TEXT NOT NULL, `tags` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single identity row, so running this again never adds
                // a second one.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1038054d7161c273e48b0c287ad6ce2')");
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                // The Column arguments are the name, the SQL type, not-null, the position in the
                // primary key (0 for none, 1 for id), the default value and a created-from
                // constant.
                columns.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
                columns.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
                columns.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("tbl_category", columns, foreignKeys, indices);
                TableInfo found = TableInfo.read(database, "tbl_category");
                // Any difference in columns, keys or indices fails validation. The message prints
                // both table descriptions so the mismatch can be read off.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_category(com.braranor.increaseinstalikes.data.model.SocialTagCategory).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // After the table is dropped, every registered callback is told of a destructive
                // migration, in registration order.
                database.execSQL("DROP TABLE IF EXISTS `tbl_category`");
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase database) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            // Hands the open database to the invalidation tracker, so the LiveData queries run
            // again when tbl_category changes.
            @Override
            protected void onOpen(SupportSQLiteDatabase database) {
                mDatabase = database;
                internalInitInvalidationTracker(database);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            protected void onPreMigrate(SupportSQLiteDatabase database) {
                // Drops full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            protected void onPostMigrate(SupportSQLiteDatabase database) {
            }
        }, "c1038054d7161c273e48b0c287ad6ce2", "3cdcca36905e90465e0d9d2b74aa1877");
        Context context = configuration.context;
        String name = configuration.name;
        // No helper can be built without a context, so a missing context fails here with
        // IllegalArgumentException.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views. The array lists the one table whose
        // changes are tracked.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), new String[]{"tbl_category"});
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, because the delete and the VACUUM below block on
        // disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `tbl_category`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs whether or not the delete succeeded. Ending the transaction
            // rolls it back if setTransactionSuccessful was not reached, and then a full WAL
            // checkpoint flushes the log.
            super.endTransaction();
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SocialTagCategoryDao getTagCategoryDao() {
        SocialTagCategoryDao socialTagCategoryDao;
        // Fast path without locking once the DAO exists. The second null check inside the lock
        // stops two threads from each creating a DAO.
        if (this.tagCategoryDao != null) {
            return this.tagCategoryDao;
        }
        synchronized (this) {
            if (this.tagCategoryDao == null) {
                this.tagCategoryDao = new SocialTagCategoryDaoImpl(this);
            }
            socialTagCategoryDao = this.tagCategoryDao;
        }
        return socialTagCategoryDao;
    }
}
