package prirotra.com.www.afahasibtum.and.azan.wazifa.activity;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wraps one AES/CBC/PKCS5Padding Cipher with a 32-byte key buffer and a 16-byte IV buffer held per
 * instance. Every call on an instance shares that cipher and both buffers, so concurrent calls on
 * one instance would interleave init and doFinal.
 */
public class CryptLib {
  private static final String TAG = "CryptLib";

  /**
   * SecretKeySpec always receives this whole buffer, so the key is always 32 bytes (AES-256)
   * whatever the length of the key string passed in.
   */
  private final byte[] key = new byte[32];
  /**
   * 16 bytes is the AES block size, which is the IV length CBC requires.
   */
  private final byte[] iv = new byte[16];
  private final Cipher cipher;

  public CryptLib() throws NoSuchAlgorithmException, NoSuchPaddingException {
    cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
  }

  /**
   * Returns the lower-case hex SHA-256 of the UTF-8 text, cut to length characters. The digest
   * gives 64 hex characters: length 32 returns the first 32, while length 64 or more returns all
   * 64. A negative length makes substring throw.
   */
  public static String SHA256(String text, int length)
      throws NoSuchAlgorithmException {
    String resultString;
    MessageDigest md = MessageDigest.getInstance("SHA-256");

    md.update(text.getBytes(StandardCharsets.UTF_8));
    byte[] digest = md.digest();

    StringBuilder result = new StringBuilder();
    for (byte b : digest) {
      // Formatter treats a negative byte as unsigned, so each byte gives exactly two characters;
      // for example, -1 becomes "ff".
      result.append(String.format("%02x", b)); // convert to hex
    }

    if (length > result.toString().length()) {
      resultString = result.toString();
    } else {
      resultString = result.toString().substring(0, length);
    }
    return resultString;
  }

  /**
   * Encryption mode enumeration
   */
  public enum EncryptMode {
    ENCRYPT,
    DECRYPT
  }

  // Returns a hex string of 16 random bytes, cut to the given length.
  public static String generateRandomIV(int length) {
    SecureRandom ranGen = new SecureRandom();
    byte[] ivBytes;
    ivBytes = new byte[16];
    ranGen.nextBytes(ivBytes);
    StringBuilder result = new StringBuilder();
    for (byte b : ivBytes) {
      result.append(String.format("%02x", b)); // convert to hex
    }
    // 16 random bytes give 32 hex characters. Asking for 16 returns the first 16, and anything
    // above 32 returns all 32.
    if (length > result.toString().length()) {
      return result.toString();
    } else {
      return result.toString().substring(0, length);
    }
  }

