/*
 * A protobuf-lite message with no fields, built on the shaded protobuf runtime. The runtime calls
 * dynamicMethod with a MethodToInvoke selector to get the shared default instance, a new mutable
 * instance, a builder, a parser or the schema info. The static block creates DEFAULT_INSTANCE and
 * registers it in the runtime's default-instance map. Both the Builder and the parser are seeded
 * from that instance, so it must exist before either is created.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

public final class EmptyMessage extends GeneratedMessageLite<EmptyMessage, EmptyMessage.Builder>
        implements MessageLiteOrBuilder {
    public static final EmptyMessage DEFAULT_INSTANCE;

    /**
     * Stays null until the first GET_PARSER request; volatile so that the unlocked first read in
     * the double-checked path sees a fully built parser.
     */
    public static volatile Parser<EmptyMessage> PARSER;
    public static final class Builder extends GeneratedMessageLite.Builder<EmptyMessage, EmptyMessage.Builder>
            implements MessageLiteOrBuilder {
        public Builder() {
            // Depends on DEFAULT_INSTANCE already being assigned by the static initializer.
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessage();
            case NEW_BUILDER:
                return new EmptyMessage.Builder();
            case GET_PARSER:
                // Parser is created lazily with double-checked locking.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 on every call, because a message with no fields has nothing to check,
                // so the matching set request stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other selector is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessage();
        GeneratedMessageLite.defaultInstanceMap.put(EmptyMessage.class, DEFAULT_INSTANCE);
    }
}
