package app.di.module;

import android.app.ActivityManager;
import android.content.Context;

import com.braranor.increaseinstalikes.data.database.ApplicationDatabase;

import java.util.Objects;
import java.util.concurrent.Executor;

import p.c.a.a.ArchTaskExecutor;
import p.u.DatabaseConfiguration;
import p.u.RoomDatabase;
import p.u.SQLiteCopyOpenHelper;
import p.u.SQLiteCopyOpenHelperFactory;
import p.u.TransactionExecutor;
import p.w.a.SupportSQLiteOpenHelper;
import p.w.a.f.FrameworkSQLiteOpenHelperFactory;

import s.a.Provider;

import t.p.c.Intrinsics;

/**
 * Builds a new ApplicationDatabase named "app_db" on each get call. Callers needing one instance
 * must scope this provider.
 */
public final class RoomDatabaseProvider implements Provider {
  public final DatabaseModule module;

  public final Provider<Context> contextProvider;

  @Override
  public Object get() {
    Context context = contextProvider.get();
    Objects.requireNonNull(module);
    if (context == null) {
      Intrinsics.e("context");
      throw null;
    }
    // Inlined Room database builder, pre-populated from the "sociallike.db" asset
    Context applicationContext = context.getApplicationContext();
    // No migrations are ever added to this container.
    RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
    RoomDatabase.JournalMode writeAheadLogging = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
    if (applicationContext == null) {
      throw new IllegalArgumentException("Cannot provide null context for the database.");
    }
    Executor ioExecutor = ArchTaskExecutor.d;
    FrameworkSQLiteOpenHelperFactory frameworkFactory = new FrameworkSQLiteOpenHelperFactory();
    SQLiteCopyOpenHelperFactory copyFactory = new SQLiteCopyOpenHelperFactory("sociallike.db", null, frameworkFactory);
    ActivityManager activityManager;
    DatabaseConfiguration configuration;
    // Write-ahead logging is used unless the activity manager is unavailable or reports a low-RAM
    // device. In those cases TRUNCATE journaling is used.
    configuration = new DatabaseConfiguration(applicationContext, "app_db", copyFactory, migrationContainer, null, false,
        (activityManager = (ActivityManager) applicationContext.getSystemService("activity")) != null
        && !activityManager.isLowRamDevice() ? writeAheadLogging : RoomDatabase.JournalMode.TRUNCATE,
        ioExecutor, ioExecutor, false, false, true, null, "sociallike.db", null);
    String packageName = ApplicationDatabase.class.getPackage().getName();
    String canonicalName = ApplicationDatabase.class.getCanonicalName();
    boolean empty = packageName.isEmpty();
    boolean walEnabled = true;
    // The generated class name turns nested-class dots into underscores and appends _Impl. For
    // example, top-level ApplicationDatabase becomes ApplicationDatabase_Impl in the same package.
    String implName = (!empty ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_') + "_Impl";
    Object instance;
    try {
      // Renaming or moving ApplicationDatabase without its generated _Impl class makes this fail
      // at runtime with one of the messages below.
      instance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
    } catch (ClassNotFoundException ex) {
      throw new RuntimeException(new StringBuilder("cannot find implementation for ")
          .append(ApplicationDatabase.class.getCanonicalName()).append(". ").append(implName)
          .append(" does not exist").toString());
    } catch (IllegalAccessException ex) {
      throw new RuntimeException(new StringBuilder("Cannot access the constructor")
          .append(ApplicationDatabase.class.getCanonicalName()).toString());
    } catch (InstantiationException ex) {
      throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
          .append(ApplicationDatabase.class.getCanonicalName()).toString());
    }
    RoomDatabase database = (RoomDatabase) instance;
    // The open helper is created from the configuration and stored on the database before any
    // other field is set.
    SupportSQLiteOpenHelper openHelper = database.d(configuration);
    database.d = openHelper;
    if (openHelper instanceof SQLiteCopyOpenHelper) {
      ((SQLiteCopyOpenHelper) openHelper).f = configuration;
    }
    // walEnabled is true only for write-ahead logging. The helper and the database receive the
    // same flag, so they cannot disagree.
    if (configuration.e != writeAheadLogging) {
      walEnabled = false;
    }
    openHelper.a(walEnabled);
    database.h = null;
    database.b = configuration.f;
    database.c_3 = new TransactionExecutor(configuration.g);
    database.f = false;
    database.g = walEnabled;
    Intrinsics.b(database, "Room.databaseBuilder(con\u2026on()\n            .build()");
    return (ApplicationDatabase) database;
  }

  public RoomDatabaseProvider(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
}