  // Returns the MD5 hash of the string as lower-case hex, or an empty string on failure.
  public static String md5(String s) {
    String digest = "";
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      md.update(s.getBytes(StandardCharsets.UTF_8));
      byte[] hash = md.digest();
      StringBuilder hexString = new StringBuilder();
      for (byte aHash : hash) {
        // The 0xFF mask keeps a negative byte from sign-extending; for example, -1 gives "ff"
        // rather than "ffffffff".
        String hex = Integer.toHexString(0xFF & aHash);
        // Pads single-digit values so that every byte takes two characters; for example, 0x0a
        // gives "a", which becomes "0a".
        if (hex.length() == 1) {
          hexString.append('0');
        }
        hexString.append(hex);
      }
      digest = hexString.toString();
    } catch (NoSuchAlgorithmException ignored) {
    }
    return digest;
  }

  /**
   * Encrypts or decrypts a string.
   *
   * <p>The process consists of the following steps:
   *
   * <ol>
   *   <li>The UTF-8 bytes of the key are copied into a 32-byte key buffer and the UTF-8 bytes of
   *       the IV into a 16-byte IV buffer, each cut off if longer.
   *   <li>The AES/CBC/PKCS5Padding cipher is initialized with them.
   *   <li>In encrypt mode the text is encrypted and returned Base64 encoded; in decrypt mode the
   *       text is Base64 decoded and then decrypted.
   * </ol>
   *
   * @param plainText  the data that will be encrypted or decrypted
   * @param mode       either {@link EncryptMode#ENCRYPT ENCRYPT} or {@link EncryptMode#DECRYPT
   *                   DECRYPT}
   * @param key        the secret key used for encryption
   * @param iv         initialization vector
   * @return Base64 encoded cipher text or the decrypted plain text (depending on the mode)
   * @throws InvalidKeyException                if the given key is inappropriate for
   *                                            initializing this cipher
   * @throws InvalidAlgorithmParameterException if the given algorithm parameters are inappropriate
   *                                            for this cipher, or this cipher requires algorithm
   *                                            parameters and {@code params} is null
   * @throws BadPaddingException                if this cipher is in decryption mode, and (un)padding
   *                                            has been requested, but the decrypted data is not
   *                                            bounded by the appropriate padding bytes
   * @throws IllegalBlockSizeException          if this cipher is a block cipher, no padding has been
   *                                            requested (only in encryption mode), and the total
   *                                            input length of the data processed by this cipher is
   *                                            not a multiple of block size; or if this encryption
   *                                            algorithm is unable to process the input data
   *                                            provided.
   */
  private String encryptDecrypt(
      final String plainText, final String key, final EncryptMode mode, final String iv)
      throws InvalidAlgorithmParameterException,
      InvalidKeyException,
      BadPaddingException,
      IllegalBlockSizeException {
    String result;

    // Cipher is in CBC mode
    int keyLength = key.getBytes(StandardCharsets.UTF_8).length;
    // keyLength is the smaller of the key's UTF-8 byte count and 32. A 40-byte key uses only its
    // first 32 bytes. Counting is in bytes, not characters, so a 20-character key with non-ASCII
    // letters can exceed 32 bytes.
    if (key.getBytes(StandardCharsets.UTF_8).length > this.key.length) {
      keyLength = this.key.length;
    }

    int ivLength = iv.getBytes(StandardCharsets.UTF_8).length;
    // Same rule for the IV with a 16-byte limit. A 32-character hex string from generateRandomIV
    // contributes only its first 16 characters.
    if (iv.getBytes(StandardCharsets.UTF_8).length > this.iv.length) {
      ivLength = this.iv.length;
    }

    // Zeroed first, so that a key or IV shorter than the last call's keeps none of its bytes.
    Arrays.fill(this.key, (byte) 0);
    Arrays.fill(this.iv, (byte) 0);
    System.arraycopy(key.getBytes(StandardCharsets.UTF_8), 0, this.key, 0, keyLength);
    System.arraycopy(iv.getBytes(StandardCharsets.UTF_8), 0, this.iv, 0, ivLength);
    SecretKeySpec keySpec;
    keySpec = new SecretKeySpec(this.key, "AES");

    IvParameterSpec initVec;
    initVec = new IvParameterSpec(this.iv);

    // The cipher is initialised on every call, so the mode, key and IV of an earlier call never
    // carry over.
    if (mode.equals(EncryptMode.ENCRYPT)) {
      cipher.init(Cipher.ENCRYPT_MODE, keySpec, initVec);
      byte[] results;
      // Encrypt
      results = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));

      // Return Base64 encoded string
      result = Base64.encodeToString(results, Base64.DEFAULT);
    } else {
      cipher.init(Cipher.DECRYPT_MODE, keySpec, initVec);
      byte[] decodedValue;
      byte[] decryptedVal;

      // Decode using Base64
      decodedValue = Base64.decode(plainText.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
      decryptedVal = cipher.doFinal(decodedValue);
      // A wrong key or IV usually ends in BadPaddingException from doFinal, but it can pass the
      // padding check and return unreadable text instead.
      result = new String(decryptedVal, StandardCharsets.UTF_8);
    }
    return result;
  }

  /**
   * @param plainText data to be encrypted or decrypted
   * @param mode      {@linkplain EncryptMode ENCRYPT / DECRYPT}
   * @param key       secret key
   * @param iv        initialization vector
   * @return the encrypted or decrypted bytes (depending on the mode)
   * @throws InvalidAlgorithmParameterException See the throws for
   *                                            {@link #encryptDecrypt(String, String, EncryptMode,
   *                                            String) encrypt}
   * @throws InvalidKeyException                See the throws for
   *                                            {@link #encryptDecrypt(String, String, EncryptMode,
   *                                            String) encrypt}
   * @throws BadPaddingException                See the throws for
   *                                            {@link #encryptDecrypt(String, String, EncryptMode,
   *                                            String) encrypt}
   * @throws IllegalBlockSizeException          See the throws for
   *                                            {@link #encryptDecrypt(String, String, EncryptMode,
   *                                            String) encrypt}
   */
  private byte[] encryptDecryptUTF8(
      final byte[] plainText, final String key, final EncryptMode mode, final String iv)
      throws InvalidAlgorithmParameterException,
      InvalidKeyException,
      BadPaddingException,
      IllegalBlockSizeException {
    // Same key and IV handling as encryptDecrypt, but it works on raw bytes with no Base64 step.
    // Callers handle any encoding themselves.
    byte[] result;

    // Cipher is in CBC mode
    int keyLength = key.getBytes(StandardCharsets.UTF_8).length;
    if (key.getBytes(StandardCharsets.UTF_8).length > this.key.length) {
      keyLength = this.key.length;
    }

    int ivLength = iv.getBytes(StandardCharsets.UTF_8).length;
    if (iv.getBytes(StandardCharsets.UTF_8).length > this.iv.length) {
      ivLength = this.iv.length;
    }

    // Zeroed first, so that a key or IV shorter than the last call's keeps none of its bytes.
    Arrays.fill(this.key, (byte) 0);
    Arrays.fill(this.iv, (byte) 0);
    System.arraycopy(key.getBytes(StandardCharsets.UTF_8), 0, this.key, 0, keyLength);
    System.arraycopy(iv.getBytes(StandardCharsets.UTF_8), 0, this.iv, 0, ivLength);
    SecretKeySpec keySpec;
    keySpec = new SecretKeySpec(this.key, "AES");
    IvParameterSpec initVec;
    initVec = new IvParameterSpec(this.iv);

    if (mode.equals(EncryptMode.ENCRYPT)) {
      cipher.init(Cipher.ENCRYPT_MODE, keySpec, initVec);

      // Encrypt
      result = cipher.doFinal(plainText);
    } else {
      cipher.init(Cipher.DECRYPT_MODE, keySpec, initVec);

      // When decrypting, the input must be a whole number of 16-byte blocks, or doFinal throws
      // IllegalBlockSizeException.
      result = cipher.doFinal(plainText);
    }
    return result;
  }

  /**
   * This handles decryption of Base64 encoded cipher text using the given
   * encryption key and initialization vector (IV).
   *
   * @param text   Base64 encoded cipher text that we need to decrypt.
   * @param key    secret key used for encryption.
   * @param iv     initialization vector.
   * @return Deciphered text string.
   * @throws InvalidAlgorithmParameterException if the given algorithm parameters
   *                                            are inappropriate for this cipher,
   *                                            or this cipher requires algorithm
   *                                            parameters and {@code params} is
   *                                            null
   * @throws InvalidKeyException                if the given key is inappropriate
   *                                            for initializing this cipher
   * @throws BadPaddingException                if this cipher is in decryption
   *                                            mode, and (un)padding has been
   *                                            requested, but the decrypted data is
   *                                            not bounded by the appropriate
   *                                            padding bytes
   * @throws IllegalBlockSizeException          if this cipher is a block cipher, no
   *                                            padding has been requested (only in
   *                                            encryption mode), and the total
   *                                            input length of the data processed
   *                                            by this cipher is not a multiple of
   *                                            block size; or if this encryption
   *                                            algorithm is unable to process the
   *                                            input data provided.
   */
  public String decrypt(final String text, final String key, final String iv)
      throws InvalidAlgorithmParameterException,
      InvalidKeyException,
      BadPaddingException,
      IllegalBlockSizeException {
    return encryptDecrypt(text, key, EncryptMode.DECRYPT, iv);

  }

  /**
   * @param plainText encrypted data
   * @param key       secret key
   * @param iv        initialization vector
   * @return the decrypted bytes (decrypted plainText)
   * @throws InvalidAlgorithmParameterException See the throws for
   *                                            {@link #decrypt(String, String, String) decrypt}
   * @throws InvalidKeyException                See the throws for
   *                                            {@link #decrypt(String, String, String) decrypt}
   * @throws BadPaddingException                See the throws for
   *                                            {@link #decrypt(String, String, String) decrypt}
   * @throws IllegalBlockSizeException          See the throws for
   *                                            {@link #decrypt(String, String, String) decrypt}
   */
  public byte[] decryptUTF8(final byte[] plainText, final String key, final String iv)
      throws InvalidAlgorithmParameterException,
      InvalidKeyException,
      BadPaddingException,
      IllegalBlockSizeException {
    return encryptDecryptUTF8(plainText, key, EncryptMode.DECRYPT, iv);
  }

  /**
   * This method handles encryption using the given secret key and
   * initialization vector. The input string can be simple plain text. The
   * returned string will be base64-encoded string. you can decrypt it by
   * using the decrypt method by passing the produced base64 encoded string with
   * the same key and initialization vector.
   *
   * @param text   String that you need to encrypt.
   * @param key    Secret key to be used for encryption.
   * @param iv     initialization vector.
   * @return base64 encoded string.
   * @throws InvalidKeyException                if the given key is inappropriate
   *                                            for initializing this cipher
   * @throws InvalidAlgorithmParameterException if the given algorithm parameters
   *                                            are inappropriate for this cipher,
   *                                            or this cipher requires algorithm
   *                                            parameters and {@code params} is
   *                                            null
   * @throws BadPaddingException                if this cipher is in decryption
   *                                            mode, and (un)padding has been
   *                                            requested, but the decrypted data is
   *                                            not bounded by the appropriate
   *                                            padding bytes
   * @throws IllegalBlockSizeException          if this cipher is a block cipher, no
   *                                            padding has been requested (only in
   *                                            encryption mode), and the total
   *                                            input length of the data processed
   *                                            by this cipher is not a multiple of
   *                                            block size; or if this encryption
   *                                            algorithm is unable to process the
   *                                            input data provided.
   */

  public String encrypt(final String text, final String key, final String iv)
      throws InvalidAlgorithmParameterException,
      InvalidKeyException,
      BadPaddingException,
      IllegalBlockSizeException {
    // The result decrypts with decrypt only when the same key and IV strings are passed.
    return encryptDecrypt(text, key, EncryptMode.ENCRYPT, iv);
  }

  /**
   * @param plainText data which needs to be encrypted
   * @param key       secret key
   * @param iv        initialization vector
   * @return encrypted data
   * @throws InvalidAlgorithmParameterException See the throws for
   *                                            {@link #encrypt(String, String, String) encrypt}
   * @throws InvalidKeyException                See the throws for
   *                                            {@link #encrypt(String, String, String) encrypt}
   * @throws BadPaddingException                See the throws for
   *                                            {@link #encrypt(String, String, String) encrypt}
   * @throws IllegalBlockSizeException          See the throws for
   *                                            {@link #encrypt(String, String, String) encrypt}
   */
  public byte[] encryptUTF8(final byte[] plainText, final String key, final String iv)
      throws InvalidAlgorithmParameterException,
      InvalidKeyException,
      BadPaddingException,
      IllegalBlockSizeException {
    return encryptDecryptUTF8(plainText, key, EncryptMode.ENCRYPT, iv);
  }
}
