// Stands in for the proximity (Gimbal) SDK's beacon id check, missing from the tree: whether a service id is
// a dashed UUID (whose digits the UUID factory reads), and the logger its callers warn through.
package app.sdk.proximity.util;

import java.util.regex.Pattern;

import app.logging.Logger;

public final class BeaconValidator {
    public static final Logger logger = new Logger(BeaconValidator.class.getName());
    private static final Pattern UUID = Pattern.compile("[0-9A-Fa-f]{8}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{4}-[0-9A-Fa-f]{12}");

    private BeaconValidator() {
    }

    public static boolean isValid(String id) {
        return id != null && UUID.matcher(id).matches();
    }
}
