/*
 * Retrofit interface that puts paras into the conf/ path and returns the response body as a
 * String.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ConfigApi {
    @GET("conf/{paras}")
    Call<String> fetchConfig(@Path("paras") String paras);
}
