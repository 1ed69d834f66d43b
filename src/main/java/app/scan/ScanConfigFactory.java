/*
 * Turns the stored configuration and the current monitoring state into a ScanConfig for Android's
 * LE scanner. buildScanConfig picks the first scan parameter entry whose regex matches the device
 * model. If none is stored it uses a one-entry built-in list, and if nothing matches it uses a
 * match-anything entry. The chosen entry's filter match type decides which manufacturer-data
 * filters are built. The scan mode comes from the active or the passive setting, depending on
 * isFinding. Loading the class registers its name with ClassRegistry.
 */
package app.scan;

import android.annotation.TargetApi;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import androidx.annotation.NonNull;

import com.gimbal.proximity.core.bluetooth.ScanParameterConfiguration;
import com.gimbal.proximity.core.bluetooth.ScanParameterConfiguration.FilterMatchType;

import app.ibeacon.StateHolder;
import app.registry.ClassRegistry;
import app.storage2.ConfigStore;
import app.support.PlatformInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Builds the {@link ScanConfig} for the current device.
 *
 */
@TargetApi(21)
public class ScanConfigFactory implements ScanProvider {

  public ConfigStore settingsProvider;
  public StateHolder stateProvider;
  public String deviceModel;
  public PlatformInfo platform;

  static {
    ClassRegistry.register(ScanConfigFactory.class.getName());
  }

  /**
   * Constructor.
   *
   * @param settingsProvider A configuration provider used by this class to retrieve the
   *                         scan parameter configuration.
   *
   */
  public ScanConfigFactory(
      ConfigStore settingsProvider, StateHolder stateProvider, String deviceModel, PlatformInfo platform
  ) {
    this.settingsProvider = settingsProvider;
    this.stateProvider = stateProvider;
    this.platform = platform;

    // A null deviceModel falls back to Build.MODEL, so the regexes below always get a non-null
    // string.
    this.deviceModel = deviceModel != null ? deviceModel : Build.MODEL;
  }

  /**
   * Builds a filter on the given manufacturer id whose data and mask are both dataLen zero bytes.
   * A zero mask means no data byte value is compared.
   */
  public static ScanFilter createFilter(int manufId, int dataLen) {
    ScanFilter.Builder b = new ScanFilter.Builder();
    byte[] dat = new byte[dataLen];
    Arrays.fill(dat, (byte) 0x00);
    b.setManufacturerData(manufId, dat, dat);
    return b.build();
  }

  /**
   * Builds the {@link ScanConfig} based on the device model and Android version.
   *
   * @param isFinding whether the scan mode for finding is used.
   *
   * @return the {@link ScanConfig} based on the device model and Android version.
   */
  @NonNull
  public final ScanConfig buildScanConfig(boolean isFinding) {
    ScanParameterConfiguration[] configs = settingsProvider.getConfig().scanParameterConfigurations;
    // With no stored entries, one built-in entry pairs a single model regex with FULL_LENGTH.
    // Every other model then reaches the ANY_LENGTH default below.
    if (configs == null) {
      List<ScanParameterConfiguration> configMap = new ArrayList<ScanParameterConfiguration>();
      ScanParameterConfiguration mapDefault = new ScanParameterConfiguration();
      FilterMatchType fmt = FilterMatchType.FULL_LENGTH;
      mapDefault.a = "^XT1650.*";
      mapDefault.i = fmt;
      configMap.add(mapDefault);
      configs = new ScanParameterConfiguration[configMap.size()];
      configMap.toArray(configs);
    }


    ScanParameterConfiguration scanConfiguration = null;
    for (ScanParameterConfiguration deviceModelConfiguration : configs) {
      if (deviceModelConfiguration.a != null) {
        try {
          // Entries without a regex or a match type are skipped, and so are regexes that fail to
          // compile. Pattern.matches needs the whole model string to match. The first qualifying
          // entry wins, so the order of the entries matters.
          if (Pattern.matches(deviceModelConfiguration.a, deviceModel) && deviceModelConfiguration.i != null) {
            scanConfiguration = deviceModelConfiguration;
            break;
          }
        } catch (PatternSyntaxException e) {
          continue;
        }
      }
    }

    // No entry matched, so a match-anything pattern with ANY_LENGTH is used.
    if (scanConfiguration == null) {
      // default: FilterMatchType.ANY_LENGTH
      scanConfiguration = new ScanParameterConfiguration();
      scanConfiguration.i = FilterMatchType.ANY_LENGTH;
      scanConfiguration.a = ".*";
    }

    List<ScanFilter> filters = new ArrayList<ScanFilter>();

    boolean oreoAdvertisingPromisOver = false;

    // The filters for manufacturer id 76 are added only while monitoring or ranging is active.
    oreoAdvertisingPromisOver = stateProvider.monitoringActive.get() || stateProvider.rangingActive.get();

    // 76 is Apple's manufacturer id
    switch (scanConfiguration.i) {
      // FULL_LENGTH adds two filters for id 140, with 23 and 9 data bytes. For example, with
      // ranging active the list has three filters, the third for id 76 with 23 bytes. Any other
      // match type uses zero-length data, which gives one or two filters.
      case FULL_LENGTH:
        filters.add(createFilter(140, 23));
        filters.add(createFilter(140, 9));

        if (oreoAdvertisingPromisOver) {
          filters.add(createFilter(76, 23));
        }
        break;
      default:
        filters.add(createFilter(140, 0));

        if (oreoAdvertisingPromisOver) {
          filters.add(createFilter(76, 0));
        }
        break;
    }

    ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
    // When isFinding is true, activeScanMode is used, with 1 passed to orDefault as the fallback.
    // Otherwise passiveScanMode is used, with 0 as the fallback.
    int scanModeApi21 = isFinding
        ? ConfigStore.orDefault(settingsProvider.getConfig().activeScanMode, 1)
        : ConfigStore.orDefault(settingsProvider.getConfig().passiveScanMode, 0);
    ScanSettings settings;

    settingsBuilder.setScanMode(scanModeApi21);

    // A report delay of 0 delivers each result at once instead of in batches.
    settingsBuilder.setReportDelay(0);

    // These three builder options need API 23. On older platforms the builder keeps its own
    // defaults for callback type, match count and match mode.
    if (platform.sdkInt >= 23) {
      settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
      settingsBuilder.setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT);
      settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE);
    }

    settings = settingsBuilder.build();

    ScanConfig result = new ScanConfig(filters, settings);

    return result;
  }
}
