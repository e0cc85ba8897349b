/*
 * Connects a GovInfoOpenFragment to the views of its inflated layout. The constructor looks up
 * each view by id in source and writes six of them into the fragment's fields. It also gives nine
 * clickable views a debounced listener that forwards the clicked view to the fragment's
 * onViewClicked. Those clickable views are kept in this object's own fields so that unbind can
 * detach their listeners later. The constructor runs once the layout exists, and unbind may follow
 * it only once, since a second call throws.
 */
package cn.gov.obmelor.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

import com.github.nukc.stateview.StateView;

public class GovInfoOpenFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null and uses that null to detect
   * a second call.
   */
  private GovInfoOpenFragment target;

  /**
   * Each ...View field keeps the view its listener was set on, because several of these views have
   * no fragment field and the fragment fields are cleared separately.
   */
  private View tvTypeView;

  private View ivTopPicView;

  private View btnGuidView;

  private View btnListView;

  private View btnSystemView;

  private View btnReportView;

  private View btnBottomInterpretationView;

  private View btnBottomReportView;

  private View btnInterpretationView;

  @UiThread
  public GovInfoOpenFragment_ViewBinding(final GovInfoOpenFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if source has no view with this id or the
    // view is of another class, so a layout mismatch shows up here rather than as a null later.
    target.mRlvFile = Utils.findRequiredViewAsType(source, R.id.rlv_file, "field 'mRlvFile'", RecyclerView.class);
    target.mRlvMeeting = Utils.findRequiredViewAsType(source, R.id.rlv_meeting, "field 'mRlvMeeting'", RecyclerView.class);
    // tv_type is both a field and a click target: the view is found once, cast for mTvType, and
    // also kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'mTvType' and method 'onViewClicked'");
    target.mTvType = Utils.castView(view, R.id.tv_type, "field 'mTvType'", TextView.class);
    tvTypeView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mFileStateView = Utils.findRequiredViewAsType(source, R.id.file_state_view, "field 'mFileStateView'", StateView.class);
    target.mMeetingStateView = Utils.findRequiredViewAsType(source, R.id.meeting_state_view, "field 'mMeetingStateView'", StateView.class);
    // From here on the views are click targets only, with no fragment field; all share the one
    // onViewClicked, which can tell them apart only by the view it is passed.
    view = Utils.findRequiredView(source, R.id.iv_top_pic, "method 'onViewClicked'");
    ivTopPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guid, "method 'onViewClicked'");
    btnGuidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_list, "method 'onViewClicked'");
    btnListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_system, "method 'onViewClicked'");
    btnSystemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report, "method 'onViewClicked'");
    btnReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_interpretation, "method 'onViewClicked'");
    btnBottomInterpretationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_report, "method 'onViewClicked'");
    btnBottomReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_interpretation, "method 'onViewClicked'");
    btnInterpretationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GovInfoOpenFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment fields lets the views be collected while the fragment object lives on.
    target.mRlvFile = null;
    target.mRlvMeeting = null;
    target.mTvType = null;
    target.mEtSearch = null;
    target.mFileStateView = null;
    target.mMeetingStateView = null;

    // Removing each listener drops the anonymous class that holds target, so a view still alive
    // after unbind can no longer reach the fragment.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    ivTopPicView.setOnClickListener(null);
    ivTopPicView = null;
    btnGuidView.setOnClickListener(null);
    btnGuidView = null;
    btnListView.setOnClickListener(null);
    btnListView = null;
    btnSystemView.setOnClickListener(null);
    btnSystemView = null;
    btnReportView.setOnClickListener(null);
    btnReportView = null;
    btnBottomInterpretationView.setOnClickListener(null);
    btnBottomInterpretationView = null;
    btnBottomReportView.setOnClickListener(null);
    btnBottomReportView = null;
    btnInterpretationView.setOnClickListener(null);
    btnInterpretationView = null;
  }
}
