/*
 * Converts CreateOfferRequest to and from any kotlinx.serialization format with four nullable
 * elements at indices 0 to 3, the last delegating to `TaskComp$$serializer` for the nested comp
 * object. deserialize reads them in fixed order when the decoder reads sequentially, otherwise
 * through an index loop, keeping a four-bit presence mask that is passed with the values to the
 * CreateOfferRequest constructor; serialize checks each element on its own before writing it.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.CreateOfferRequest
import app.model.TaskComp
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * All four elements (`task_id`, `to_user_id`, `message`, `comp`) are optional and nullable;
 * a null value is only written when defaults are encoded.
 */
@Serializable2
object `CreateOfferRequest$$serializer` : GeneratedSerializer<CreateOfferRequest> {
  /**
   * Every element is flagged optional, so none is required in the input.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CreateOfferRequest", this, 4).apply {
        addElement("task_id", true)
        addElement("to_user_id", true)
        addElement("message", true)
        addElement("comp", true)
      }

  override fun deserialize(decoder: Decoder): CreateOfferRequest {
    val dec = decoder.beginStructure(descriptor)
    var taskId: String?
    var toUserId: String?
    var message: String?
    var comp: TaskComp?
    // Bit n is set once element n has been decoded
    var bitMask0: Int
    // The sequential path reads every element in order, including explicit nulls, and sets all
    // four bits (15 = 1|2|4|8).
    if (dec.decodeSequentially()) {
      taskId = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
      toUserId = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
      message = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
      comp = dec.decodeNullableSerializableElement(descriptor, 3, `TaskComp$$serializer`, null)
      bitMask0 = 15
    } else {
      taskId = null
      toUserId = null
      message = null
      comp = null
      // Absent elements remain null, so after decoding a null can mean either absent or explicitly
      // null; the mask bit tells the two apart.
      bitMask0 = 0
      var decoding = true
      while (decoding) {
        val i = dec.decodeElementIndex(descriptor)
        when {
          i == -1 -> decoding = false
          i == 0 -> {
              // The value decoded so far is passed in as the previous value; the result replaces
              // it.
              taskId = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, taskId)
              bitMask0 = bitMask0 or 1
            }
          i == 1 -> {
              toUserId = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, toUserId)
              bitMask0 = bitMask0 or 2
            }
          i == 2 -> {
              message = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, message)
              bitMask0 = bitMask0 or 4
            }
          i == 3 -> {
              // comp is decoded by `TaskComp$$serializer` as a nested structure, or as null.
              comp = dec.decodeNullableSerializableElement(descriptor, 3, `TaskComp$$serializer`, comp)
              bitMask0 = bitMask0 or 8
            }
          else -> throw UnknownFieldException(i)
        }
      }
    }
    dec.endStructure(descriptor)
    // Example: input with only task_id and comp gives mask 1|8 = 9, with toUserId and message
    // null.
    return CreateOfferRequest(bitMask0, taskId, toUserId, message, comp)
  }

  override fun serialize(encoder: Encoder, value: CreateOfferRequest) {
    val enc = encoder.beginStructure(descriptor)
    // Each check is independent: a null field is skipped unless defaults are encoded, in which
    // case an explicit null is written.
    if (enc.shouldEncodeElementDefault(descriptor, 0) || value.taskId != null) {
      enc.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.taskId)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 1) || value.toUserId != null) {
      enc.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.toUserId)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 2) || value.message != null) {
      enc.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.message)
    }
    if (enc.shouldEncodeElementDefault(descriptor, 3) || value.comp != null) {
      enc.encodeNullableSerializableElement(descriptor, 3, `TaskComp$$serializer`, value.comp)
    }
    enc.endStructure(descriptor)
  }

  /**
   * Each entry is wrapped with nullable to match the nullable elements, in descriptor index order.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSer = StringSerializer
    return arrayOf(
      stringSer.nullable, // task_id
      stringSer.nullable, // to_user_id
      stringSer.nullable, // message
      `TaskComp$$serializer`.nullable, // comp
    )
  }
}
