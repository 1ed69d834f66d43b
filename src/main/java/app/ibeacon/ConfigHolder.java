/*
 * Holds one mutable ConfigStore reference, assigned by the constructor.
 */
package app.ibeacon;

import app.storage2.ConfigStore;

public final class ConfigHolder {
    public ConfigStore config;

    public ConfigHolder(ConfigStore config) {
        this.config = config;
    }
}
