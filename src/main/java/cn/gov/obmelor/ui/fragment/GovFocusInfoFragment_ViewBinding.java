/*
 * Attaches the key-information fragment's grid RecyclerView to its field, and clears it again on
 * unbind.
 */
package cn.gov.obmelor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

public class GovFocusInfoFragment_ViewBinding implements Unbinder {
  private GovFocusInfoFragment target;

  @UiThread
  public GovFocusInfoFragment_ViewBinding(GovFocusInfoFragment target, View source) {
    this.target = target;

    target.mRlvGrid = Utils.findRequiredViewAsType(source, R.id.rlv_grid, "field 'mRlvGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GovFocusInfoFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlvGrid = null;
  }
}
