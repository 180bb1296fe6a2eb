/*
 * Connects AddNoteActivity to its layout. The constructor finds tv_commit, tv_back and edit_note
 * in the source view and stores them in the activity's fields. It gives tv_commit and ll_back
 * debouncing click listeners that both call OnClickView. The two clickable views are kept so
 * unbind can remove their listeners. Unbind clears target and every field, and a second call
 * throws IllegalStateException because target is already null.
 */
package com.bravinex.cyhshop.ui.buy.addNote;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class AddNoteActivity_ViewBinding implements Unbinder {
  private AddNoteActivity target;

  private View commitView;

  private View backView;

  @UiThread
  public AddNoteActivity_ViewBinding(AddNoteActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNoteActivity_ViewBinding(final AddNoteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'OnClickView'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.edit_note = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'edit_note'", EditText.class);
    // ll_back only gets a click listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_commit = null;
    target.tv_back = null;
    target.edit_note = null;

    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
