// Stand-in for AppUpdate's DownloadManager (library not served here): downloads the APK into the app's files; installing is left out.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Unlike the library, this stub has no cancel method, so nothing ever calls the listener's cancel
 * callback.
 */
public class DownloadManager {
    private static DownloadManager instance;

    private Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UpdateConfiguration configuration;
    private String apkName;
    private String apkUrl;

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    // Description, icon and version only feed the library's notification and dialog, which are left out.
    public DownloadManager setApkDescription(String apkDescription) {
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        return this;
    }

    public void download() {
        OnDownloadListener listener = configuration == null ? null : configuration.getOnDownloadListener();
        File apk = new File(context.getFilesDir(), apkName);
        String url = apkUrl;
        new Thread(() -> {
            report(listener, l -> l.start());
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    int max = connection.getContentLength();
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buffer = new byte[8192];
                        int progress = 0;
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            progress += n;
                            int done = progress;
                            report(listener, l -> l.downloading(max, done));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                report(listener, l -> l.done(apk));
            } catch (IOException e) {
                report(listener, l -> l.error(e));
            }
        }).start();
    }

    private interface Report {
        void to(OnDownloadListener listener);
    }

    private void report(OnDownloadListener listener, Report report) {
        if (listener != null) {
            mainHandler.post(() -> report.to(listener));
        }
    }
}
