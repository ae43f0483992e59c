/*
 * Binds a rename dialog layout whose root holds a finish view and a text field. inflate creates
 * the tree from dialog_rename_layout and calls bind. bind looks up btn_finish and then et_rename
 * and throws a NullPointerException naming the first one not found.
 */
package com.dev.toolsmeta.aichatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dev.toolsmeta.aichatgpt.R;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundLinearLayout;
import com.dev.toolsmeta.aichatgpt.widget.round.RoundTextView;

/**
 * Holds a RoundTextView and an EditText under a RoundLinearLayout root, which getRoot returns.
 */
public final class DialogRenameLayoutBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView btnFinish;

  @NonNull
  public final EditText etRename;

  public DialogRenameLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundTextView btnFinish, @NonNull EditText etRename) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.etRename = etRename;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static DialogRenameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rename_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.btn_finish;
      RoundTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // Cast to EditText, so an EditText or one of its subclasses must carry et_rename.
      id = R.id.et_rename;
      EditText etRename = ViewBindings.findChildViewById(rootView, id);
      if (etRename == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout for this cast to succeed.
      return new DialogRenameLayoutBinding((RoundLinearLayout) rootView, btnFinish, etRename);
    }
    // When btn_finish is absent, id is R.id.btn_finish and the message ends in id/btn_finish;
    // et_rename is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
