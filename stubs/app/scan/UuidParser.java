// Stands in for the proximity (Gimbal) SDK's UUID codec, missing from the tree (named UuidParser and
// BytesCodec.toUuid; written once here): 16 bytes as a UUID (null for other lengths), and hex text as a UUID's
// dashed form (32 digits) or unchanged (a short service id).
package app.scan;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class UuidParser {
    private UuidParser() {
    }

    public static UUID parse(byte[] bytes) {
        if (bytes == null || bytes.length != 16) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        return new UUID(buffer.getLong(), buffer.getLong());
    }

    public static String format(String hex) {
        if (hex == null || hex.length() != 32) {
            return hex;
        }
        return hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-"
                + hex.substring(16, 20) + "-" + hex.substring(20);
    }
}
