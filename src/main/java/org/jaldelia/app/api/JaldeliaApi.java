/*
 * Declares the Retrofit interface the app uses to reach its backend. Each method maps to one HTTP
 * endpoint and returns an RxJava Observable, so with an RxJava call adapter the request goes out
 * when the caller subscribes, not when the method is called. Most authenticated calls send the
 * user id and token as form fields; user details sends them as query parameters instead.
 */
package org.jaldelia.app.api;

import java.util.Map;

import org.jaldelia.app.chatFeature.ChatMessagesResponse;
import org.jaldelia.app.chatFeature.SingleMessageResponse;
import org.jaldelia.app.events.EventsResponse;
import org.jaldelia.app.feedback.FeedbackRequest;
import org.jaldelia.app.feedback.FeedbackResponse;
import org.jaldelia.app.login.AuthResponse;
import org.jaldelia.app.login.QrResponse;
import org.jaldelia.app.register.RegistrationResponse;
import org.jaldelia.app.register.UpdateResponse;
import org.jaldelia.app.register.UserDetailsResponse;
import org.jaldelia.app.scoreboard.CollegeScoreboardResponse;
import org.jaldelia.app.scoreboard.ScoreResponse;
import org.jaldelia.app.scoreboard.StatusResponse;
import org.jaldelia.app.scoreboard.TreasureHuntScoreboardResponse;
import org.jaldelia.app.treasurehunt.model.ApiResponse;
import org.jaldelia.app.treasurehunt.model.TreasuresResponse;
import org.jaldelia.app.tshirt.TshirtRegistrationRequest;
import org.jaldelia.app.tshirt.TshirtResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Paths that start with a slash resolve against the host root of the Retrofit base URL, so any
 * path segment in that base URL is dropped for these calls.
 */
public interface JaldeliaApi {

    @FormUrlEncoded
    @POST("/auth/app")
    Observable<AuthResponse> authenticate(@Field("user_email") String email, @Field("user_pass") String password);

    @POST("/QA/user/response")
    Observable<FeedbackResponse> feedback(@Body FeedbackRequest feedbackRequest);

    @FormUrlEncoded
    @POST("/user/updategamescore")
    Observable<StatusResponse> postScore(@Field("user_id") int userId, @Field("user_token") String token, @Field("user_score") int score, @Field("user_level") int level, @Field("game_name") String gameName);

    @FormUrlEncoded
    @POST("/games/leaderboard")
    Observable<ScoreResponse> getAladdinScoreBoard(@Field("user_id") int userId, @Field("count") int count, @Field("game_name") String gameName);

    @GET("/events/details")
    Observable<EventsResponse> getData();

    @FormUrlEncoded
    @POST
    Observable<QrResponse> getQr(@Field("user_id") int userId, @Field("user_token") String token, @Url String url);

    @FormUrlEncoded
    @POST("/getmessage")
    Observable<ChatMessagesResponse> getUnreadMessages(@Field("user_id") int userId, @Field("user_token") String token);

    @FormUrlEncoded
    @POST("/chat/getmessage")
    Observable<ChatMessagesResponse> getAllChatMessages(@Field("user_id") int userId, @Field("user_token") String userToken);

    @FormUrlEncoded
    @POST("/chat/newmessage")
    Observable<SingleMessageResponse> sendChatMessage(@Field("user_id") int userId, @Field("user_token") String userToken, @Field("message") String message);

    @FormUrlEncoded
    @POST("/user/fcm/add")
    Observable<QrResponse> registerFcm(@Field("user_id") int userId, @Field("user_token") String token, @Field("fcm_id") String fcmtoken);

    @FormUrlEncoded
    @POST("/treasure/list")
    Observable<TreasuresResponse> getTreasures(@Field("user_token") String token, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST("/treasure/get")
    Observable<ApiResponse> sendTreasureFound(@Field("user_token") String token, @Field("user_id") int userId, @Field("tr_id") int treasureId);

    @GET("/scoreboard")
    Observable<CollegeScoreboardResponse> getScoreBoard();

    @GET("/treasure/leaderboard")
    Observable<TreasureHuntScoreboardResponse> getTreasureScoreBoard();

    /**
     * A GET cannot carry form fields, so id and token travel as URL query parameters, e.g.
     * ?user_id=5&user_token=abc.
     */
    @GET("/user/details")
    Observable<UserDetailsResponse> getUserDetails(@Query("user_id") int userId, @Query("user_token") String userToken);

    /**
     * Typed as Object, so callers get whatever untyped structure the converter produces and must
     * inspect it themselves; unregisterEvent and getRegisteredEvents work the same way.
     */
    @FormUrlEncoded
    @POST("/events/register")
    Observable<Object> registerEvent(@Field("user_token") String userToken, @Field("event_id") int eventId, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST("/events/unregister")
    Observable<Object> unregisterEvent(@Field("user_token") String userToken, @Field("event_id") int eventId, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST("/user/events/details")
    Observable<Object> getRegisteredEvents(@Field("user_id") int userId, @Field("user_token") String userToken);

    /**
     * Every map entry becomes one form field. Retrofit refuses a null map, or a null key or value,
     * with an IllegalArgumentException instead of sending the request.
     */
    @FormUrlEncoded
    @POST("/user/register")
    Observable<RegistrationResponse> register(@FieldMap Map<String, String> registrationDetails);

    /**
     * The map entries are added as extra form fields next to user_id and user_token, so the map
     * only needs the details being changed.
     */
    @FormUrlEncoded
    @POST("/user/register/update")
    Observable<UpdateResponse> updateDetails(@Field("user_id") int userId, @Field("user_token") String userToken, @FieldMap Map<String, String> updatedDetails);

    @POST("/tshirt/register")
    Observable<TshirtResponse> tShirtRegister(@Body TshirtRegistrationRequest registrationRequest);
}
