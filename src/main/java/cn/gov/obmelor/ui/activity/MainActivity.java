/*
 * Runs the app's main screen: a bottom tab bar whose tabs swap fragments in a shared container, a
 * search popup and an update check. init builds one custom tab view per entry in the tab text
 * array, shows the home fragment and then listens for tab selection. switchTab maps a title string
 * resource to its fragment singleton and uses the title text as the fragment tag, so it can show a
 * fragment added earlier instead of adding it again. It hides every other tab's fragment and keeps
 * currentPosition and the selected tab in step. The text array, the icon array and the case labels
 * in switchTab are matched by index and resource id, so their orders must agree. checkVersion
 * downloads a new APK when the server reports a higher version code.
 */
package cn.gov.obmelor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseActivity;
import cn.gov.obmelor.base.BaseFragment;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.ui.fragment.AboutUsFragment;
import cn.gov.obmelor.ui.fragment.GovFragment;
import cn.gov.obmelor.ui.fragment.HomeFragment;
import cn.gov.obmelor.ui.fragment.InteractiveFragment;
import cn.gov.obmelor.ui.fragment.ServiceFragment;
import cn.gov.obmelor.ui.view.SearchPopupWindow;
import cn.gov.obmelor.uitl.RetrofitUtil;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.ResponseBody;

public class MainActivity extends BaseActivity {
    @BindView(R.id.bottom_tab)
    TabLayout            bottomTab;
    @BindArray(R.array.main_bottom_tab_text)
    TypedArray           bottomTabTitles;
    @BindArray(R.array.main_bottom_tab_icon)
    TypedArray           bottomTabIcons;
    @BindView(R.id.tool_bar)
    RelativeLayout mToolbar;
    /**
     * Resolved tab titles in array order. A title's index is its tab position.
     */
    List<String>   tabTitles;
    /**
     * Position of the tab whose fragment is currently shown. switchTab sets it, and the selection
     * listener compares against it.
     */
    int            currentPosition;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Same array as bottomTabTitles, read as text here, while bottomTabTitles supplies the
        // string resource ids.
        tabTitles = Arrays.asList(getResources().getStringArray(R.array.main_bottom_tab_text));
        for (int i = 0; i < tabTitles.size(); i++) {
            String title = tabTitles.get(i);
            View   view  = View.inflate(this, R.layout.bottom_tab_view, null);
            TextView tv=view.findViewById(R.id.title);
            tv.setText(title);
            // The icon comes from the same index i, so the icon array must list icons in the same
            // order as the titles.
            Drawable drawable = getResources().getDrawable(bottomTabIcons.getResourceId(i, 0));
            // setCompoundDrawables draws only within bounds that have been set, so the icon is
            // sized explicitly to 22dp wide and 18dp high.
            drawable.setBounds(0, 0, AutoSizeUtils.dp2px(this, 22), AutoSizeUtils.dp2px(this, 18));
            tv.setCompoundDrawables(null, drawable, null, null);
            bottomTab.addTab(bottomTab.newTab().setCustomView(view));
        }
        // The home fragment is shown before the listener is registered, so selecting its tab
        // inside switchTab triggers no listener callback.
        switchTab(R.string.main_home);
        bottomTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // switchTab updates currentPosition before it selects the tab, so the tab-select
                // that follows does not switch again.
                if (currentPosition != tab.getPosition()) {
                    // The position is turned back into a title resource id, for example position 0
                    // gives the first id in main_bottom_tab_text, and switchTab matches that id
                    // against its cases.
                    switchTab(bottomTabTitles.getResourceId(tab.getPosition(), 0));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        checkVersion();
    }

    @Override
    protected void initData() {

    }

