/*
 * Attaches the government-release fragment's tab strip and pager to its fields, and sets them to
 * null on unbind so the fragment no longer holds the old views.
 */
package cn.gov.obmelor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

import com.google.android.material.tabs.TabLayout;

public class GovFragment_ViewBinding implements Unbinder {
  private GovFragment target;

  @UiThread
  public GovFragment_ViewBinding(GovFragment target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovFragment target = this.target;
    // target is read and cleared before the fields, so a repeated unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVpHome = null;
  }
}
