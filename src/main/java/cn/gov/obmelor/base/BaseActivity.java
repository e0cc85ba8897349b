/*
 * Gives every screen one shared onCreate sequence, so a subclass only supplies a layout, its setup
 * and data loading, and optionally a title and a light status bar. Views are bound and the RxBus
 * registration is made before init runs. The registration is undone in onDestroy, so bus
 * subscriber methods on a subclass stay live for the whole life of the screen.
 */
package cn.gov.obmelor.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import cn.gov.obmelor.R;
import cn.gov.obmelor.uitl.StatusBarUtil;

import com.hwangjr.rxbus.RxBus;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Activity 基类：加载布局、绑定控件、注册 RxBus，依次调用 init 和 initData，最后设置标题栏
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * Simple name of the concrete subclass, e.g. "RegisterActivity", for log tags.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; skipping either leaks the activity or drops
        // events.
        RxBus.get().register(this);
        if (isStatusBarLight()) {
            StatusBarUtil.StatusBarLightMode(this);
        }
        // Null when the layout has no view with id toolbar; initToolbar then returns without doing
        // anything.
        toolbar = findViewById(R.id.toolbar);
        init(savedInstanceState);
        initData();
        initToolbar();
    }

    // 标题在 initData 之后读取，页面可以根据数据设置标题；没有标题则不显示标题栏
    private void initToolbar() {
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        // The up arrow closes the screen through onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = getPagerTitle();
        if (title == null) {
            toolbar.setVisibility(View.GONE);
        } else {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation just closes this activity rather than opening a parent; returning true
        // marks the event handled.
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    protected abstract int getLayoutResId();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract void initData();

    protected String getPagerTitle() {
        return null;
    }

    protected boolean isStatusBarLight() {
        return false;
    }
}