    /**
     * title must be one of the string ids in main_bottom_tab_text: it chooses the fragment, its
     * text becomes the fragment tag, and its index in tabTitles becomes the tab position.
     */
    private void switchTab(@StringRes int title) {
        FragmentManager       fm = getSupportFragmentManager();
        FragmentTransaction   transaction = fm.beginTransaction();
        BaseFragment fragment;
        switch (title) {
            case R.string.main_home:
                fragment = HomeFragment.getInstance();
                break;
            case R.string.main_gov:
                fragment = GovFragment.getInstance();
                break;
            case R.string.main_interactive:
                fragment = InteractiveFragment.getInstance();
                break;
            case R.string.main_service:
                fragment = ServiceFragment.getInstance();
                break;
            case R.string.main_about:
                fragment = AboutUsFragment.getInstance();
                break;
            default:
                fragment = null;
        }
        String tag = getString(title);
        // A fragment already added under this tag is only shown again, so it keeps its views and
        // state across tab switches.
        if (fm.findFragmentByTag(tag) != null) {
            transaction.show(fm.findFragmentByTag(tag));
        } else {
            transaction.add(R.id.container, fragment, tag);
        }
        // Every other tab's fragment that has been added is hidden, so only the chosen one is
        // visible in the shared container.
        for (int i = 0; i < tabTitles.size(); i++) {
            if (title != bottomTabTitles.getResourceId(i, 0)) {
                Fragment oldFragment = fm.findFragmentByTag(getString(bottomTabTitles.getResourceId(i, 0)));
                if (oldFragment != null) {
                    transaction.hide(oldFragment);
                }
            }
        }
        // commitAllowingStateLoss does not throw if the activity state has already been saved,
        // though the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
        // Looks up the title text in tabTitles, so the position stays correct even when switchTab
        // was called from code rather than a tap.
        currentPosition = tabTitles.indexOf(getResources().getString(title));
        bottomTab.getTabAt(currentPosition).select();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Subscribe(tags = {@Tag("main_tab")})
    public void changeTab(String url) {

    }


    /**
     * 跳转到主页
     */
    public static void toMainActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Sends two requests. The appCount response and its error are both ignored, and only the
     * getVersion result can start a download.
     */
    private void checkVersion() {
        RetrofitUtil.getApi().appCount().subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        RetrofitUtil.getApi().getVersion().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new DisposableWrapper<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        // Example: installed version code 5 and server version_code 6 start the
                        // download. An equal or lower server value does nothing.
                        int newVersion = data.get("version_code").getAsInt();
                        if (AppUtils.getAppVersionCode() < newVersion) {
                            DownloadManager manager = DownloadManager.getInstance(MainActivity.this);
                            manager.setConfiguration(new UpdateConfiguration().setOnDownloadListener(new OnDownloadListener() {
                                @Override
                                public void start() {
                                }

                                @Override
                                public void downloading(int max, int progress) {

                                }

                                @Override
                                public void error(Exception e) {
                                    // Of the download callbacks, only error has a visible effect:
                                    // a short toast.
                                    ToastUtils.showShort("下载失败，请稍后重试");

                                }

                                @Override
                                public void done(File apk) {

                                }

                                @Override
                                public void cancel() {

                                }
                            }));
                            // The description, version name and download URL are read from the
                            // JSON keys "desc", "version_name" and "akp_url", and the file is
                            // saved as sz_gov.apk.
                            manager.setApkName("sz_gov.apk")
                                    .setApkDescription(data.get("desc").getAsString())
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .setApkVersionCode(newVersion)
                                    .setApkVersionName(data.get("version_name").getAsString())
                                    .setApkUrl(data.get("akp_url").getAsString())
                                    .download();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isStatusBarLight() {
        return true;
    }

    SearchPopupWindow searchPopupWindow;

    /**
     * The popup is created on the first tap and reused after that. A tap while it is already
     * showing is ignored, otherwise it opens below mToolbar.
     */
    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        if (searchPopupWindow == null) {
            searchPopupWindow = new SearchPopupWindow(this);
        }
        if (searchPopupWindow.isShowing()) {
            return;
        }
        searchPopupWindow.showAsDropDown(mToolbar);
    }
}
