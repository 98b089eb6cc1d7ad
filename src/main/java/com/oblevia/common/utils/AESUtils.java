package com.oblevia.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密：protects the values kept in MMKV (token, user info) and reads the settings the native
 * library hands out.
 * <p>
 * Format: Base64 (no line breaks) of a 16-byte random IV followed by the AES/CBC/PKCS5Padding
 * ciphertext of the UTF-8 text. The key is the SHA-256 digest (32 bytes, AES-256) of the key text,
 * which is the Base64-decoded value of NativeMethodUtils.eieiesu(), the same seed MMKVStorageUtils
 * mixes into the store key. So decrypt(encryptByKey(x)) equals x, and every value the native
 * library returns must be written in this format with that key.
 */
public class AESUtils {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private static volatile SecretKeySpec secretKey;

    private AESUtils() {
    }

    /**
     * The key is derived once; the native library must be loaded before the first call.
     */
    private static SecretKeySpec getKey() throws Exception {
        if (secretKey == null) {
            synchronized (AESUtils.class) {
                if (secretKey == null) {
                    String keyText = CommonMethodUtils.decodeBase64(NativeMethodUtils.eieiesu());
                    byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyText.getBytes(StandardCharsets.UTF_8));
                    secretKey = new SecretKeySpec(digest, "AES");
                }
            }
        }
        return secretKey;
    }

    /**
     * 加密，返回Base64密文。Null gives "", so storing the result never removes a key by accident.
     */
    public static String encryptByKey(String content) {
        if (content == null) {
            return "";
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 解密。Empty input (MMKV returns "" for a missing key), malformed Base64, a wrong key or a
     * broken padding all give "", so callers see a missing value rather than an exception.
     */
    public static String decrypt(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            byte[] data = Base64.decode(content, Base64.NO_WRAP);
            if (data.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(Arrays.copyOfRange(data, 0, IV_LENGTH)));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
