package com.braranor.increaseinstalikes.data.database;

import android.content.Context;
import android.database.Cursor;

import app.tags.data.SocialTagCategoryDao;
import app.tags.data.SocialTagCategoryDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import p.u.f;
import p.u.h;

public final class ApplicationDatabase_Impl extends ApplicationDatabase {
    /**
     * Volatile so the unlocked read in getTagCategoryDao sees a fully built DAO published by
     * another thread.
     */
    public volatile SocialTagCategoryDao tagCategoryDao;

    @Override
    public p.w.a.c d(p.u.b configuration) {
        // The first hash string must equal the identity_hash inserted below. The table and column
        // definitions in a() and b() must stay in step with each other.
        h callback = new h(configuration, new h.a(1) {
            @Override
            public void a(p.w.a.b database) {
                p.w.a.f.a frameworkDatabase = (p.w.a.f.a) database;
                // IF NOT EXISTS lets the statement run against a file that already has the table
                // without failing.
                frameworkDatabase.e.execSQL("CREATE TABLE IF NOT EXISTS `tbl_category` (`categoryName` TEXT NOT NULL, `tags` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                frameworkDatabase.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 is the single row of room_master_table. OR REPLACE overwrites it
                // rather than adding a second row.
                frameworkDatabase.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1038054d7161c273e48b0c287ad6ce2')");
            }

            // Reads the live schema of tbl_category and compares it with the expected one. A
            // mismatch returns false with both versions in the message.
            @Override
            public h.b b(p.w.a.b database) {
                HashMap<String, p.u.q.c.a> columns = new HashMap<>(4);
                columns.put("categoryName", new p.u.q.c.a("categoryName", "TEXT", true, 0, null, 1));
                columns.put("tags", new p.u.q.c.a("tags", "TEXT", true, 0, null, 1));
                columns.put("favorite", new p.u.q.c.a("favorite", "INTEGER", true, 0, null, 1));
                // Only id has primary key position 1; the other columns use 0. All four are NOT
                // NULL, matching the CREATE statement.
                columns.put("id", new p.u.q.c.a("id", "INTEGER", true, 1, null, 1));
                HashSet<p.u.q.c.b> foreignKeys = new HashSet<>(0);
                HashSet<p.u.q.c.d> indices = new HashSet<>(0);
                p.u.q.c expected = new p.u.q.c("tbl_category", columns, foreignKeys, indices);
                p.w.a.f.a frameworkDatabase = (p.w.a.f.a) database;

                // Columns currently present in the table
                Cursor columnCursor = frameworkDatabase.f(new p.w.a.a("PRAGMA table_info(`tbl_category`)"));
                HashMap<String, p.u.q.c.a> foundColumns = new HashMap<>();
                try {
                    if (columnCursor.getColumnCount() > 0) {
                        int nameIndex = columnCursor.getColumnIndex("name");
                        int typeIndex = columnCursor.getColumnIndex("type");
                        int notNullIndex = columnCursor.getColumnIndex("notnull");
                        int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                        int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                        while (columnCursor.moveToNext()) {
                            String columnName = columnCursor.getString(nameIndex);
                            String columnType = columnCursor.getString(typeIndex);
                            boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                            int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                            String defaultValue = columnCursor.getString(defaultValueIndex);
                            foundColumns.put(columnName, new p.u.q.c.a(columnName, columnType, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    columnCursor.close();
                }

                // Foreign keys currently declared on the table
                HashSet<p.u.q.c.b> foundForeignKeys = new HashSet<>();
                Cursor foreignKeyCursor = frameworkDatabase.f(new p.w.a.a("PRAGMA foreign_key_list(`tbl_category`)"));
                try {
                    int idIndex = foreignKeyCursor.getColumnIndex("id");
                    int sequenceIndex = foreignKeyCursor.getColumnIndex("seq");
                    int tableIndex = foreignKeyCursor.getColumnIndex("table");
                    int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
                    int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
                    List<p.u.q.c.c_2> mappings = p.u.q.c.a(foreignKeyCursor);
                    int count = foreignKeyCursor.getCount();
                    for (int position = 0; position < count; position++) {
                        foreignKeyCursor.moveToPosition(position);
                        // A multi-column key gives one row per column. Only seq 0 is taken, so
                        // each key is added once and its columns are gathered from mappings by id.
                        if (foreignKeyCursor.getInt(sequenceIndex) != 0) {
                            continue;
                        }
                        int foreignKeyId = foreignKeyCursor.getInt(idIndex);
                        ArrayList<String> fromColumns = new ArrayList<>();
                        ArrayList<String> toColumns = new ArrayList<>();
                        for (p.u.q.c.c_2 mapping : mappings) {
                            if (mapping.e == foreignKeyId) {
                                fromColumns.add(mapping.g);
                                toColumns.add(mapping.h);
                            }
                        }
                        foundForeignKeys.add(new p.u.q.c.b(foreignKeyCursor.getString(tableIndex),
                                foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                                fromColumns, toColumns));
                    }
                } finally {
                    foreignKeyCursor.close();
                }

                // Indices created on the table; stays null when they cannot be read completely
                Cursor indexCursor = frameworkDatabase.f(new p.w.a.a("PRAGMA index_list(`tbl_category`)"));
                HashSet<p.u.q.c.d> foundIndices = null;
                try {
                    int nameIndex = indexCursor.getColumnIndex("name");
                    int originIndex = indexCursor.getColumnIndex("origin");
                    int uniqueIndex = indexCursor.getColumnIndex("unique");
                    if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                        HashSet<p.u.q.c.d> indexSet = new HashSet<>();
                        boolean complete = true;
                        while (indexCursor.moveToNext()) {
                            // Only origin "c" indices, made by CREATE INDEX, are compared. Indices
                            // created by constraints are skipped.
                            if (!"c".equals(indexCursor.getString(originIndex))) {
                                continue;
                            }
                            p.u.q.c.d index = p.u.q.c.b(frameworkDatabase, indexCursor.getString(nameIndex),
                                    indexCursor.getInt(uniqueIndex) == 1);
                            // One unreadable index abandons the whole set, so foundIndices stays
                            // null rather than partial.
                            if (index == null) {
                                complete = false;
                                break;
                            }
                            indexSet.add(index);
                        }
                        if (complete) {
                            foundIndices = indexSet;
                        }
                    }
                } finally {
                    indexCursor.close();
                }

                p.u.q.c found = new p.u.q.c("tbl_category", foundColumns, foundForeignKeys, foundIndices);
                // Any difference in columns, foreign keys or indices fails the check. The message
                // prints both schemas for comparison.
                if (!expected.equals(found)) {
                    return new h.b(false, "tbl_category(com.braranor.increaseinstalikes.data.model.SocialTagCategory).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new h.b(true, null);
            }
        }, "c1038054d7161c273e48b0c287ad6ce2", "3cdcca36905e90465e0d9d2b74aa1877");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context is rejected with IllegalArgumentException before anything is opened.
        if (context != null) {
            return configuration.a.a(new p.w.a.c.b(context, name, callback));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public f c() {
        // tbl_category is the only table passed here, with empty maps in the other two arguments.
        return new f(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), new String[]{"tbl_category"});
    }

    @Override
    public SocialTagCategoryDao getTagCategoryDao() {
        SocialTagCategoryDao socialTagCategoryDao;
        // Unlocked fast path once the DAO exists. The locked recheck below ensures only one
        // instance is ever created.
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
