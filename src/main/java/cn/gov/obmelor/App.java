/*
 * Sets up process-wide services at startup: the utility library, the Mob SDK, a lifecycle tracker
 * that then gets callbacks for every activity, and the user store.
 */
package cn.gov.obmelor;

import android.app.Application;

import cn.gov.obmelor.data.model.UserManager;
import cn.gov.obmelor.uitl.ActivityManager;

import com.blankj.utilcode.util.Utils;
import com.mob.MobSDK;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        MobSDK.init(this);
        registerActivityLifecycleCallbacks(ActivityManager.getInstance());
        UserManager.init(this);
    }
}
