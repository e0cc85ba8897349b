/*
 * Connects an InteractiveFeedbackFragment to its inflated layout. The constructor looks up the
 * list, the state view and the refresh layout by id and stores them in the fragment's fields, and
 * unbind later clears them. The constructor runs on the UI thread after inflation, and unbind may
 * run only once for each binding.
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

public class InteractiveFeedbackFragment_ViewBinding implements Unbinder {
  private InteractiveFeedbackFragment target;

  @UiThread
  public InteractiveFeedbackFragment_ViewBinding(InteractiveFeedbackFragment target, View source) {
    this.target = target;

    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.mSrlRoot = Utils.findRequiredViewAsType(source, R.id.srl_root, "field 'mSrlRoot'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveFeedbackFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvList = null;
    target.mStateView = null;
    target.mSrlRoot = null;
  }
}
