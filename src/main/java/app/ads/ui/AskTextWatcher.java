/*
 * A TextWatcher whose reaction to edits depends on kind. With 0, target is treated as an
 * AskActivity and the watcher updates the send icon and a character counter. With any other value,
 * target is treated as a RenameDialog and its confirm button is enabled only for non-empty text.
 * Only afterTextChanged does any work, so each edit triggers one update once the text is final.
 * The cast in each branch requires target's type to match kind.
 */
package app.ads.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dev.toolsmeta.aichatgpt.databinding.ActivityAskBinding;
import com.dev.toolsmeta.aichatgpt.databinding.DialogRenameLayoutBinding;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;
import com.dev.toolsmeta.aichatgpt.ui.dialog.RenameDialog;
import kotlin.jvm.internal.Intrinsics;

public final class AskTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public AskTextWatcher(Object obj, int i) {
        this.target = obj;
        this.kind = i;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // z ends up true only for empty text, and it is read only in the rename branch.
        boolean z = true;
        switch (this.kind) {
            case 0:
                // String.valueOf turns a null Editable into "null", which counts as non-empty
                // here.
                if (String.valueOf(editable).length() != 0) {
                    ActivityAskBinding activityAskBinding = ((AskActivity)this.target).binding;
                    if (activityAskBinding != null) {
                        activityAskBinding.sendImage.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityAskBinding activityAskBinding2 = ((AskActivity)this.target).binding;
                    if (activityAskBinding2 != null) {
                        // The icon is set to GONE rather than INVISIBLE, so while hidden it takes
                        // no space in the layout.
                        activityAskBinding2.sendImage.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                AskActivity askActivity = (AskActivity)this.target;
                ActivityAskBinding activityAskBinding3 = askActivity.binding;
                if (activityAskBinding3 != null) {
                    StringBuilder sb = new StringBuilder();
                    ActivityAskBinding activityAskBinding4 = askActivity.binding;
                    if (activityAskBinding4 != null) {
                        // The count comes from inputText, not from editable, so 12 characters show
                        // "12/1000". The 1000 is display text only; nothing here limits the
                        // length.
                        sb.append(activityAskBinding4.inputText.getText().length());
                        sb.append("/1000");
                        activityAskBinding3.titleText.setText(sb.toString());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                DialogRenameLayoutBinding dialogRenameLayoutBinding = ((RenameDialog)this.target).binding;
                if (dialogRenameLayoutBinding != null) {
                    if (String.valueOf(editable).length() != 0) {
                        z = false;
                    }
                    // Enabled is the negation of z, so typing "a" enables the button and clearing
                    // the field disables it again.
                    dialogRenameLayoutBinding.confirmButton.setEnabled(!z);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

}
