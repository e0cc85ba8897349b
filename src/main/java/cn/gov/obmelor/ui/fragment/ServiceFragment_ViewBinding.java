/*
 * Binds ServiceFragment's two grids, its tab layout and its pager by id and type from the given
 * root view. unbind nulls all four and may be called only once.
 */
package cn.gov.obmelor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

import com.google.android.material.tabs.TabLayout;

public class ServiceFragment_ViewBinding implements Unbinder {
  private ServiceFragment target;

  @UiThread
  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, with the field name in the message.
    target.mRlvPersonal = Utils.findRequiredViewAsType(source, R.id.rlv_personal, "field 'mRlvPersonal'", RecyclerView.class);
    target.mRlvLegal = Utils.findRequiredViewAsType(source, R.id.rlv_legal, "field 'mRlvLegal'", RecyclerView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat unbind fails at the null check above.
    this.target = null;

    target.mRlvPersonal = null;
    target.mRlvLegal = null;
    target.mTab = null;
    target.mVpHome = null;
  }
}
