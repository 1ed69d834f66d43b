package app.scan;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A data class that represents a {@link ScanFilter} and {@link ScanSettings} to configure the
 * Android LE Scan API.
 *
 */
@TargetApi(21)
public final class ScanConfig {

  /**
   * {@link ScanFilter}s used to configure scanning.
   */
  @Nullable
  public final List<ScanFilter> filters;

  /**
   * {@link ScanSettings} that are used to configure scanning on Android L+ devices.
   */
  @NonNull
  public final ScanSettings settings;

  /**
   * @param filters    Extra {@link ScanFilter}s to configure scanning.
   * @param settings   {@link ScanSettings} to configure scanning on Android L+ devices.
   */
  public ScanConfig(@Nullable List<ScanFilter> filters, @NonNull ScanSettings settings) {
    // Copies the caller's list, so later changes to that list do not alter this config.
    this.filters = filters != null ? new ArrayList<ScanFilter>(filters) : null;
    this.settings = settings;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    // Only four ScanSettings getters take part in equality. Settings that differ only in match
    // mode or number of matches count as equal.
    ScanConfig scanConfig = (ScanConfig) o;

    // List equality is order-sensitive, so the same filters in another order are unequal. Null
    // filters equal only null filters.
    if (filters != null ? !filters.equals(scanConfig.filters) : scanConfig.filters != null) {
      return false;
    }

    // v21+
    if (settings.getScanMode() != scanConfig.settings.getScanMode()) {
      return false;
    }
    if (settings.getScanResultType() != scanConfig.settings.getScanResultType()) {
      return false;
    }
    if (settings.getCallbackType() != scanConfig.settings.getCallbackType()) {
      return false;
    }
    if (settings.getReportDelayMillis() != scanConfig.settings.getReportDelayMillis()) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes the same fields equals compares, so equal configs always share a hash code. Null
    // filters start the sum at 0.
    int result = filters != null ? filters.hashCode() : 0;
      // v21+
    result = 31 * result + settings.getCallbackType();
    result = 31 * result + settings.getScanMode();
    result = 31 * result + settings.getScanResultType();
    result = 31 * result + Long.valueOf(settings.getReportDelayMillis()).hashCode();

    return result;
  }
}
