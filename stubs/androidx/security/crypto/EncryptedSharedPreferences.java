// Stands in for androidx.security.crypto.EncryptedSharedPreferences (androidx.security, not served here): a plain, unencrypted SharedPreferences file.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Only the members AppModule calls. The values are stored in the named private preferences file
 * without encryption, since the host has no Android Keystore to hold the master key.
 */
public final class EncryptedSharedPreferences {
    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    private EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
            PrefKeyEncryptionScheme prefKeyEncryptionScheme,
            PrefValueEncryptionScheme prefValueEncryptionScheme) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
