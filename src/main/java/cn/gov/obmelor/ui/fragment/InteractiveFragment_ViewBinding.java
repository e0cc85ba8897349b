/*
 * Binds InteractiveFragment's TabLayout and ViewPager fields to views found by id in the inflated
 * layout. unbind clears both fields and marks the binding as used.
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

public class InteractiveFragment_ViewBinding implements Unbinder {
  private InteractiveFragment target;

  @UiThread
  public InteractiveFragment_ViewBinding(InteractiveFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup fail at once instead of leaving
    // the field null.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractiveFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVpHome = null;
  }
}
