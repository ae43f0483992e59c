/*
 * Builds the delete or update statement Room runs on Chat rows and binds one chat item's fields
 * into it. Room compiles the SQL from createQuery once and then calls bind for each item, so the
 * variant picked at construction fixes both the SQL text and the parameters that get bound.
 */
package chat.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

public final class AskItemWriteAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes a Chat row, any other value updates it
    public final int variant;

    public AskItemWriteAdapter(ChatDatabase chatDatabase, int i) {
        super(chatDatabase);
        this.variant = i;
    }

    public final void bindItem(SupportSQLiteStatement supportSQLiteStatement, AskItemBean askItemBean) {
        switch (this.variant) {
            case 0:
                // The delete has a single placeholder, the chatId in its WHERE clause.
                supportSQLiteStatement.bindLong(1, (long) askItemBean.getChatId());
                return;
            default:
                supportSQLiteStatement.bindLong(1, (long) askItemBean.getChatId());
                if (askItemBean.getSession_id() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, askItemBean.getSession_id());
                }
                if (askItemBean.getMessage() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, askItemBean.getMessage());
                }
                // Booleans are stored as 1 or 0 in INTEGER columns, and readers turn them back
                // with a nonzero test.
                supportSQLiteStatement.bindLong(4, askItemBean.getServer() ? 1L : 0L);
                supportSQLiteStatement.bindLong(5, askItemBean.isSpeech() ? 1L : 0L);
                supportSQLiteStatement.bindLong(6, (long) askItemBean.getItemType());
                // The same chatId fills the SET value and the WHERE key, so the key never moves:
                // chatId 5 gives SET chatId = 5 ... WHERE chatId = 5.
                supportSQLiteStatement.bindLong(7, (long) askItemBean.getChatId());
                return;
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        switch (this.variant) {
            case 0:
                bindItem(supportSQLiteStatement, (AskItemBean) entity);
                return;
            default:
                bindItem(supportSQLiteStatement, (AskItemBean) entity);
                return;
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `Chat` WHERE `chatId` = ?";
            default:
                return "UPDATE OR REPLACE `Chat` SET `chatId` = ?,`session_id` = ?,`message` = ?,`server` = ?,`isSpeech` = ?,`itemType` = ? WHERE `chatId` = ?";
        }
    }
}
