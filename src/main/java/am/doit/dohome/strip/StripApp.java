/*
 * Application subclass that starts Bugly crash reporting when the app is created, with its debug
 * flag false.
 */
package am.doit.dohome.strip;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

public class StripApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
