/*
 * Binds InteractiveLiveFragment's list, image, state view, refresh layout and bottom bar fields to
 * views found by id in the inflated layout, and unbind clears all five again. Each lookup throws
 * an exception naming the field if the id is absent or the view has another type, so the fragment
 * never sees a null view after binding.
 */
package cn.gov.obmelor.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

import com.github.nukc.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractiveLiveFragment_ViewBinding implements Unbinder {
  private InteractiveLiveFragment target;

  @UiThread
  public InteractiveLiveFragment_ViewBinding(InteractiveLiveFragment target, View source) {
    this.target = target;

    target.mRlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRlvList'", RecyclerView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.mSrlRoot = Utils.findRequiredViewAsType(source, R.id.srl_root, "field 'mSrlRoot'", SmartRefreshLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveLiveFragment target = this.target;
    // Unbind is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvList = null;
    target.mIvImage = null;
    target.mStateView = null;
    target.mSrlRoot = null;
    target.mBottomLayout = null;
  }
}
