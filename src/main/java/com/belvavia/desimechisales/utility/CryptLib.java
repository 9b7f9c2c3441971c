/*
 * Encrypts text with AES in CBC mode. SHA256 derives a key string from a pass phrase,
 * generateRandomIV makes an IV string, and EncryptString feeds the UTF-8 bytes of both to the
 * Cipher held by a CryptLib instance. Every character of these strings is ASCII, so a string's
 * length in characters equals its length in bytes, and the lengths passed in set the key and IV
 * sizes.
 */
package com.belvavia.desimechisales.utility;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC encryption of the login OTP. The key is the first characters of the hex SHA-256 of a
 * pass phrase, the IV a random text of 16 characters; both are used as their UTF-8 bytes, and the
 * cipher text is sent as Base64.
 */
public class CryptLib {

    /**
     * Only ASCII letters and digits, so each IV character is one byte; AES in CBC mode needs 16 of
     * them.
     */
    private static final String IV_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Cipher cipher;

    public CryptLib() throws GeneralSecurityException {
        // One Cipher per instance; EncryptString re-initialises it on every call, so calls that
        // share an instance must not overlap.
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    /**
     * The hex SHA-256 of text, cut to length characters.
     */
    public static String SHA256(String text, int length) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Each byte becomes two lowercase hex digits with a leading zero, so the 32-byte
            // digest gives 64 characters; a negative byte such as -1 prints as ff.
            hex.append(String.format("%02x", b));
        }
        // A length above 64 is capped at 64. For example, length 32 yields 32 hex characters,
        // which is a 32-byte AES-256 key.
        return hex.substring(0, Math.min(length, hex.length()));
    }

    public static String generateRandomIV(int length) {
        SecureRandom random = new SecureRandom();
        StringBuilder iv = new StringBuilder();
        for (int i = 0; i < length; i++) {
            iv.append(IV_CHARACTERS.charAt(random.nextInt(IV_CHARACTERS.length())));
        }
        return iv.toString();
    }

    /**
     * Returns the Base64 cipher text of plainText, or null when the key or IV is not usable.
     */
    public static String EncryptString(String plainText, String key, String iv, CryptLib cryptLib) {
        try {
            cryptLib.cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] encrypted = cryptLib.cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // A key that is not 16, 24 or 32 bytes, or an IV that is not 16 bytes, fails in init
            // and ends up here.
            return null;
        }
    }
}
