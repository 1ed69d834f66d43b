// Stands in for the proximity (Gimbal) SDK's properties, missing from the tree: its settings as Properties.
package sdk.places.core.service.settings;

import java.util.Properties;

public class SdkProperties {
    public final Properties values = new Properties();
}
