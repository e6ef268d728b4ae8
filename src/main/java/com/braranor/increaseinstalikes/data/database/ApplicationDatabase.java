package com.braranor.increaseinstalikes.data.database;

import app.tags.data.SocialTagCategoryDao;

import p.u.g;

/**
 * The only DAO exposed. ApplicationDatabase_Impl creates it on first request.
 */
public abstract class ApplicationDatabase extends g {

    public abstract SocialTagCategoryDao getTagCategoryDao();
}
