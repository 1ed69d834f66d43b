// Stands in for the proximity (Gimbal) SDK's UUID helpers, missing from the tree: a service id as written in
// code ("0xBEEF", "FEFD", a dashed UUID) in the form UuidParser.format gives an advertised one, and as the lookups key it.
package app.util;

import app.scan.UuidParser;

public final class UuidUtils {
    private UuidUtils() {
    }

    /** A Gimbal id as the lookups key it: without dashes. */
    public static String toKey(String id) {
        return id != null ? id.replace("-", "") : null;
    }

    public static String normalize(String id) {
        String hex = id.startsWith("0x") || id.startsWith("0X") ? id.substring(2) : id;
        return UuidParser.format(hex.replace("-", "").toUpperCase());
    }
}
