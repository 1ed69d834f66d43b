// Stands in for the Gimbal proximity SDK's internal exception (obfuscated com.gimbal.proximity.core.b.b, not
// served): a failure carrying its error code (field a).
package com.gimbal.proximity.core.b;

public class b extends RuntimeException {
    public final a a;

    public b(a code) {
        super(code.name());
        this.a = code;
    }

    public b(a code, Throwable cause) {
        super(code.name(), cause);
        this.a = code;
    }
}
