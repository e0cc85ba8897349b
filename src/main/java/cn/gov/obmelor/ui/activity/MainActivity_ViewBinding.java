/*
 * Connects MainActivity's fields to its layout and resources. The constructor finds the bottom
 * TabLayout and the toolbar, gives the search icon a debounced listener that calls the no-argument
 * onViewClicked, and loads the tab text and icon typed arrays from the root view's resources.
 * unbind clears the two view fields and removes the search listener, and a second call throws
 * because the target is already null.
 */
package cn.gov.obmelor.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View ivSearchView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field name in its message, if the id is missing
    // or the view has another type.
    target.bottomTab = Utils.findRequiredViewAsType(source, R.id.bottom_tab, "field 'bottomTab'", TabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no View, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    // The typed arrays come from resources, not from views, which is why unbind does not clear
    // them.
    Resources resources = source.getContext().getResources();
    target.bottomTabTitles = resources.obtainTypedArray(R.array.main_bottom_tab_text);
    target.bottomTabIcons = resources.obtainTypedArray(R.array.main_bottom_tab_icon);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomTab = null;
    target.mToolbar = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
