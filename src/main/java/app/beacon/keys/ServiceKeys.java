/*
 * Holds two shared BeanPropertySetter constants, one typed for Configuration and one for the
 * Gimbal Beacon class.
 */
package app.beacon.keys;

import com.gimbal.android.Beacon;

import app.core.config.Configuration;
import app.support.BeanPropertySetter;

public final class ServiceKeys {
    public static final BeanPropertySetter<Configuration> configKey = new BeanPropertySetter<>(Configuration.class);
    public static final BeanPropertySetter<Beacon> beaconKey = new BeanPropertySetter<>(Beacon.class);
}
