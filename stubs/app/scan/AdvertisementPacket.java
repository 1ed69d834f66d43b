// Stands in for the proximity (Gimbal) SDK's advertisement parser, missing from the tree: the length-type-data
// structures of a BLE advertisement. The first service UUID (16- or 128-bit, turned from the air's
// little-endian order) is the packet's id; service data is the record's payload, Gimbal's (company 0x008C)
// manufacturer data, company id included, its extra bytes. Malformed bytes, or another company's
// manufacturer data, are not a Gimbal packet: com.gimbal.proximity.core.b.b.
package app.scan;

import com.gimbal.proximity.core.b.a;
import com.gimbal.proximity.core.b.b;

import java.util.Arrays;

public final class AdvertisementPacket {
    private static final int GIMBAL_COMPANY_ID = 140;

    public byte[] id;
    public byte[] serviceUuid;
    public final Record record = new Record();

    public static final class Record {
        public byte[] payload;
        public byte[] extra;
    }

    public AdvertisementPacket(byte[] bytes) {
        int i = 0;
        while (i < bytes.length) {
            int length = bytes[i] & 0xff;
            if (length == 0) {
                break;
            }
            if (i + length >= bytes.length) {
                throw new b(a.PROXIMITY_INTERNAL_BLE_ADV_INVALID);
            }
            int type = bytes[i + 1] & 0xff;
            byte[] data = Arrays.copyOfRange(bytes, i + 2, i + 1 + length);
            if ((type == 0x02 || type == 0x03) && data.length >= 2 && serviceUuid == null) {
                serviceUuid = reversed(Arrays.copyOf(data, 2));
            } else if ((type == 0x06 || type == 0x07) && data.length >= 16 && serviceUuid == null) {
                serviceUuid = reversed(Arrays.copyOf(data, 16));
            } else if (type == 0x16) {
                record.payload = data;
            } else if (type == 0xff) {
                if (data.length < 2 || ((data[0] & 0xff) | (data[1] & 0xff) << 8) != GIMBAL_COMPANY_ID) {
                    throw new b(a.PROXIMITY_INTERNAL_BLE_ADV_INVALID);
                }
                record.extra = data;
            }
            i += length + 1;
        }
        id = serviceUuid;
    }

    private static byte[] reversed(byte[] bytes) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            out[i] = bytes[bytes.length - 1 - i];
        }
        return out;
    }
}
