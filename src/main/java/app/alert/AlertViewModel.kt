package app.alert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.EmergencyApi
import app.context.AppContextHolder
import app.model.EmergencyAlertTriggerRequest
import app.network.ApiErrorMapper
import app.socket.SocketEventSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Holds the alert screen's state as read-only StateFlows, loads emergency contacts, and reloads
 * them whenever the socket emits.
 */
class AlertViewModel(
  private val api: EmergencyApi, private val socket: SocketEventSource
) : ViewModel() {
  private val _contacts = MutableStateFlow<List<EmergencyContact>>(emptyList())
  val contacts: StateFlow<List<EmergencyContact>> = _contacts.asStateFlow()
  /**
   * Starts true because init immediately launches the first refresh.
   */
  private val _loading = MutableStateFlow(true)
  val loading: StateFlow<Boolean> = _loading.asStateFlow()
  private val _error = MutableStateFlow<String?>(null)
  val error: StateFlow<String?> = _error.asStateFlow()
  private val _alertId = MutableStateFlow<String?>(null)
  val alertId: StateFlow<String?> = _alertId.asStateFlow()
  private val _sent = MutableStateFlow(false)
  val sent: StateFlow<Boolean> = _sent.asStateFlow()
  private val _sending = MutableStateFlow(false)
  val sending: StateFlow<Boolean> = _sending.asStateFlow()

  init {
    refresh()
    socket.connect()
    // Any socket event triggers a full reload, whatever its payload. Collection ends when
    // viewModelScope is cancelled.
    viewModelScope.launch {
      socket.events.collect { refresh() }
    }
  }

  private val _message = MutableStateFlow<String?>(null)
  val message: StateFlow<String?> = _message.asStateFlow()
  private val _result = MutableStateFlow<String?>(null)
  val result: StateFlow<String?> = _result.asStateFlow()

  /**
   * Clears the previous error before each load. On failure, contacts keep their last loaded value.
   */
  fun refresh() {
    viewModelScope.launch {
      _loading.value = true
      _error.value = null
      try {
        val response = api.getEmergencyHome()
        _contacts.value = response.emergencyContacts
      } catch (t: Throwable) {
        _error.value = ApiErrorMapper.messageFor(t, fallback = "Failed to load alert data.")
      } finally {
        _loading.value = false
      }
    }
  }

  fun sendAlert(text: String?) {
    // Set before launch so the UI sees the busy state at once.
    _sending.value = true
    viewModelScope.launch {
      _message.value = null
      ApiErrorMapper.safeCall {
        // Blank input is sent as null and other text is trimmed: "  " becomes null, " hi " becomes
        // "hi".
        api.createAlert(EmergencyAlertTriggerRequest(text = text?.trim()?.takeIf { it.isNotBlank() }))
      }.onSuccess { res ->
        _message.value = AppContextHolder.appContext
          ?.let { runCatching { it.getString(R.string.Alert_sent_contacts_notified) }.getOrNull() }
          ?: "Alert sent — your contacts are being notified"
        // The server may return the id nested under "alert" or at the top level.
        _result.value = runCatching {
          // If the body is not the expected JSON shape, result stays null but the send is still
          // reported as successful.
          val obj = res.jsonObject
          obj["alert"]?.jsonObject?.get("alert_id")?.jsonPrimitive?.contentOrNull
            ?: obj["_id"]?.jsonPrimitive?.contentOrNull
        }.getOrNull()
      }.onFailure {
        // The failure's own message wins over the localized fallback.
        _message.value = it.message
          ?: AppContextHolder.appContext
            ?.let { context -> runCatching { context.getString(R.string.Failed_to_send_alert) }.getOrNull() }
          ?: "Failed to send alert"
      }
      // Reset after either outcome so the send control is re-enabled.
      _sending.value = false
    }
  }
}
