/*
 * Binds InteractiveSuperviseFragment's list, state view and refresh layout fields by id, and
 * attaches click listeners that call its two onViewClicked overloads. The image calls the overload
 * with no argument, and the three buttons pass the clicked view so the fragment can switch on its
 * id. The clicked views are kept in fields so unbind can detach their listeners, which otherwise
 * keep a reference to the fragment.
 */
package cn.gov.obmelor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractiveSuperviseFragment_ViewBinding implements Unbinder {
  private InteractiveSuperviseFragment target;

  private View ivImageView;

  private View btnZxView;

  private View btnTsView;

  private View btnJyView;

  @UiThread
  public InteractiveSuperviseFragment_ViewBinding(final InteractiveSuperviseFragment target,
      View source) {
    this.target = target;

    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.mSrlRoot = Utils.findRequiredViewAsType(source, R.id.srl_root, "field 'mSrlRoot'", SmartRefreshLayout.class);
    View view;
    // The description string names the method in the exception raised if this id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_image, "method 'onViewClicked'");
    ivImageView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zx, "method 'onViewClicked'");
    btnZxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ts, "method 'onViewClicked'");
    btnTsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jy, "method 'onViewClicked'");
    btnJyView = view;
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
    InteractiveSuperviseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvList = null;
    target.mStateView = null;
    target.mSrlRoot = null;

    // Removing each listener breaks the link from the view to the fragment held by the anonymous
    // listener classes.
    ivImageView.setOnClickListener(null);
    ivImageView = null;
    btnZxView.setOnClickListener(null);
    btnZxView = null;
    btnTsView.setOnClickListener(null);
    btnTsView = null;
    btnJyView.setOnClickListener(null);
    btnJyView = null;
  }
}
