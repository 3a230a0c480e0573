/*
 * Encrypts a JSON request string with DesCipher under RequestBuilder.encryptKey.
 */
package com.sk.wkmk.util;

import com.sk.wkmk.api.RequestBuilder;
import com.util.crypto.DesCipher;

/**
 * 请求参数加密
 */
public class ParamEncoder {

    public static String encode(String json) {
        return DesCipher.encrypt(json, RequestBuilder.encryptKey);
    }
}
