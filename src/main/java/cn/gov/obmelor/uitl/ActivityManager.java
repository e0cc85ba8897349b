/*
 * Keeps the live activities in creation order by acting as lifecycle callbacks, and treats the
 * last one created and not yet destroyed as current. It fills only after it is registered with the
 * Application. The methods that read or change the list are synchronized, since callers may come
 * from other threads.
 */
package cn.gov.obmelor.uitl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import cn.gov.obmelor.ui.activity.LoginActivity;
import cn.gov.obmelor.ui.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已启动的 Activity（由 Application 注册），提供当前 Activity 和常用跳转
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityManager instance = new ActivityManager();
    /**
     * Added when created and removed when destroyed from any position, so the order is creation
     * order, not the order of what is on screen.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public synchronized Activity currentActivity() {
        // Returns null when no activity is alive; otherwise the most recently created one, which
        // need not be the one in front.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized int currentActivitySize() {
        return activities.size();
    }

    public void toLoginActivity() {
        // The latest activity is the launch context; with none alive, null is passed on.
        LoginActivity.toLoginActivity(currentActivity());
    }

    public static void toWebActivity(Context context, String url) {
        WebActivity.toWebActivity(context, url);
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // An Activity is matched by identity, so only that exact instance is removed.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
