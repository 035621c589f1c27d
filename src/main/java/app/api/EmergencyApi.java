/*
 * Declares emergency contact and alert calls for Retrofit. Contacts can be listed, added and
 * deleted. Alerts can be listed, raised, given a new location and resolved. Adding a contact or
 * raising an alert returns untyped JSON. Later alert updates take the alert id in the path and
 * return a MutationStatus.
 */
package app.api;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElement;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.model.MutationStatus;
import app.model.EmergencyAlertTriggerRequest;
import app.model.EmergencyAlertsEnvelope;
import app.model.ApiResponse;
import app.model.EmergencyContactCreateRequest;
import app.model.EmergencyContactsEnvelope;

public interface EmergencyApi {
    @GET("/api/emergency/contacts")
    Object getContacts(Continuation<? super ApiResponse<EmergencyContactsEnvelope>> continuation);

    @POST("/api/emergency/contacts")
    Object addContact(@Body EmergencyContactCreateRequest body, Continuation<? super ApiResponse<JsonElement>> continuation);

    @DELETE("/api/emergency/contacts/{contactId}")
    Object deleteContact(@Path("contactId") String contactId, Continuation<? super ApiResponse<MutationStatus>> continuation);

    @GET("/api/emergency/alerts")
    Object getAlerts(Continuation<? super ApiResponse<EmergencyAlertsEnvelope>> continuation);

    /**
     * Raising an alert posts to the singular /api/emergency/alert path, while every other alert
     * call uses the plural /alerts path.
     */
    @POST("/api/emergency/alert")
    Object createAlert(@Body EmergencyAlertTriggerRequest body, Continuation<? super ApiResponse<JsonElement>> continuation);

    /**
     * The location body is a map of String keys to Double values built by the caller. This
     * interface does not fix the key names.
     */
    @POST("/api/emergency/alerts/{alertId}/location")
    Object updateAlertLocation(@Path("alertId") String alertId, @Body Map<String, Double> body, Continuation<? super ApiResponse<MutationStatus>> continuation);

    /**
     * Resolving takes a String-to-String map body, so any fields sent with the resolution are
     * chosen by the caller.
     */
    @POST("/api/emergency/alerts/{alertId}/resolve")
    Object resolveAlert(@Path("alertId") String alertId, @Body Map<String, String> body, Continuation<? super ApiResponse<MutationStatus>> continuation);
}
