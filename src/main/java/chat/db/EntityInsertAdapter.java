/*
 * Builds the INSERT OR REPLACE statement for either Chat or History rows and binds one item's
 * fields into it. Room compiles the SQL from createQuery once and calls bind for each inserted
 * item, so the variant selects both the query and the matching field order.
 */
package chat.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;

public final class EntityInsertAdapter extends EntityInsertionAdapter {
    // 0 inserts into Chat, any other value into History
    public final int variant;
    public final Object owner;

    public EntityInsertAdapter(Object obj, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
        this.owner = obj;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        switch (this.variant) {
            case 0:
                // Casts the entity to the bean type the variant expects; passing the other bean
                // type throws ClassCastException.
                AskItemBean askItemBean = (AskItemBean) entity;
                // Parameters are numbered from 1, in the order of the column list in createQuery.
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
                // Booleans go in as 1 or 0.
                supportSQLiteStatement.bindLong(4, askItemBean.getServer() ? 1L : 0L);
                supportSQLiteStatement.bindLong(5, askItemBean.isSpeech() ? 1L : 0L);
                supportSQLiteStatement.bindLong(6, (long) askItemBean.getItemType());
                return;
            default:
                HistoryItemBean historyItemBean = (HistoryItemBean) entity;
                if (historyItemBean.getSession_id() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, historyItemBean.getSession_id());
                }
                if (historyItemBean.getLast() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, historyItemBean.getLast());
                }
                if (historyItemBean.getSummary() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, historyItemBean.getSummary());
                }
                if (historyItemBean.getSyspromptId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, historyItemBean.getSyspromptId());
                }
                // The id is bound even for new rows, because the query's nullif turns 0 into NULL.
                supportSQLiteStatement.bindLong(5, (long) historyItemBean.getId());
                supportSQLiteStatement.bindLong(6, historyItemBean.getUpdated_at());
                return;
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // OR REPLACE means that when a row with the same chatId already exists, it is
                // deleted and the new one is written in its place.
                return "INSERT OR REPLACE INTO `Chat` (`chatId`,`session_id`,`message`,`server`,`isSpeech`,`itemType`) VALUES (?,?,?,?,?,?)";
            default:
                // nullif(?, 0) turns id 0 into NULL, so SQLite picks the next AUTOINCREMENT id for
                // a new row. Any other id, such as 7, inserts or replaces row 7.
                return "INSERT OR REPLACE INTO `History` (`session_id`,`last`,`summary`,`syspromptId`,`id`,`updated_at`) VALUES (?,?,?,?,nullif(?, 0),?)";
        }
    }
}
