/*
 * Provides the Room database of RepositoryModule.
 */
package repository;

import android.content.Context;
import androidx.room.Room;
import com.calvatro.core.database.AppDatabase;

public final class ProvideDatabaseFactory {
  private ProvideDatabaseFactory() {
  }

  public static AppDatabase provideDatabase(Context context) {
    // Each call builds a new AppDatabase over the calvatro.db file; nothing here keeps or reuses
    // an instance.
    return Room.databaseBuilder(context, AppDatabase.class, "calvatro.db").build();
  }
}
