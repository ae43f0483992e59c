/*
 * Loads every chat row of the activity's current session in chatId order and returns them as a new
 * list of AskItemBean. Before the query it fetches the activity's history through loadChatHistory
 * only to log each entry's server flag, message and id. The query runs on the chat DAO's Room
 * database without suspending. The cursor and pooled statement are released in finally, even when
 * mapping throws.
 */
package app.ads.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dev.toolsmeta.aichatgpt.beans.AskItemBean;
import com.dev.toolsmeta.aichatgpt.db.ChatDatabase;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;

import java.util.ArrayList;

import chat.db.ChatDaoSet;
import app.logging.Logger;

public final class LoadSessionChatsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AskActivity activity;

    public LoadSessionChatsCoroutine(AskActivity askActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = askActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSessionChatsCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadSessionChatsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AskActivity askActivity = activity;
        // The cast requires loadChatHistory to return an ArrayList; any other list type throws
        // ClassCastException here, before the session query runs.
        ArrayList<AskItemBean> loadChatHistory = (ArrayList<AskItemBean>) askActivity.loadChatHistory();
        for (AskItemBean askItemBean : loadChatHistory) {
            Logger.log("ask " + askItemBean.getServer() + " - " + ((Object) askItemBean.getMessage()) + " - " + askItemBean.getChatId());
        }
        String asString = askActivity.getSessionId();

        // All entries of the current session, oldest first
        ChatDaoSet db_load_session_bean = ChatDatabase.INSTANCE.getChatDao();
        db_load_session_bean.getClass();
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Chat WHERE session_id=? ORDER BY chatId ASC", 1);
        statement.bindString(1, asString);
        RoomDatabase database = (RoomDatabase) db_load_session_bean.database;
        // Throws if this blocking read is made inside a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(database, statement, false, null);
        try {
            // A missing column throws IllegalArgumentException before any row is mapped.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "chatId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "session_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "message");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "server");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isSpeech");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "itemType");
            // The list is sized to the row count. A session without rows returns an empty list,
            // never null.
            ArrayList listOfBeans = new ArrayList(query.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on it and the
            // loop ends after the last. With three rows it runs three times.
            while (query.moveToNext()) {
                int id = query.getInt(columnIndexOrThrow);
                String sessionId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String message = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                // Nonzero integers in server and isSpeech map to true. Null sessionId or message
                // columns stay null in the bean.
                boolean server = query.getInt(columnIndexOrThrow4) != 0;
                boolean speech = query.getInt(columnIndexOrThrow5) != 0;
                int itemType = query.getInt(columnIndexOrThrow6);
                listOfBeans.add(new AskItemBean(id, sessionId, message, server, speech, itemType));
            }
            // The list is returned from inside try, and finally still closes the cursor and
            // releases the statement afterwards.
            return listOfBeans;
        } finally {
            query.close();
            statement.release();
        }
    }
}
