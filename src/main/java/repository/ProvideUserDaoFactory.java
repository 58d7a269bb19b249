/*
 * Provides the UserDao of RepositoryModule from the database.
 */
package repository;

import com.calvatro.core.database.AppDatabase;
import com.calvatro.core.database.dao.UserDao;

public final class ProvideUserDaoFactory {
  private ProvideUserDaoFactory() {
  }

  public static UserDao provideUserDao(AppDatabase database) {
    return database.userDao();
  }
}
