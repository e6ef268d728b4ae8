/*
 * Room database exposing one DAO for the stored tag categories.
 */
package com.braranor.increaseinstalikes.data.database;

import app.tags.data.SocialTagCategoryDao;

import androidx.room.RoomDatabase;

public abstract class ApplicationDatabase extends RoomDatabase {

    public abstract SocialTagCategoryDao getTagCategoryDao();
}
