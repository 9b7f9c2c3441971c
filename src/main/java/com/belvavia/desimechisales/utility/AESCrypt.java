/*
 * Built from a password string; the constructor keeps no state from it.
 */
package com.belvavia.desimechisales.utility;

/**
 * AES with a key made from a password. LoginScreen makes one, but encrypts the OTP with CryptLib.
 */
public class AESCrypt {

    public AESCrypt(String password) {
    }
}
