// Stands in for the proximity (Gimbal) SDK's signal key codec, missing from the tree: a Gimbal id's hex text
// as the key bytes its payload is XOR-coded with (null if it is not hex).
package app.sdk.proximity.sighting.lookup;

import common.util.ViewUtils;

public final class SignalEncoder {
    public static SignalEncoder instance;

    public byte[] toBytes(String id) {
        try {
            return id != null ? ViewUtils.fromHex(id) : null;
        } catch (com.gimbal.proximity.exceptions.DecodeException e) {
            return null;
        }
    }
}
