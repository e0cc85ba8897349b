/*
 * Binds the state view, text views, rating bar and comment field of SuperviseDetailActivity, and
 * routes the rating button to onRating. unbind clears every field and removes the button listener,
 * and it can run only once per binding.
 */
package cn.gov.obmelor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.gov.obmelor.R;

import com.github.nukc.stateview.StateView;

public class SuperviseDetailActivity_ViewBinding implements Unbinder {
  private SuperviseDetailActivity target;

  /**
   * Kept so unbind can remove the rating button's listener.
   */
  private View btnRatingView;

  @UiThread
  public SuperviseDetailActivity_ViewBinding(SuperviseDetailActivity target) {
    // Searches from the window decor view, so all views must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseDetailActivity_ViewBinding(final SuperviseDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at once with the field name instead of leaving a null to fail later.
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'mStateView'", StateView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTvDepartment'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvHits = Utils.findRequiredViewAsType(source, R.id.tv_hits, "field 'mTvHits'", TextView.class);
    target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
    target.mTvReplyDate = Utils.findRequiredViewAsType(source, R.id.tv_reply_date, "field 'mTvReplyDate'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mEtRating = Utils.findRequiredViewAsType(source, R.id.et_rating, "field 'mEtRating'", EditText.class);
    // The description names the method, so a missing button is reported against onRating.
    view = Utils.findRequiredView(source, R.id.btn_rating, "method 'onRating'");
    btnRatingView = view;
    // Debounced, so a fast double tap submits one rating.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onRating takes no view argument, so the clicked view is dropped.
        target.onRating();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mTvTitle = null;
    target.mTvDepartment = null;
    target.mTvDate = null;
    target.mTvHits = null;
    target.mTvQuestion = null;
    target.mTvReply = null;
    target.mTvReplyDate = null;
    target.mRatingBar = null;
    target.mEtRating = null;

    // Without this the button would still call onRating on the unbound activity.
    btnRatingView.setOnClickListener(null);
    btnRatingView = null;
  }
}
