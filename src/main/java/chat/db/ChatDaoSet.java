package chat.db;

import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;

/**
 * Holds the Chat statements. The fields are typed Object so either constructor can fill them.
 */
public final class ChatDaoSet {
    public final Object insertAdapter;
    public final Object askDeleteAdapter;
    public final Object askUpdateAdapter;
    public final Object database;
    public final Object deleteStatement;

    public ChatDaoSet(holder.ValueHolder source, holder.ValueEntry first, holder.ValueEntry second, holder.ValueEntry third, holder.ValueEntry fourth) {
        this.database = source;
        this.insertAdapter = first;
        this.askDeleteAdapter = second;
        this.askUpdateAdapter = third;
        this.deleteStatement = fourth;
    }

    public ChatDaoSet(ChatDatabase chatDatabase) {
        this.database = chatDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, chatDatabase, 0);
        // AskItemWriteAdapter variant 0 deletes and variant 1 updates.
        this.askDeleteAdapter = new AskItemWriteAdapter(chatDatabase, 0);
        this.askUpdateAdapter = new AskItemWriteAdapter(chatDatabase, 1);
        this.deleteStatement = new DeleteStatement(this, chatDatabase, 0);
    }
}
