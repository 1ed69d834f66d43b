package app.support;

import java.util.UUID;

public final class UuidGenerator {
    /**
     * Random key generator
     *
     * @return globally unique id
     */
    public final String generate() {
        // A random UUID, returned as a 36-character hyphenated string.
        UUID uuid = UUID.randomUUID();

        return uuid.toString();
    }
}
