/*
 * Declares the HTTP endpoints of the app's backend for Retrofit, which generates the
 * implementation at runtime. Most methods are Kotlin suspend functions seen from Java: they take a
 * Continuation and return Object, which is either the finished Response or the coroutine-suspended
 * marker. cutOnePoint and getAccessToken instead return a Call that the caller must execute or
 * enqueue. The POST methods send their arguments as form-encoded fields, and the relative paths
 * resolve against the Retrofit base URL.
 */
package app.network;

import com.braranor.increaseinstalikes.data.network.response.AccessTokenResponse;
import com.braranor.increaseinstalikes.data.network.response.ApiResponse;
import com.braranor.increaseinstalikes.data.network.response.ConfigResponse;
import com.braranor.increaseinstalikes.data.network.response.TrackOrderResponse;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface InstagramApi {

    @FormUrlEncoded
    @POST("api/create-user")
    Object createUser(
            @Field("email") String email,
            @Field("user_id") String userId,
            Continuation<? super Response<ApiResponse>> continuation
    );

    @FormUrlEncoded
    @POST("api/add-coins")
    Object addCoins(@Field("email") String email, @Field("user_id") String userId, @Field("purchaseToken") String purchaseToken, @Field("orderId") String orderId, @Field("product_sku") String productSku, Continuation<? super Response<ApiResponse>> continuation);

    /**
     * The int product_id and start_count values are sent as decimal text, so productId 5 becomes
     * product_id=5.
     */
    @FormUrlEncoded
    @POST("api/place-order")
    Object placeOrder(
            @Field("email") String email,
            @Field("user_id") String userId,
            @Field("url") String url,
            @Field("product_id") int productId,
            @Field("start_count") int startCount,
            @Field("type") String type,
            Continuation<? super Response<ApiResponse>> continuation
    );

    @FormUrlEncoded
    @POST("api/get-products")
    Object getProducts(
            @Field("email") String email,
            @Field("user_id") String userId,
            @Field("category") String category,
            Continuation<? super Response<ApiResponse>> continuation
    );

    /**
     * Only email is sent here, while createUser, addCoins, placeOrder, getProducts and cutOnePoint
     * also send user_id.
     */
    @FormUrlEncoded
    @POST("api/track-order")
    Object trackOrder(
            @Field("email") String email,
            Continuation<? super Response<TrackOrderResponse>> continuation
    );


    @FormUrlEncoded
    @POST("api/cut-one-point")
    Call<ApiResponse> cutOnePoint(
            @Field("email") String email,
            @Field("user_id") String userId
    );

    @GET
    Object downloadUrl(
            @Url String url,
            Continuation<? super Response<ResponseBody>> continuation
    );

    @FormUrlEncoded
    @POST("api/getAccessToken")
    Call<AccessTokenResponse> getAccessToken(@Field("code") String code);


    @GET("api/checkSystemStatus/4.0.0")
    Object checkSystemStatus(Continuation<? super Response<ConfigResponse>> continuation);

}
