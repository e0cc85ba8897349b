/*
 * Binds the seven form views and two buttons of SuperviseActivity. Both buttons route to
 * onViewClicked, which decides by view id. unbind clears the fields and listeners, and only one
 * unbind is allowed per binding.
 */
package cn.gov.obmelor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

public class SuperviseActivity_ViewBinding implements Unbinder {
  private SuperviseActivity target;

  /**
   * Held so unbind can detach the listener.
   */
  private View btnCodeView;

  private View btnSubmitView;

  @UiThread
  public SuperviseActivity_ViewBinding(SuperviseActivity target) {
    // Looks up every view from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseActivity_ViewBinding(final SuperviseActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws, naming the field.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mSpDepartment = Utils.findRequiredViewAsType(source, R.id.sp_department, "field 'mSpDepartment'", Spinner.class);
    target.mRbOpen = Utils.findRequiredViewAsType(source, R.id.rb_open, "field 'mRbOpen'", RadioButton.class);
    target.mSpType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'mSpType'", Spinner.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "method 'onViewClicked'");
    btnCodeView = view;
    // Debounced, so a quick double tap starts one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseActivity target = this.target;
    // A null target marks the binding as already cleared; it is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mSpDepartment = null;
    target.mRbOpen = null;
    target.mSpType = null;
    target.mEtTitle = null;
    target.mEtContent = null;

    // Detaching the listeners stops the buttons from calling into the unbound activity.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
