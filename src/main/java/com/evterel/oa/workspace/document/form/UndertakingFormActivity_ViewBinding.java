/*
 * Binds UndertakingFormActivity's edit field by its view id when constructed. unbind clears the
 * field and the target reference, and a second unbind call throws.
 */
package com.evterel.oa.workspace.document.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyEditText;

public class UndertakingFormActivity_ViewBinding implements Unbinder {
  private UndertakingFormActivity target;

  @UiThread
  public UndertakingFormActivity_ViewBinding(UndertakingFormActivity target) {
    // Uses the window's decor view as the root, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UndertakingFormActivity_ViewBinding(UndertakingFormActivity target, View source) {
    this.target = target;

    target.mEtUndertaking = Utils.findRequiredViewAsType(source, R.id.tv_document_form_undertaking, "field 'mEtUndertaking'", MyEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UndertakingFormActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUndertaking = null;
  }
}
