/*
 * Finds the fragment's grid in its inflated view and clears it on unbind. Because target is
 * already null after the first unbind, a second call throws.
 */
package cn.gov.obmelor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

public class ServiceAreaWorkFragment_ViewBinding implements Unbinder {
  private ServiceAreaWorkFragment target;

  @UiThread
  public ServiceAreaWorkFragment_ViewBinding(ServiceAreaWorkFragment target, View source) {
    this.target = target;

    // Throws, naming mRlvGrid, if rlv_grid is missing or is not a RecyclerView.
    target.mRlvGrid = Utils.findRequiredViewAsType(source, R.id.rlv_grid, "field 'mRlvGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAreaWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvGrid = null;
  }
}
