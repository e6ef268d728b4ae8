/*
 * Supplies the tag-category DAO: each get call asks the database provider for the
 * ApplicationDatabase, requires a non-null module and database, and returns that database's DAO,
 * failing rather than ever returning null.
 */
package app.di.module;

import com.braranor.increaseinstalikes.data.database.ApplicationDatabase;

import app.tags.data.SocialTagCategoryDao;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDaoProvider implements Provider {
  public final DatabaseModule module;

  public final Provider<ApplicationDatabase> databaseProvider;

  @Override
  public Object get() {
    ApplicationDatabase database = databaseProvider.get();
    Objects.requireNonNull(module);
    // A null database makes checkNotNullParameter throw a NullPointerException that names the
    // parameter, so the throw below it is never reached in practice.
    if (database == null) {
      Intrinsics.checkNotNullParameter(database, "applicationDatabase");
      throw null;
    }
    SocialTagCategoryDao dao = database.getTagCategoryDao();
    // A null DAO makes requireNonNull throw a NullPointerException with this message.
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }

  public ApplicationDaoProvider(DatabaseModule module,
      Provider<ApplicationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }
}
