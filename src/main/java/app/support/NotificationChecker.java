/*
 * Reports whether the app may post notifications, choosing a check by the SDK level in BuildInfo.
 * The result is a Boolean: true or false from the platform, or null when a reflective call fails.
 */
package app.support;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Notification isEnabled checks for android versions.
 */
public class NotificationChecker {
    static {
        p1.a.c.c(NotificationChecker.class.getName());
    }

    public Context context;
    public BuildInfo buildInfo;

    public NotificationChecker(Context context, BuildInfo buildInfo) {
        this.context = context;
        this.buildInfo = buildInfo;
    }

    public final Boolean areNotificationsEnabled() {
        // On API 24 and up, NotificationManager.areNotificationsEnabled is called through
        // reflection; any failure, including a missing method, yields null.
        if (buildInfo.sdkInt >= 24) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            try {
                final Method m = NotificationManager.class.getMethod("areNotificationsEnabled");
                return (Boolean) m.invoke(notificationManager);
            } catch (Exception e) {
                return null;
            }
        } else if (buildInfo.sdkInt >= Build.VERSION_CODES.KITKAT) {
            try {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                ApplicationInfo appInfo = context.getApplicationInfo();
                String pkg = context.getApplicationContext().getPackageName();
                int uid = appInfo.uid;

                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                // On API 19 to 23, the checkOpNoThrow method and the OP_POST_NOTIFICATION constant
                // are looked up by reflection on AppOpsManager.
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // The field is static, so the argument passed to get is ignored.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Enabled only when the op mode equals MODE_ALLOWED; every other mode gives false.
                return ((Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                return null;
            }
        } else {
            // Below API 19 there is no check, so notifications count as enabled.
            return true;
        }
    }
}
