/*
 * Gives fragments a common view setup and a choice between loading data as soon as the view exists
 * or only once the page is visible, as in a ViewPager. Two flags track whether the view exists and
 * whether data has been loaded for it. lazyLoad needs both flags plus the visibility hint, and it
 * is tried from both onCreateView and setUserVisibleHint because either one may come last.
 */
package cn.gov.obmelor.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Fragment 基类：加载布局、绑定控件，依次调用 init 和 initData；懒加载的页面在第一次可见时才调用 initData
 */
public abstract class BaseFragment extends RxFragment {

    /**
     * Host context saved at attach, so subclasses can use it without calling getContext.
     */
    protected Context context;
    private Unbinder unbinder;
    /**
     * True between onCreateView and onDestroyView; a visibility change before the view exists must
     * not load data.
     */
    private boolean viewCreated;
    /**
     * Set on the first lazy load, so later visibility toggles don't load again for the same view.
     */
    private boolean dataLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        init(savedInstanceState);
        viewCreated = true;
        // A lazy page that is already visible loads here; otherwise it waits for
        // setUserVisibleHint(true).
        if (isLazy()) {
            lazyLoad();
        } else {
            initData();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Called on every visibility change, possibly before the view is created; the guards in
        // lazyLoad make those early calls harmless.
        lazyLoad();
    }

    private void lazyLoad() {
        if (isLazy() && viewCreated && !dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags makes a recreated view load its data again, e.g. when a ViewPager
        // destroys and rebuilds an off-screen page.
        viewCreated = false;
        dataLoaded = false;
        // Clears the bound view fields; unbinder is set only in onCreateView.
        unbinder.unbind();
    }

    protected abstract int getLayoutRes();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initData();

    protected boolean isLazy() {
        return false;
    }

    /**
     * ViewPager 中的标签标题
     */
    public CharSequence getTitle() {
        return null;
    }
}
