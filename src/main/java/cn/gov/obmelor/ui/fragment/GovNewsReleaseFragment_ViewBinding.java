/*
 * Binds GovNewsReleaseFragment's list, state view and refresh layout by id from its inflated view.
 * unbind clears those three fields again; it may run once after construction and throws on a
 * second call.
 */
package cn.gov.obmelor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GovNewsReleaseFragment_ViewBinding implements Unbinder {
  private GovNewsReleaseFragment target;

  @UiThread
  public GovNewsReleaseFragment_ViewBinding(GovNewsReleaseFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent from source or the view is of another type.
    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.mSrlRoot = Utils.findRequiredViewAsType(source, R.id.srl_root, "field 'mSrlRoot'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovNewsReleaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvList = null;
    target.mStateView = null;
    target.mSrlRoot = null;
  }
}
