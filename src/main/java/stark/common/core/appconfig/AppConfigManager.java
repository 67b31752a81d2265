/*
 * Keeps one shared config holder, reachable through the nested holder class. requestConfig fetches
 * the config text asynchronously and replaces appConfig when the reply parses. Until a reply
 * arrives, appConfig can still be null, so readers must allow for that.
 */
package stark.common.core.appconfig;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import app.network.ConfigApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds the remote config that the ad decisions read, and the purchase check.
 */
public class AppConfigManager {

    /**
     * The static field is created when the holder class is first used. Nothing stops other
     * instances from being built with new.
     */
    public static class AppConfigManagerHolder {
        public static AppConfigManager sManager = new AppConfigManager();
    }

    public static class AppConfig {
        /**
         * Any of the four that is missing from the JSON stays 0, because Gson leaves unset int
         * fields at their default.
         */
        public int ad1, ad2, v_ad, p_ad;
    }

    /**
     * The config server on this machine (the stand-in in stubs/ listens on this port).
     */
    public String serverUrl = "http://localhost:18090/";
    public String configParams;
    public AppConfig appConfig;
    /**
     * There is no purchase flow, so nothing in the app sets this.
     */
    public boolean vip;

    /**
     * A failure, an error response or an unreadable body leaves appConfig as it was.
     */
    public void requestConfig() {
        // A new Retrofit instance and service proxy are built on every call. The scalars factory
        // lets the body come back as a String, which Gson then parses.
        new Retrofit.Builder().baseUrl(serverUrl).addConverterFactory(new ScalarsConverterFactory()).build()
                .create(ConfigApi.class).fetchConfig(configParams).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                // This runs on any successful reply, so a body of JSON null makes
                                // fromJson return null and clears appConfig.
                                appConfig = new Gson().fromJson(response.body(), AppConfig.class);
                            } catch (JsonParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    /**
     * The context is not used; the answer comes from the vip field alone.
     */
    public boolean isVip(Context context) {
        return vip;
    }
}
