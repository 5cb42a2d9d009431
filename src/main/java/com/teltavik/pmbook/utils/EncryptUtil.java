/*
 * Encrypts and decrypts strings with the platform "AES" cipher, using one fixed key built the same
 * way from SM4_KEY on both sides, and carries ciphertext as Base64 text. The output of encrypt is
 * meant as the input of decrypt. Both methods catch any exception, log it and return null.
 */
package com.teltavik.pmbook.utils;

import android.os.Build;

import com.blankj.utilcode.util.LogUtils;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {


    //秘钥算法的名称
    private static final String ALGORITHM_NAME = "SM4";
    //秘钥
    private static final String SM4_KEY = "PLACEHOLDER_KEY1";
    /**
     * 加密，使用自定义的密钥
     * @param content 待加密内容
     * @return 得到加密后Base64的字符串
     */
    public static String encrypt(String content) {

        try {
            // "AES" with no mode or padding takes the provider's default transformation, and
            // decrypt requests the same string so the two sides match.
            Cipher encryptCipher = Cipher.getInstance("AES");

            // 用密钥初始化Cipher对象
            encryptCipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(SM4_KEY.getBytes(),"AES"));
            //进行加密
            byte[] encryptedData = encryptCipher.doFinal(content.trim().getBytes());

            // java.util.Base64 only exists from API 26, so on older devices the ciphertext is
            // dropped and an empty string is returned.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                return Base64.getEncoder().encodeToString(encryptedData);
            }

            return "";

        } catch (Exception e) {
            LogUtils.e( ">>> 加密失败");
            return null;
        }

    }
    /**
     * 解密，使用自定义的密钥
     * @param content 待解密内容
     * @return 返回解密后的字符串
     */
    public static String decrypt(String content) {

        try {
            //初始化加解密Cipher
            Cipher decryptCipher = Cipher.getInstance("AES");

            decryptCipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(SM4_KEY.getBytes(),"AES"));

            //开始解密

            byte[] decryptedData = new byte[0];


            // Below API 26 nothing is decrypted and the empty array becomes an empty string.
            // Malformed Base64 or a bad block length throws and ends in null.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                decryptedData = decryptCipher.doFinal(Base64.getDecoder().decode(content));
            }

            return new String(decryptedData);

        } catch (Exception e) {
            LogUtils.e(">>> 解密失败");
            return null;
        }

    }
}
