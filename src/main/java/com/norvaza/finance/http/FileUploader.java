/*
 * Sends one file plus form fields as a multipart POST and reports the outcome through
 * UploadCallback. Each instance owns its own OkHttpClient with 10-second connect, read and write
 * timeouts and a LogInterceptor, so uploads carry the same added headers and logging as other
 * requests. getMimeType picks the file part's content type from the file extension. upload takes
 * the part's filename from the "name" form parameter.
 */
package com.norvaza.finance.http;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传 封装
 */
public class FileUploader {

    private OkHttpClient client;

    public FileUploader() {
        // 初始化OkHttpClient
        client = new OkHttpClient.Builder()
            .addInterceptor(new LogInterceptor())
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build();
    }

    /**
     * The type is taken from the text after the last dot, lowercased. A name with no dot uses the
     * whole name, so "README" falls to application/octet-stream, while "scan.PDF" maps to
     * application/pdf.
     */
    private String getMimeType(File file) {
        String name = file.getName();
        String suffix = name.substring(name.lastIndexOf(".") + 1).toLowerCase();

        switch (suffix) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "pdf":
                return "application/pdf";
            default:
                return "application/octet-stream"; // 未知文件类型
        }
    }

    /**
     * 文件上传方法
     * @param file 要上传的文件
     * @param param 表单参数
     * @param url 上传地址
     * @param callback 上传回调
     */
    public void upload(File file, Map<String, String> param,
        String url, UploadCallback callback) {
        // 构建Multipart请求体
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // param must not be null. Every entry becomes a form field, so the "name" entry is sent
        // both as a field and as the file part's filename.
        for (Map.Entry<String, String> entry : param.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue());
        }
        String fileName = param.get("name");
        MultipartBody requestBody = builder
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", fileName, RequestBody.create(
                MediaType.parse(getMimeType(file)), file))
            .build();

        // 构建请求
        Request request = new Request.Builder()
            .url(url)
            .post(requestBody)
            .build();

        // 执行异步请求
        client.newCall(request).enqueue(new Callback() {
            // Both callback methods run on OkHttp's dispatcher thread, not the main thread, so a
            // caller that updates UI must switch threads itself.
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response)
                throws IOException {
                // Only 2xx codes count as success, and the body is read fully into a string before
                // onSuccess. Any other status closes the response and reports onError with the
                // code appended.
                if (response.isSuccessful()) {
                    String res = response.body().string();
                    callback.onSuccess(res);
                } else {
                    response.close();
                    callback.onError("文件上传失败 " + response.code());
                }
            }
        });
    }

    // 上传回调接口
    public interface UploadCallback {

        void onSuccess(String response);

        void onError(String message);

        void onProgress(int progress);
    }
}
