// Stands in for the proximity (Gimbal) SDK's hex codec, missing from the tree (named ViewUtils from three
// packages; common.util is the one the scan code names): bytes as upper-case hex text and back, and the single-thread
// executors its managers run their tasks on.
package common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ViewUtils {
    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private ViewUtils() {
    }

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0x0f];
            out[2 * i + 1] = DIGITS[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    public static byte[] fromHex(String hex) throws com.gimbal.proximity.exceptions.DecodeException {
        if (hex.length() % 2 != 0) {
            throw new com.gimbal.proximity.exceptions.DecodeException("odd number of hex digits: " + hex);
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new com.gimbal.proximity.exceptions.DecodeException("not hex: " + hex);
            }
            out[i] = (byte) (high << 4 | low);
        }
        return out;
    }

    /** A single-thread executor whose thread carries the given name. */
    public static ExecutorService newExecutor(final String name) {
        return Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }
}
