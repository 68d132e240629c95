package cn.jalvotia.app.hbmuying.utils.net.service;

import cn.jalvotia.app.hbmuying.config.AppConstants;
import cn.jalvotia.app.hbmuying.utils.gson.GsonHolder;
import cn.jalvotia.app.hbmuying.utils.misc.CookieUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the api package. All services share one Retrofit and one
 * OkHttpClient, whose session cookies are kept by CookieUtils. The base URL is
 * AppConstants.API_BASE_URL. When the system property {@value #BASE_URL_PROPERTY} is set (to a URL
 * such as http://127.0.0.1:8080/), every request, including those to full URLs of other hosts, is
 * sent to the scheme, host and port of that URL instead, with its own path and query.
 */
public final class ServiceFactory {

    public static final String BASE_URL_PROPERTY = "hbmuying.api.base";

    private static volatile Retrofit retrofit;

    private ServiceFactory() {
    }

    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    private static Retrofit getRetrofit() {
        if (retrofit == null) {
            synchronized (ServiceFactory.class) {
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(AppConstants.API_BASE_URL)
                            .client(buildClient())
                            .addConverterFactory(GsonConverterFactory.create(GsonHolder.getInstance()))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }

    private static OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .cookieJar(CookieUtils.getCookieJar())
                .addInterceptor(new BaseUrlOverrideInterceptor())
                .build();
    }

    /**
     * Reads the property on every request, so it can be set or changed after the client is built.
     */
    private static final class BaseUrlOverrideInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String base = System.getProperty(BASE_URL_PROPERTY);
            if (base == null || base.isEmpty()) {
                return chain.proceed(request);
            }
            HttpUrl baseUrl = HttpUrl.parse(base);
            if (baseUrl == null) {
                // Never fall back to the named hosts when a replacement was asked for.
                throw new IOException("invalid " + BASE_URL_PROPERTY + ": " + base);
            }
            HttpUrl url = request.url().newBuilder()
                    .scheme(baseUrl.scheme())
                    .host(baseUrl.host())
                    .port(baseUrl.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
