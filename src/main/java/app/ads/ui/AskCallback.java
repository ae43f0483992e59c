/*
 * A Function1 whose behaviour, and the meaning of arg, depend on the action code. It ends a
 * speaking or loading state on AskActivity, renders a collection element, runs a stored Function0,
 * or prefixes a line with a separator string.
 */
package app.ads.ui;

import android.view.WindowManager;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AskCallback implements Function1 {
    public final int action;
    public final Object arg;

    public AskCallback(Object obj, int i) {
        this.arg = obj;
        this.action = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                AskActivity askActivity = (AskActivity) this.arg;
                // The Boolean argument is cast but never read, so the same cleanup runs whatever
                // value arrives.
                Boolean isSpeaking = (Boolean) obj;
                int i = AskActivity.DEFAULT_FLAG;
                askActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                askActivity.hideLoading();
                askActivity.updateSendButtons();
                return Unit.INSTANCE;
            case 1:
                AbstractCollection collection = (AbstractCollection) this.arg;
                // Returning a placeholder when the element is the collection itself stops endless
                // recursion while the collection renders itself.
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            case 2:
                final Function0 function = (Function0) this.arg;
                Intrinsics.checkNotNullParameter(obj, "it");
                return function.invoke();
            default:
                String sep = (String) this.arg;
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                // For example, sep "> " and line "hi" give "> hi". A null line throws before
                // concatenation.
                return sep + line;
        }
    }

}
