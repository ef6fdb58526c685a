/*
 * An OkHttp interceptor that adds app and OS headers to every outgoing request, plus a
 * centralToken header when a user is logged in. It then logs the URL, the request body and the
 * full response body. The request body is copied into a separate Buffer for logging. The response
 * is buffered in full and read from a clone, so the returned Response still has an unread body.
 * isPlaintext decides whether the request body is logged as text or summarised as binary.
 */
package com.norvaza.finance.http;

import android.os.Build;
import android.util.Log;

import com.norvaza.finance.LoginManager;
import com.norvaza.finance.NorvazaApplication;
import com.norvaza.finance.utils.AppUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class LogInterceptor implements Interceptor {
    public static final String TAG = "LogInterceptor.java";

    /**
     * Samples at most the first 64 bytes and decodes up to 16 code points, which always fit within
     * 64 bytes. Any ISO control character other than whitespace, such as a NUL byte, marks the
     * data as binary; JSON with a trailing newline passes.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request2 = chain.request();
        Request.Builder builder2 = request2.newBuilder();
        // The header is added only for a logged-in user, using the token LoginManager holds at the
        // moment of the call.
        if (LoginManager.getInstance().isLoggedIn()) {
            builder2.addHeader("centralToken", LoginManager.getInstance().getCentralToken());
        }  //登录
        // These headers carry the same version values that CommonParams puts in body parameters,
        // with "-debug" stripped in the same way.
        builder2.addHeader("accessSource", "0")
            .addHeader("productVersion", AppUtils.getVersionName(NorvazaApplication.getAppContext(), NorvazaApplication.getAppContext().getPackageName()).replace("-debug",""))
            .addHeader("productCode", AppUtils.getVersionCode(NorvazaApplication.getAppContext(), NorvazaApplication.getAppContext().getPackageName()) + "")
            .addHeader("osVersion", Build.VERSION.RELEASE)
            .addHeader("osType", "0" );
        Request request = builder2.build();
        String requestUrl = request.url().toString();
        String method = request.method();
        // Everything below uses the rebuilt request, so both the log and proceed see the added
        // headers.
        RequestBody requestBody = request.body();

        StringBuilder requestStartMessage = new StringBuilder();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            // The body is written into a separate buffer only for logging, and the request passed
            // to proceed keeps its own RequestBody.
            requestBody.writeTo(buffer);

            // The request falls back to UTF-8, while the response further down falls back to the
            // platform default charset.
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }

            // contentLength can be -1 when the body's length is unknown, and that number is
            // printed as it is.
            if (isPlaintext(buffer)) {
                requestStartMessage.append(buffer.readString(charset));
                requestStartMessage
                    .append(" (Content-Type = ")
                    .append(contentType)
                    .append(",")
                    .append(requestBody.contentLength())
                    .append("-byte body)");
            } else {
                requestStartMessage
                    .append(" (Content-Type = ")
                    .append(contentType)
                    .append(",binary ")
                    .append(requestBody.contentLength())
                    .append("-byte body omitted)");
            }
        }
        Log.w(TAG, "request start . url: " + requestUrl);
        // The request is sent here, once; everything after this only inspects the result.
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // The whole response is pulled into the source's buffer so the log is complete, which
        // means large bodies are held in memory in full.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset charset = Charset.defaultCharset();
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        // Reading from a clone leaves the buffered bytes in place for whatever consumes the
        // returned response.
        String responseBodyBodyString = buffer.clone().readString(charset);

        // 分段打印，每段最多 1000 个字符
        final int sLogMaxLength = 1000;
        // The response is logged in 1000-character slices. For example, a 2500-character body is
        // logged as [0,1000), [1000,2000) and [2000,2500). An empty body skips the loop, so only
        // the earlier URL warning appears.
        for (int startIndex = 0, logMaxLength = sLogMaxLength;
            startIndex < responseBodyBodyString.length(); startIndex += sLogMaxLength) {
            int endIndex = startIndex + logMaxLength;
            endIndex = Math.min(endIndex, responseBodyBodyString.length());
            // Only the first slice carries the URL, method, masked token line and request body.
            if (startIndex == 0) {
                Log.d(TAG, String.format(
                    Locale.getDefault(),
                    "%s %s %s %s %s",
                    "url: " + requestUrl,
                    method,
                    "\ncentralToken: ***",
                    "\nRequest Body: " + requestStartMessage,
                    "\nresponse: " + responseBodyBodyString.substring(startIndex, endIndex)
                ));
            } else {
                Log.d(TAG, responseBodyBodyString.substring(startIndex, endIndex));
            }
        }

        return response;
    }
}
