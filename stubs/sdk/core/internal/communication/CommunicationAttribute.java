// Stands in for the proximity (Gimbal) SDK's communication attribute, missing from the tree: one key/value pair
// a pushed communication carries beside its text.
package sdk.core.internal.communication;

public class CommunicationAttribute {
    public final String key;
    public final String value;

    public CommunicationAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
