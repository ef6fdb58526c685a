/*
 * Builds the plain strings a request signature is computed from. Public fields of the request are
 * read reflectively, and those whose toString is non-empty are sorted by name. They are joined as
 * name=value& pairs with key=... last. signRequest also inserts st into the sorted order and takes
 * the key as an argument; the other two builders append a fixed key. md5Hex turns such a string
 * into a lowercase 32-character hex digest.
 */
package com.norvaza.finance.utils;

import android.text.TextUtils;

import com.norvaza.finance.bean.BaseRequest;
import com.norvaza.finance.bean.request.AccountLoginRequest;
import com.norvaza.finance.bean.request.GetWechatAuthTokenRequest;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RequestSigner {

    /**
     * Example: fields b=2 and a=1 plus an empty c give "a=1&b=2&key=" followed by the fixed key;
     * the empty field is left out.
     */
    public static String signAccountLoginRequest(AccountLoginRequest request) {
        StringBuilder sb = new StringBuilder();
        // 首先将方法参数排序
        HashMap<String, String> map = new HashMap<String, String>();
        List<String> list = new ArrayList<String>();
        // getFields covers public fields only, inherited and static ones included, so private
        // fields never take part.
        Field[] fields = request.getClass().getFields();
        for(int i = 0; i < fields.length; i++) {
            try {
                if(fields[i].get(request) != null && !TextUtils.isEmpty(fields[i].get(request).toString())) {
                    map.put(fields[i].getName(), fields[i].get(request).toString());
                    list.add(fields[i].getName());
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Names sort by String order, so uppercase letters come before lowercase: "Z" sorts ahead
        // of "a".
        Collections.sort(list);

        // 将参数按照参数=参数值&参数=参数值组成字符串
        for(int i = 0; i < list.size(); i++) {
            if(!TextUtils.isEmpty(map.get(list.get(i)))) {
                sb.append(list.get(i));
                sb.append("=");
                sb.append(map.get(list.get(i)));
                sb.append("&");
            }
        }
        // 将key值放进去
        sb.append("key");
        sb.append("=");
        sb.append("YOUR_SIGN_KEY");
        // 返回待签名字符串
        return sb.toString();
    }

    /**
     * st is always added, even when null or empty. If the request has its own non-empty public
     * field named st, the name is listed twice and "st=" plus the argument is written twice; the
     * field's own value is never used.
     */
    public static String signRequest(final BaseRequest request, final String st, final String key) {
        StringBuilder sb = new StringBuilder();
        // 首先将方法参数排序
        HashMap<String, String> map = new HashMap<String, String>();
        List<String> list = new ArrayList<String>();
        Field[] fields = request.getClass().getFields();
        for(int i = 0; i < fields.length; i++) {
            try {
                if(fields[i].get(request) != null && !TextUtils.isEmpty(fields[i].get(request).toString())) {
                    map.put(fields[i].getName(), fields[i].get(request).toString());
                    list.add(fields[i].getName());
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Example: fields amount=5 and code=x with st=9 sort to amount, code, st, giving
        // "amount=5&code=x&st=9&key=" plus the key.
        list.add("st");
        Collections.sort(list);

        // 将参数按照参数=参数值&参数=参数值组成字符串，st与其他参数一起参与排序
        for(int i = 0; i < list.size(); i++) {
            // A null st is appended as the text "null".
            if (list.get(i).equals("st")) {
                sb.append("st");
                sb.append("=");
                sb.append(st);
                sb.append("&");
            } else if(!TextUtils.isEmpty(map.get(list.get(i)))) {
                sb.append(list.get(i));
                sb.append("=");
                sb.append(map.get(list.get(i)));
                sb.append("&");
            }
        }
        // 将key值放进去
        sb.append("key");
        sb.append("=");
        sb.append(key);
        // 返回待签名字符串
        return sb.toString();
    }

    /**
     * Same rule as signAccountLoginRequest, applied to the auth token request's public fields,
     * with the same fixed key.
     */
    public static String signWechatAuthRequest(final GetWechatAuthTokenRequest request) {
        StringBuilder sb = new StringBuilder();
        // 首先将方法参数排序
        HashMap<String, String> map = new HashMap<String, String>();
        List<String> list = new ArrayList<String>();
        Field[] fields = request.getClass().getFields();
        for(int i = 0; i < fields.length; i++) {
            try {
                if(fields[i].get(request) != null && !TextUtils.isEmpty(fields[i].get(request).toString())) {
                    map.put(fields[i].getName(), fields[i].get(request).toString());
                    list.add(fields[i].getName());
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        Collections.sort(list);

        // 将参数按照参数=参数值&参数=参数值组成字符串
        for(int i = 0; i < list.size(); i++) {
            if(!TextUtils.isEmpty(map.get(list.get(i)))) {
                sb.append(list.get(i));
                sb.append("=");
                sb.append(map.get(list.get(i)));
                sb.append("&");
            }
        }
        // 将key值放进去
        sb.append("key");
        sb.append("=");
        sb.append("YOUR_SIGN_KEY");
        // 返回待签名字符串
        return sb.toString();
    }


    /**
     * MD5摘要
     *
     * @param s 参数
     * @return 十六进制的MD5值
     */
    public static String md5Hex(String s) {
        // Null or empty input returns an empty string, not the digest of the empty input.
        if(TextUtils.isEmpty(s))
            return "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, UTF-8 on Android, so non-ASCII values
            // hash as their UTF-8 bytes.
            byte[] hash = md.digest(s.getBytes());
            String hex = "";
            for (byte aHash : hash) {
                // The 0xFF mask drops sign extension, so a byte of -1 gives "ff" rather than
                // "ffffffff". Single digits are zero-padded, so a byte of 10 gives "0a".
                String temp = Integer.toHexString(0xFF & aHash);
                if (temp.length() == 1)
                    hex += "0" + temp;
                else
                    hex += temp;
            }
            return hex;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
