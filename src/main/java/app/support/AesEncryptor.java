/*
 * Encrypts and decrypts byte arrays with AES in CFB mode, using a key derived from a secret string
 * through PBKDF2 with HMAC-SHA1. Each encryption draws a fresh 16-byte IV and prepends it to the
 * ciphertext, and decryption reads the IV back from the first 16 bytes, so both sides need to
 * share only the secret.
 */
package app.support;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.SneakyThrows;

public class AesEncryptor {
    public SecretKeySpec key;
    /**
     * One SecureRandom shared by all instances supplies the IVs.
     */
    public static SecureRandom RANDOM = new SecureRandom();

    public AesEncryptor(String secret) throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        byte[] salt = new byte[8];
        // The 128 requests a 128-bit derived key, giving AES-128.
        KeySpec spec = new PBEKeySpec(secret.toCharArray(), salt, 3, 128); // number of iterations
        byte[] temp = factory.generateSecret(spec).getEncoded();
        key = new SecretKeySpec(temp, "AES");
    }

    public byte[] generateIv() {
        byte[] res = new byte[16];
        RANDOM.nextBytes(res);
        return res;
    }

    /**
     * Output layout is IV then ciphertext, so its length is 16 plus the cipher's output length.
     */
    public final byte[] encrypt(byte[] encrypted) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] iv = generateIv();
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance("AES/CFB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
        byte[] toEncrypt = encrypted;
        byte[] encData = cipher.doFinal(toEncrypt);
        byte[] res = new byte[iv.length + encData.length];
        System.arraycopy(iv, 0, res, 0, iv.length);
        System.arraycopy(encData, 0, res, iv.length, encData.length);
        return res;
    }

    @SneakyThrows
    public final byte[] decrypt(byte[] message) {
        byte[] iv = new byte[16];
        System.arraycopy(message, 0, iv, 0, 16);
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        byte[] data = new byte[message.length - 16];
        System.arraycopy(message, 16, data, 0, message.length - 16);
        Cipher cipher = Cipher.getInstance("AES/CFB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
        return cipher.doFinal(data);
    }

    public static byte[] decodeBase64(String base64) {
        // Decodes with Android's Base64, which throws IllegalArgumentException on malformed input.
        return Base64.decode(base64, Base64.NO_WRAP);
    }
}
