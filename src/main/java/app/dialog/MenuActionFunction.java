/*
 * Click action for one menu dialog entry, chosen by an integer code. Code 0 opens a rename popup
 * for the entry name, but only while the dialog fragment is still added. Any other code launches
 * MenuActionCoroutine in the dialog's lifecycle scope, with the same dialog and name.
 */
package app.dialog;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.main.Coroutines;
import com.dev.toolsmeta.aichatgpt.ui.dialog.MenuDialog;
import com.dev.toolsmeta.aichatgpt.ui.dialog.RenameDialog;
import com.lxj.xpopup.core.BasePopupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import popup.PopupBuilder;

import popupconfig.PopupOptions;

public final class MenuActionFunction implements Function0 {
    public final int action;
    public final MenuDialog dialog;
    public final String name;

    public MenuActionFunction(MenuDialog menuDialog, String str, int i) {
        this.action = i;
        this.dialog = menuDialog;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                // Opens the rename popup for this entry
                if (this.dialog.isAdded()) {
                    PopupBuilder builder = new PopupBuilder(this.dialog.getContext());
                    PopupOptions options = builder.options;
                    // The popup opens the keyboard by itself and is destroyed on dismiss, so each
                    // rename builds a new view.
                    options.autoOpenSoftInput = Boolean.TRUE;
                    options.destroyOnDismiss = true;
                    Context context = this.dialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    BasePopupView popupView = new RenameDialog(context, this.name);
                    // The builder's options are attached to the popup before o() is called on it.
                    popupView.a_2 = builder.options;
                    popupView.o();
                }
                return unit;
            default:
                // Running in the dialog's lifecycle scope means the coroutine is cancelled when
                // that lifecycle is destroyed. The null, 0 and 3 arguments go to Coroutines.launch
                // as they stand.
                Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this.dialog), null, 0, new MenuActionCoroutine(this.dialog, this.name, null), 3);
                return unit;
        }
    }
}
