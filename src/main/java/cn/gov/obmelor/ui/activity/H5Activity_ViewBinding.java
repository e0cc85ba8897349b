/*
 * Binds H5Activity's layout views to its fields by id, wires the share button's click to onShare,
 * and undoes all of this in unbind. Each lookup throws when the id is missing or the view has a
 * different type. mWebView is not bound here because the activity builds it in init.
 */
package cn.gov.obmelor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

import com.github.nukc.stateview.StateView;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  private View btnShareView;

  @UiThread
  public H5Activity_ViewBinding(H5Activity target) {
    // Binds against the activity's decor view, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5Activity_ViewBinding(final H5Activity target, View source) {
    this.target = target;

    View view;
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayout'", LinearLayout.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mResource = Utils.findRequiredViewAsType(source, R.id.tv_resource, "field 'mResource'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The share button is looked up once, then cast for the field and kept in btnShareView so
    // unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mShareBtn' and method 'onShare'");
    target.mShareBtn = Utils.castView(view, R.id.btn_share, "field 'mShareBtn'", ImageView.class);
    btnShareView = view;
    // Clicks go through a debouncing listener, so rapid repeated taps do not open several share
    // sheets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    target.mZyLayout = Utils.findRequiredViewAsType(source, R.id.layout_zy, "field 'mZyLayout'", RelativeLayout.class);
    target.mTvZy = Utils.findRequiredViewAsType(source, R.id.tv_zy, "field 'mTvZy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Activity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mStateView = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mResource = null;
    target.mTvCount = null;
    target.mShareBtn = null;
    target.mZyLayout = null;
    target.mTvZy = null;

    // Removing the listener drops its reference to the activity held by the button.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
