package app.ui;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    @GET("http://www.google.com")
    Single<ResponseBody> pingGoogle();

    @GET("http://api.ipify.org")
    Single<ResponseBody> getPublicIp();

    @GET
    @Headers({"location_api:info"})
    Observable<LocationInfo> getLocationInfo(@Url String url);

    @GET
    Observable<ApiResponse2<ApiResponse>> getInfo(@Url String url);

    @FormUrlEncoded
    @POST("promote/report/token")
    Observable<ApiResponse2<TokenData>> reportToken(@FieldMap HashMap<String, String> deviceMap);

    @GET
    Observable<StatReport> queryServer(@Url String url, @Query("protocol") int protocol,
                                          @Query("pkg") String pkgName, @Query("did") String searchText);

    @POST("https://riskcontrol.avlyun.com/query_risk")
    Observable<ApiResponse2<RiskResult>> queryRisk(@Body RequestBody requestBody);
}
