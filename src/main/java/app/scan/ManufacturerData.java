/*
 * Holds manufacturer-specific id, data and scan-response bytes; toString shows id and data as hex
 * and leaves out scanResponse.
 */
package app.scan;

import common.util.ViewUtils;

public final class ManufacturerData {
    public byte[] id;
    public byte[] data;
    public byte[] scanResponse;

    @Override
    public final String toString() {
        return String.format("ManufacturerSpecificData: [id:%s], [data:%s]", new Object[]{ViewUtils.toHex(this.id), ViewUtils.toHex(this.data)});
    }
}
