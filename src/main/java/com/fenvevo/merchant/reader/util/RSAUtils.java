/*
 * Turns a PEM or bare Base64 RSA public key into a PublicKey and encrypts strings with it,
 * returning Base64 text. getKey(String) strips the PEM marker lines, decodes the Base64 to X.509
 * bytes and builds the key. encryptAndBase64 then encrypts with PKCS#1 padding and encodes the
 * result on one line. Security exceptions are logged and turned into null, so callers must
 * null-check both results.
 */
package com.fenvevo.merchant.reader.util;

import android.text.TextUtils;
import android.util.Base64;

import com.fenvevo.android.logging.Log;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    /**
     * Encrypts the platform-default-charset bytes of text as a single RSA block. A
     * GeneralSecurityException, such as input longer than the key allows, is logged and yields
     * null.
     */
    private static byte[] encrypt(PublicKey pub, String text) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/Pkcs1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pub);
            return cipher.doFinal(text.getBytes());
        } catch (GeneralSecurityException e) {
            Log.e("While getting Cipher", e);
            return null;
        }
    }

    /**
     * Returns null for a null key, null or empty text, or a failed encryption. NO_WRAP keeps the
     * Base64 output free of line breaks.
     */
    public static String encryptAndBase64(PublicKey pub, String text) {
        if (pub == null || TextUtils.isEmpty(text)) {
            return null;
        }
        byte[] encrypted = encrypt(pub, text);
        if (encrypted == null) {
            return null;
        }
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * Expects DER bytes in X.509 SubjectPublicKeyInfo form. Null input, or bytes the RSA factory
     * rejects, give null.
     */
    private static PublicKey getKey(byte[] key) {
        if (key == null) {
            return null;
        }
        try {
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(key);
            KeyFactory kf = KeyFactory.getInstance("RSA");
            return kf.generatePublic(keySpec);
        } catch (GeneralSecurityException e) {
            Log.e("While getting Key", e);
            return null;
        }
    }

    /**
     * A null or empty key string gives null, which getKey(byte[]) then passes on as a null key.
     */
    private static byte[] keyBytes(String keyFile) {
        if (TextUtils.isEmpty(keyFile)) {
            return null;
        }
        // strip PEM header and footer lines before decoding
        return Base64.decode(keyFile.replaceAll("-----[^-]+-----", ""), Base64.DEFAULT);
    }

    public static PublicKey getKey(String keyFile) {
        return getKey(keyBytes(keyFile));
    }
}
