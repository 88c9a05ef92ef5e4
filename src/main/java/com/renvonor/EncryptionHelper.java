/*
 * Encrypts and decrypts strings with AES-GCM under a key given as Base64 text. encrypt generates a
 * random 12-byte IV, places it in front of the ciphertext and tag, and Base64-encodes the whole.
 * decrypt splits that same layout back apart, so both sides must use the same key and this exact
 * format.
 */
package com.renvonor;

import android.os.Build;

import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionHelper {
    /**
     * 12-byte IV and 128-bit (16-byte) authentication tag.
     */
    private static final String TRANSFORMATION = "AES/GCM/PKCS5Padding";
    private static final int GCM_IV_LENGTH = 12;
    private static final int GCM_TAG_LENGTH = 128;

    public static SecretKey stringToSecretKey(String key) {
        byte[] keyBytes = null;

        // java.util.Base64 exists only from Android O (API 26), hence the version checks around
        // each use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            keyBytes = Base64.getDecoder().decode(key);
        }

        // AES accepts keys of 16, 24 or 32 bytes; any other decoded length makes cipher.init throw
        // InvalidKeyException.
        return new SecretKeySpec(keyBytes, 0, keyBytes.length, "AES");
    }


    public static String encrypt(String plainText, SecretKey secretKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        byte[] iv = new byte[GCM_IV_LENGTH];
        SecureRandom random = new SecureRandom();
        // A fresh random IV on every call; GCM must never reuse an IV with the same key.
        random.nextBytes(iv);
        GCMParameterSpec spec = new GCMParameterSpec(GCM_TAG_LENGTH, iv);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec);
        // The output carries the 16-byte tag appended. getBytes uses the platform default charset,
        // which decrypt mirrors.
        byte[] cipherText = cipher.doFinal(plainText.getBytes());
        // Layout is IV, then ciphertext, then tag. For example, a 5-byte plaintext gives 12 + 5 +
        // 16 = 33 bytes, which encodes to 44 Base64 characters.
        byte[] encrypted = new byte[iv.length + cipherText.length];
        System.arraycopy(iv, 0, encrypted, 0, iv.length);
        System.arraycopy(cipherText, 0, encrypted, iv.length, cipherText.length);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Base64.getEncoder().encodeToString(encrypted);
        }
        return "";
    }

    public static String decrypt(String encryptedBase64, SecretKey secretKey) throws Exception {
        byte[] encrypted = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            encrypted = Base64.getDecoder().decode(encryptedBase64);
        }

        byte[] iv = new byte[GCM_IV_LENGTH];
        // Input shorter than 12 decoded bytes throws here before any decryption is attempted.
        System.arraycopy(encrypted, 0, iv, 0, iv.length);
        byte[] cipherText = new byte[encrypted.length - iv.length];
        System.arraycopy(encrypted, iv.length, cipherText, 0, cipherText.length);

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        GCMParameterSpec spec = new GCMParameterSpec(GCM_TAG_LENGTH, iv);
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec);
        // Checks the tag first and throws AEADBadTagException if the key is wrong or any byte was
        // altered.
        byte[] plainText = cipher.doFinal(cipherText);
        return new String(plainText);
    }
}
