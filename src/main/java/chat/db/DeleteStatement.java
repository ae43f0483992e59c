/*
 * Holds one of two DELETE statements, which Room compiles once and shares between callers through
 * acquire and release. The variant picks the table.
 */
package chat.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteStatement extends SharedSQLiteStatement {
    // 0 deletes from Chat, any other value from History
    public final int variant;
    public final Object owner;

    public DeleteStatement(Object obj, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
        this.owner = obj;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Chat rows are removed by chatId and History rows by session_id, which can match several
        // rows.
        switch (this.variant) {
            case 0:
                return "DELETE FROM Chat WHERE chatId=?";
            default:
                return "DELETE FROM History WHERE session_id=?";
        }
    }
}
