package app.di.module;

import android.app.ActivityManager;
import android.content.Context;

import androidx.room.Room;

import com.braranor.increaseinstalikes.data.database.ApplicationDatabase;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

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
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
    // Room database builder, pre-populated from the "sociallike.db" asset
    Context applicationContext = context.getApplicationContext();
    if (applicationContext == null) {
      throw new IllegalArgumentException("Cannot provide null context for the database.");
    }
    // No migrations are ever added: a version change rebuilds the database from the asset.
    // Write-ahead logging is used unless the activity manager is unavailable or reports a low-RAM
    // device. In those cases TRUNCATE journaling is used.
    ApplicationDatabase database = Room.databaseBuilder(applicationContext, ApplicationDatabase.class, "app_db")
        .createFromAsset("sociallike.db")
        .fallbackToDestructiveMigration()
        .build();
    Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(con\u2026on()\n            .build()");
    return (ApplicationDatabase) database;
  }

  public RoomDatabaseProvider(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
}
