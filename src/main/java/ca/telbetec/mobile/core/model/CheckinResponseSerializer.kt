/*
 * Converts CheckinResponse values to and from kotlinx.serialization formats through six optional
 * elements: two ids, a verification flag, a distance, a check-in time and a nested agreement.
 * Serialize compares each field with its default (empty string, null or false) and skips it unless
 * it differs or the encoder asks for defaults. The agreement is delegated to
 * AgreementBillingViewSerializer. Deserialize gathers the six values plus a bitmask of the indices
 * it read, and passes both to the CheckinResponse constructor.
 */
package ca.telbetec.mobile.core.model

import app.model.AgreementBillingView
import app.model.CheckinResponse
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object CheckinResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<CheckinResponse> {
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CheckinResponse", this, 6).apply {
      // All six elements are optional, so an empty object is valid input and decodes with a mask
      // of 0.
      addElement("checkin_id", true)
      addElement("session_id", true)
      addElement("location_verified", true)
      addElement("distance_meters", true)
      addElement("checked_in_at", true)
      addElement("agreement", true)
      }

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: CheckinResponse) {
    encoder.encodeStructure(descriptor) {
      // Here an empty string counts as the default for checkinId and checkedInAt, so an empty
      // value is left out of the output unless defaults are encoded.
      if(shouldEncodeElementDefault(descriptor, 0) || value.checkinId != "") encodeStringElement(descriptor, 0, value.checkinId)
      if(shouldEncodeElementDefault(descriptor, 1) || value.sessionId != null) encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.sessionId)
      // By default only true is written, since false is treated as the default value.
      if(shouldEncodeElementDefault(descriptor, 2) || value.locationVerified != false) encodeBooleanElement(descriptor, 2, value.locationVerified)
      if(shouldEncodeElementDefault(descriptor, 3) || value.distanceMeters != null) encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.distanceMeters)
      if(shouldEncodeElementDefault(descriptor, 4) || value.checkedInAt != "") encodeStringElement(descriptor, 4, value.checkedInAt)
      // When present, the nested agreement is written as a structure by
      // AgreementBillingViewSerializer.
      if(shouldEncodeElementDefault(descriptor, 5) || value.agreement != null) encodeNullableSerializableElement(descriptor, 5, ca.telbetec.mobile.core.model.AgreementBillingViewSerializer, value.agreement)
    }
  }

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): CheckinResponse {
    return decoder.decodeStructure(descriptor) {
      var seen0 = 0
      // The local is String? with a null start because checkin_id may be absent; once read,
      // decodeStringElement gives a non-null string.
      var local0: String? = null
      var local1: String? = null
      var local2: Boolean = false
      var local3: Double? = null
      var local4: String? = null
      var local5: AgreementBillingView? = null
      if(decodeSequentially()) {
        // Sequential decoding reads every element in order, so all are marked as seen
        local0 = decodeStringElement(descriptor, 0)
        local1 = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
        local2 = decodeBooleanElement(descriptor, 2)
        local3 = decodeNullableSerializableElement(descriptor, 3, Double.serializer(), null)
        local4 = decodeStringElement(descriptor, 4)
        local5 = decodeNullableSerializableElement(descriptor, 5, ca.telbetec.mobile.core.model.AgreementBillingViewSerializer, null)
        seen0 = 0x3F
      } else {
        while(true) {
          when(val index = decodeElementIndex(descriptor)) {
            0 -> {
                  local0 = decodeStringElement(descriptor, 0)
                  seen0 = seen0 or 0x1
                }
            1 -> {
                  local1 = decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                  seen0 = seen0 or 0x2
                }
            2 -> {
                  local2 = decodeBooleanElement(descriptor, 2)
                  seen0 = seen0 or 0x4
                }
            3 -> {
                  local3 = decodeNullableSerializableElement(descriptor, 3, Double.serializer(), local3)
                  seen0 = seen0 or 0x8
                }
            4 -> {
                  local4 = decodeStringElement(descriptor, 4)
                  seen0 = seen0 or 0x10
                }
            5 -> {
                  // local5 is passed as the previous value, so a repeated agreement key is handed
                  // the object decoded before it; how the two combine is up to
                  // AgreementBillingViewSerializer.
                  local5 = decodeNullableSerializableElement(descriptor, 5, ca.telbetec.mobile.core.model.AgreementBillingViewSerializer, local5)
                  seen0 = seen0 or 0x20
                }
            CompositeDecoder.DECODE_DONE -> break
            else -> throw kotlinx.serialization.UnknownFieldException(index)
          }
        }
      }
      // Example: input with only checkin_id and location_verified gives seen0 = 0x1 + 0x4 = 0x5,
      // and local4 reaches the constructor as null.
      CheckinResponse(
      seen0, local0,
      local1,
      local2,
      local3,
      local4,
      local5
      )
    }
  }

  /**
   * The String and Boolean entries are non-null, which matches encodeStringElement and
   * encodeBooleanElement above; the other entries are wrapped in nullable.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
    return arrayOf(
          String.serializer(),
          String.serializer().nullable,
          Boolean.serializer(),
          Double.serializer().nullable,
          String.serializer(),
          ca.telbetec.mobile.core.model.AgreementBillingViewSerializer.nullable
    )
  }
}
