package com.belvavia.desimechisales.utility;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a 256-bit key made from a password by SHA-256.
 */
public class AESCrypt {

    private final Cipher cipher;
    private final SecretKeySpec key;

    public AESCrypt(String password) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        key = new SecretKeySpec(digest, "AES");
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }
}
