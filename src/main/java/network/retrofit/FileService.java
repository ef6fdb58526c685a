/*
 * Retrofit endpoints on a caller-given URL: a streamed GET that returns the body, and a HEAD
 * request that returns only the response and its headers.
 */
package network.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface FileService {

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String filePath);

    @HEAD
    Observable<Response<Void>> checkFileHeader(@Url String filePath);
}
