/*
 * Finds the department fragment's grid in its inflated view and clears it on unbind; a second
 * unbind throws because target is then null.
 */
package cn.gov.obmelor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

public class ServiceDepartmentWorkFragment_ViewBinding implements Unbinder {
  private ServiceDepartmentWorkFragment target;

  @UiThread
  public ServiceDepartmentWorkFragment_ViewBinding(ServiceDepartmentWorkFragment target,
      View source) {
    this.target = target;

    // Throws an exception naming mRlvGrid if rlv_grid is absent or is not a RecyclerView.
    target.mRlvGrid = Utils.findRequiredViewAsType(source, R.id.rlv_grid, "field 'mRlvGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDepartmentWorkFragment target = this.target;
    // target is cleared only once, so this check rejects any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvGrid = null;
  }
}
