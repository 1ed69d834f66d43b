/*
 * A protobuf-lite message holding an integer version, a nested Params message and raw key bytes.
 * It is wired into the shaded protobuf runtime through dynamicMethod, and its static block creates
 * and registers DEFAULT_INSTANCE. Fields are written through static setters that take the target
 * message as the first argument. Params are read through getParams, which never returns null. The
 * schema info names the fields as strings, so renaming a field means changing that list too.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

public final class VersionedKey
        extends GeneratedMessageLite<VersionedKey, VersionedKey.Builder>
        implements MessageLiteOrBuilder {

    public static final VersionedKey DEFAULT_INSTANCE;

    public static volatile Parser<VersionedKey> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int version_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public Params params_;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public ByteString keyValue_;

    public VersionedKey() {
        // Key bytes start as empty rather than null; params_ stays null and version_ stays 0 until
        // set.
        this.keyValue_ = ByteString.EMPTY;
    }

    public static void setParams(VersionedKey key, Params values) {
        // getClass() throws NullPointerException on a null argument, so null is rejected before it
        // can replace the current value.
        values.getClass();
        key.params_ = values;
    }

    public static void setKeyValue(VersionedKey key, ByteString values) {
        // Same null check as setParams, so keyValue_ can never be set back to null.
        values.getClass();
        key.keyValue_ = values;
    }

    public Params getParams() {
        // An unset params_ reads as the shared default, so a fresh VersionedKey yields
        // Params.DEFAULT_INSTANCE instead of null.
        return (this.params_ == null) ? Params.DEFAULT_INSTANCE : this.params_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKey, Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            super(VersionedKey.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKey();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                // Parser is created lazily with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKey.class) {
                        // Re-reads inside the lock so that two racing threads do not each build
                        // and publish a parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, with no per-field check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new VersionedKey();
        GeneratedMessageLite.defaultInstanceMap.put(VersionedKey.class, DEFAULT_INSTANCE);
    }
}
