/*
 * Provides the ChatMessageDao of RepositoryModule from the database.
 */
package repository;

import com.calvatro.core.database.AppDatabase;
import com.calvatro.core.database.dao.ChatMessageDao;

public final class ProvideChatMessageDaoFactory {
  private ProvideChatMessageDaoFactory() {
  }

  public static ChatMessageDao provideChatMessageDao(AppDatabase database) {
    return database.chatMessageDao();
  }
}
