/*
 * Stateless helpers for H5 page params: an MD5 digest of a JSONObject's text, and a Base64 form of
 * a string.
 */
package com.talratra.guang.convert;

import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** Turns the H5 pages' common params into what their address carries. */
public final class Convert {
    private Convert() {
    }

    /** The params' digest, by which the page checks them: the MD5 of their JSON, in lower-case hex. */
    public static String digest(JSONObject params) {
        return EncryptUtils.encryptMD5ToString(params.toString()).toLowerCase();
    }

    /** The text in URL-safe Base64, on one line. */
    public static String encode(String text) {
        // URL-safe Base64 swaps + and / for - and _, and keeps the padding, so "a" becomes "YQ==".
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
