package network.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.g_2;

public interface FileService {

    @GET
    @Streaming
    g_2<ResponseBody> downloadFile(@Url String filePath);

    /**
     * HEAD fetches only the response headers, so the body type is Void.
     */
    @HEAD
    g_2<Response<Void>> checkFileHeader(@Url String filePath);
}
