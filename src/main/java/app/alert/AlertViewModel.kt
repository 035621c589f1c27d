/*
 * Holds the alert screen's state as read-only StateFlows, each backed by a mutable flow that only
 * this class or its helpers write. Creating the view model loads the data, connects the socket and
 * then reloads on every socket event. Loading, contact removal, location sharing and resolving are
 * handed to helper objects that receive this instance and update its internal flows. Sending an
 * alert records the returned alert id, and resolve does nothing until that id exists.
 */
package app.alert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.EmergencyApi
import app.context.AppContextHolder
import app.model.EmergencyAlertTriggerRequest
import app.model.EmergencyContact
import app.model.EmergencyContactCreateRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network.ApiErrorMapper
import app.socket.SocketEventSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@HiltViewModel
class AlertViewModel @Inject constructor(
  internal val api: EmergencyApi, private val socket: SocketEventSource
) : ViewModel() {
  /**
   * Internal rather than private so the helper classes in this module can write it.
   */
  internal val _contacts = MutableStateFlow<List<EmergencyContact>>(emptyList())
  val contacts: StateFlow<List<EmergencyContact>> = _contacts.asStateFlow()
  /**
   * Starts as true because init begins a load straight away.
   */
  internal val _loading = MutableStateFlow(true)
  val loading: StateFlow<Boolean> = _loading.asStateFlow()
  internal val _error = MutableStateFlow<String?>(null)
  val error: StateFlow<String?> = _error.asStateFlow()
  internal val _alertId = MutableStateFlow<String?>(null)
  val alertId: StateFlow<String?> = _alertId.asStateFlow()
  private val _sent = MutableStateFlow(false)
  val sent: StateFlow<Boolean> = _sent.asStateFlow()
  private val _sending = MutableStateFlow(false)
  val sending: StateFlow<Boolean> = _sending.asStateFlow()

  init {
    refresh()
    socket.connect()
    viewModelScope.launch {
      // The event's content is ignored; any socket event triggers a full reload.
      socket.events.collect { refresh() }
    }
  }

  internal val _message = MutableStateFlow<String?>(null)
  val message: StateFlow<String?> = _message.asStateFlow()
  internal val _result = MutableStateFlow<String?>(null)
  val result: StateFlow<String?> = _result.asStateFlow()

  fun refresh() {
    viewModelScope.launch { LoadEmergencyData(this@AlertViewModel).execute() }
  }

  /**
   * Name and email are trimmed; a phone that is blank after trimming, such as "  ", is sent as
   * null. On success the list is reloaded rather than edited locally.
   */
  fun addContact(name: String, email: String, phone: String?) {
    viewModelScope.launch {
      _message.value = null
      ApiErrorMapper.safeCall {
        api.addContact(EmergencyContactCreateRequest(name.trim(), email.trim(), phone?.trim()?.takeIf { it.isNotBlank() }))
      }.onSuccess { refresh() }.onFailure { _message.value = it.message ?: "Failed to add contact" }
    }
  }

  fun removeContact(contactId: String) {
    viewModelScope.launch { RemoveContact(this@AlertViewModel, contactId).execute() }
  }

  /** Sends the location to the active alert, once its id is known. */
  fun shareLocation(lat: Double?, lng: Double?) {
    viewModelScope.launch { DelayedAlertLoad(this@AlertViewModel, lat, lng).execute() }
  }

  fun resolve() {
    // With no alert id yet there is nothing to resolve, so the call is silently skipped.
    val id = _alertId.value ?: return
    viewModelScope.launch { ResolveAlert(this@AlertViewModel, id).execute() }
  }

  fun sendAlert(text: String?) {
    // Set before launching so the UI sees the sending state immediately rather than after the
    // coroutine starts.
    _sending.value = true
    viewModelScope.launch {
      _message.value = null
      ApiErrorMapper.safeCall {
        // A null or blank message is sent as null, so " " produces no message field.
        api.createAlert(EmergencyAlertTriggerRequest(message = text?.trim()?.takeIf { it.isNotBlank() }))
      }.onSuccess { res ->
        _message.value = AppContextHolder.appContext
          ?.let { runCatching { it.getString(R.string.Alert_sent_contacts_notified) }.getOrNull() }
          ?: "Alert sent — your contacts are being notified"
        // The server may return the id nested under "alert" or at the top level.
        _alertId.value = runCatching {
          // The parse sits inside runCatching because jsonObject throws when the response is not
          // an object. For example, {"alert":{"alert_id":"a1"}} gives "a1", {"_id":"b2"} gives
          // "b2", and anything else gives null.
          val obj = res.jsonObject
          obj["alert"]?.jsonObject?.get("alert_id")?.jsonPrimitive?.contentOrNull
            ?: obj["_id"]?.jsonPrimitive?.contentOrNull
        }.getOrNull()
      }.onFailure {
        // Prefers the exception's own message, then the localized string, then a fixed English
        // text when no context exists or the lookup fails.
        _message.value = it.message
          ?: AppContextHolder.appContext
            ?.let { context -> runCatching { context.getString(R.string.Failed_to_send_alert) }.getOrNull() }
          ?: "Failed to send alert"
      }
      // Cleared after both the success and the failure path, so the button becomes usable again
      // either way.
      _sending.value = false
    }
  }
}
