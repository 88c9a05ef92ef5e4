/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, in two styles. In the
 * first, a 256-bit key is derived from a password and a salt with PBKDF2, each encrypt call takes
 * a random 16-byte IV, and the output carries the Base64 IV and the Base64 ciphertext joined by a
 * colon, which decrypt splits apart again. In the second, encrypt1 and decrypt_with_key use the
 * raw UTF-8 key bytes and one fixed IV, so the output is Base64 ciphertext alone. urlEncode
 * percent-encodes a value as UTF-8.
 */
package com.renvonor;

import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class AESHelper {
    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";
    /**
     * To rebuild the same key for decryption, the same round count, salt and password must be used
     * again.
     */
    private static final int ITERATION_COUNT = 65536;
    private static final int KEY_LENGTH = 256;
    private static final int SALT_LENGTH = 16;
    private static final String SECRET_KEY_FACTORY = "PBKDF2WithHmacSHA256";

    /**
     * Stretches the password with PBKDF2-HMAC-SHA256 into 256 bits, which is 32 bytes, and wraps
     * those bytes as an AES key. A different salt gives a different key, so the salt has to be
     * kept alongside the data.
     */
    public static SecretKey generateSecretKey(String key, byte[] salt) throws Exception {
        PBEKeySpec spec = new PBEKeySpec(key.toCharArray(), salt, ITERATION_COUNT, KEY_LENGTH);
        SecretKeyFactory factory = SecretKeyFactory.getInstance(SECRET_KEY_FACTORY);
        return new SecretKeySpec(factory.generateSecret(spec).getEncoded(), "AES");
    }

    public static byte[] generateSalt() {
        byte[] salt = new byte[SALT_LENGTH];
        new SecureRandom().nextBytes(salt);
        return salt;
    }

    /**
     * AES works on 16-byte blocks, so CBC needs exactly 16 IV bytes. A fresh random IV on each
     * call makes equal inputs encrypt to different output.
     */
    public static IvParameterSpec generateIv() {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        return new IvParameterSpec(iv);
    }

    public static String encrypt(String input, SecretKey key, IvParameterSpec iv) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        // The plaintext is turned into bytes with the platform default charset, and decrypt builds
        // its String with that same default.
        byte[] encryptedBytes = cipher.doFinal(input.getBytes());
        if (Build.VERSION.SDK_INT >= 26) {
            // The output has the form base64(iv) + ":" + base64(ciphertext). The standard Base64
            // alphabet has no colon, so decrypt can split on it safely.
            return Base64.getEncoder().encodeToString(iv.getIV()) + ":" + Base64.getEncoder().encodeToString(encryptedBytes);
        }
        return null;
    }

    public static String decrypt(String input, SecretKey key) throws Exception {
        // parts[0] is the IV and parts[1] is the ciphertext, in the order encrypt writes them.
        String[] parts = input.split(":");
        IvParameterSpec iv = null;
        if (Build.VERSION.SDK_INT >= 26) {
            iv = new IvParameterSpec(Base64.getDecoder().decode(parts[0]));
        }
        byte[] encryptedBytes = null;
        if (Build.VERSION.SDK_INT >= 26) {
            encryptedBytes = Base64.getDecoder().decode(parts[1]);
        }
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        return new String(decryptedBytes);
    }

    public static String encrypt1(String data, String secretKey) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // The UTF-8 bytes of the key string become the AES key directly, so they must be 16, 24 or
        // 32 bytes long or init throws. decrypt_with_key builds the same fixed IV, which is what
        // lets the two round-trip.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey.getBytes("UTF-8"), "AES"), new IvParameterSpec("0123456789012345".getBytes("UTF-8")));
        byte[] encrytedBytes = cipher.doFinal(data.getBytes("UTF-8"));
        if (Build.VERSION.SDK_INT >= 26) {
            String result = new String(Base64.getEncoder().encodeToString(encrytedBytes));
            return result;
        }
        return null;
    }

    public static String decrypt_with_key(String encryptedData, String key) throws Exception {
        String ALGORITHM = "AES/CBC/PKCS5Padding";
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes("UTF-8"), "AES");
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec("0123456789012345".getBytes("UTF-8")));
        byte[] decryptedValue64 = null;
        if (Build.VERSION.SDK_INT >= 26) {
            decryptedValue64 = Base64.getDecoder().decode(encryptedData);
        }
        byte[] decryptedByteValue = cipher.doFinal(decryptedValue64);
        return new String(decryptedByteValue);
    }

    public static String urlEncode(String val) {
        try {
            return URLEncoder.encode(val, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
