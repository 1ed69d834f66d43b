/*
 * Reads the version code of the app's own package through the package manager.
 */
package n.k.h.push;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionReader
{
  public Context context;

  static {
    shared.registry.ClassRegistry.register(AppVersionReader.class.getName());
  }

  public AppVersionReader(Context context)
  {
    this.context = context;
  }

  /**
   * Returns 0 if the lookup fails. PushTokenJob compares this value with the stored registration's
   * version, so a failure looks like a version change unless that stored version is also 0.
   */
  public final int getVersionCode() {
    int versionCode = 0;
    try {
      String packageName = context.getPackageName();
      PackageManager packageManager = context.getPackageManager();

      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      versionCode = packageInfo.versionCode;
    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
      // Unknown package: the version code stays 0
    }
    return versionCode;
  }
}
