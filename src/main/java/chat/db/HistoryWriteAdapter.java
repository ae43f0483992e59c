/*
 * Builds the delete or update statement for History rows and binds one history item into it, keyed
 * by the row's integer id. Room compiles the SQL from createQuery once and calls bind for each
 * item. bind passes every item to bindItem, which binds the parameters for the chosen variant.
 */
package chat.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dev.toolsmeta.aichatgpt.beans.HistoryItemBean;

public final class HistoryWriteAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes a History row, any other value updates it
    public final int variant;

    public HistoryWriteAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
    }

    public final void bindItem(SupportSQLiteStatement supportSQLiteStatement, HistoryItemBean historyItemBean) {
        switch (this.variant) {
            case 0:
                // The delete's only placeholder is the id in its WHERE clause.
                supportSQLiteStatement.bindLong(1, (long) historyItemBean.getId());
                return;
            default:
                // The first six parameters follow the SET column order in createQuery.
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
                supportSQLiteStatement.bindLong(5, (long) historyItemBean.getId());
                // updated_at is bound as a long, while id is an int widened to long.
                supportSQLiteStatement.bindLong(6, historyItemBean.getUpdated_at());
                // The same id fills the SET value and the WHERE key, so a row keeps its id: id 4
                // gives SET id = 4 ... WHERE id = 4.
                supportSQLiteStatement.bindLong(7, (long) historyItemBean.getId());
                return;
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        switch (this.variant) {
            case 0:
                bindItem(supportSQLiteStatement, (HistoryItemBean) entity);
                return;
            default:
                bindItem(supportSQLiteStatement, (HistoryItemBean) entity);
                return;
        }
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `History` WHERE `id` = ?";
            default:
                // OR REPLACE settles any constraint conflict during the update by removing the
                // conflicting row.
                return "UPDATE OR REPLACE `History` SET `session_id` = ?,`last` = ?,`summary` = ?,`syspromptId` = ?,`id` = ?,`updated_at` = ? WHERE `id` = ?";
        }
    }
}
