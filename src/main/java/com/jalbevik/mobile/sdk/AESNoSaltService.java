/*
 * Encrypts and decrypts strings with AES under a key derived from a password, and exchanges the
 * ciphertext as URL-safe Base64 text. The constructor hashes the password to MD5 hex and uses the
 * bytes of those hex characters as the key. It then builds one encryption cipher that every
 * encrypt call reuses, while decrypt builds a fresh cipher from the same key on each call. No salt
 * or IV is supplied, so the cipher runs with the provider's default mode and padding for "AES".
 */
package com.jalbevik.mobile.sdk;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AESNoSaltService {

    /**
     * Transformation string with only the algorithm name, so mode and padding come from the
     * provider default; encrypt and decrypt must use this same string for ciphertext to
     * round-trip.
     */
    private static final String CIPHER_ID = "AES";

    /**
     * Built once from the password and shared by the encryption cipher and every decrypt call.
     */
    private final SecretKey secretKey;
    /**
     * Initialized once in ENCRYPT_MODE and then reused, since doFinal returns a Cipher to its
     * initialized state, ready for another operation under the same key.
     */
    private final Cipher encryptCipher;


    /**
     * The key must exist before the cipher because the cipher is initialized with it; an
     * unavailable algorithm or rejected key throws RuntimeException from this constructor.
     */
    public AESNoSaltService(String password) {
        secretKey = secretKeyInstance(password);
        encryptCipher = encryptCipherInstance(secretKey);
    }

    /**
     * Logs and returns null rather than throwing when encoding or the cipher fails; a null input
     * throws NullPointerException at getBytes.
     */
    public String encrypt(String input) {
        String response = null;
        try {
            byte[] inbytes = encryptCipher.doFinal(input.getBytes("UTF-8"));
            response = base64Encode(inbytes);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalBlockSizeException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
        } catch (BadPaddingException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
        }

        return response;
    }

    /**
     * Reverses encrypt: it Base64-decodes with the same URL_SAFE flag, decrypts with a cipher
     * created for this call, and reads the plaintext as UTF-8. Every caught failure is logged and
     * rethrown wrapped in RuntimeException, so unlike encrypt this never returns null.
     */
    public String decrypt(String inputText) {
        try {
            byte[] inbytes = base64Decode(inputText);
            Cipher cipher = Cipher.getInstance(CIPHER_ID);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            String result = new String(cipher.doFinal(inbytes), "UTF-8");
            return result;

        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        } catch (IllegalBlockSizeException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        } catch (BadPaddingException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        } catch (InvalidKeyException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        } catch (NoSuchPaddingException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        } catch (ArrayIndexOutOfBoundsException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException(ex);
        }
    }

    /**
     * The key bytes are the MD5 digest written as 32 hex characters, so every password yields a
     * 32-byte (256-bit) AES key; getBytes uses the platform default charset, which gives one byte
     * per hex digit in ASCII-compatible charsets.
     */
    private static SecretKey secretKeyInstance(String passwordString) {
        byte[] password = hashMD5(passwordString).getBytes();
        SecretKey secret = new SecretKeySpec(password, CIPHER_ID);
        return secret;
    }

    /**
     * Each checked setup exception becomes a RuntimeException naming this class, so a bad key or
     * missing algorithm surfaces at construction, not at the first encrypt.
     */
    private static Cipher encryptCipherInstance(SecretKey secret) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ID);
            cipher.init(Cipher.ENCRYPT_MODE, secret);
            return cipher;
        } catch (InvalidKeyException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException("Cannot init " + AESNoSaltService.class.getName(), ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException("Cannot init " + AESNoSaltService.class.getName(), ex);
        } catch (NoSuchPaddingException ex) {
            Logger.getLogger(AESNoSaltService.class.getName()).log(Level.SEVERE, null, ex);
            throw new RuntimeException("Cannot init " + AESNoSaltService.class.getName(), ex);
        }
    }

    //--------------------------------------------------------------------------
    // BASE64 ENCODE/DECODE
    //--------------------------------------------------------------------------
    private static String base64Encode(byte[] input) {

        // URL_SAFE writes '-' and '_' in place of '+' and '/', so the text can travel in URLs;
        // base64Decode must use the same flag to read it back.
        String encodedString = new String(Base64.encode(input, Base64.URL_SAFE));
        encodedString.replace('+', '-').replace('/', '_');
        return encodedString;
    }

    private static byte[] base64Decode(String input) {
        return Base64.decode(input, Base64.URL_SAFE);
    }

    private static String hashMD5(String str) {
        return hashString(str, "MD5");
    }


    /**
     * Hashes a given string with the given hash format
     */
    private static String hashString(String str, String hashFormat) {
        try {
            // Digests the string's bytes in the platform default charset, so a non-ASCII password
            // hashes according to that charset.
            MessageDigest algorithm = MessageDigest.getInstance(hashFormat);
            algorithm.update(str.getBytes());

            byte[] digest = algorithm.digest();
            // Signum 1 reads the digest as an unsigned magnitude, so a first byte of 0x80 or more
            // does not make the number negative.
            BigInteger bigInt = new BigInteger(1, digest);

            // The width is two hex digits per byte with zero padding, which restores leading zeros
            // BigInteger drops: a 16-byte MD5 digest whose first byte is 0x0a prints as 32
            // characters starting "0a", not 31 starting "a".
            return String.format("%0" + (digest.length * 2) + "x", bigInt);
        } catch (NoSuchAlgorithmException nsae) {
            // Only an unknown hash name reaches here, and it is rethrown unchecked.
            throw new RuntimeException("Something went wrong ", nsae);
        }
    }
}
