/*
 * Converts FriendRequestRow values to and from a structured format with kotlinx.serialization,
 * using seven named elements. The indices 0 to 6 tie together the descriptor, the decode loop, the
 * encode calls and childSerializers. The descriptor is built once in init and is read in both
 * directions. deserialize fills local variables and a presence mask, then requires _id and status
 * before it builds the row. serialize always writes those two, and writes each nullable element
 * only when it is non-null or the format asks for defaults.
 */
package app.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.model.FriendRequestRow
import app.model.FriendUserCard
import serialization.Serializable2

@Serializable2
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `FriendRequestRow$$serializer` : GeneratedSerializer<FriendRequestRow> {
  /**
   * Element order in this descriptor must match the indices used in deserialize, serialize and
   * childSerializers, because reordering the addElement calls would shift every index.
   */
  override val descriptor: SerialDescriptor

  init {
    val generatedDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.FriendRequestRow", this, 7)
    // The second argument marks whether an element is optional. Only _id and status pass false
    // here, and they are the two bits checked after decoding.
    generatedDescriptor.addElement("_id", false)
    generatedDescriptor.addElement("requester_id", true)
    generatedDescriptor.addElement("target_user_id", true)
    generatedDescriptor.addElement("status", false)
    generatedDescriptor.addElement("message", true)
    generatedDescriptor.addElement("from_user", true)
    generatedDescriptor.addElement("created_at", true)
    descriptor = generatedDescriptor
  }

  override fun deserialize(decoder: Decoder): FriendRequestRow {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val decodeSequentially = composite.decodeSequentially()
    var id: String? = null
    var createdAt: String?
    var fromUser: FriendUserCard?
    var status: String?
    var message: String?
    var targetUserId: String?
    var requesterId: String?
    // One bit per element that was read.
    var seen: Int
    // Formats that decode sequentially supply every element in index order, so each one is read
    // once without asking for its index. All seven bits are then set at once (127 =
    // 1+2+4+8+16+32+64).
    if (decodeSequentially) {
      id = composite.decodeStringElement(descriptor, 0)
      val stringSerializer = String.serializer()
      requesterId = composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null)
      targetUserId = composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null)
      status = composite.decodeStringElement(descriptor, 3)
      message = composite.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null)
      fromUser = composite.decodeNullableSerializableElement(descriptor, 5, `FriendUserCard$$serializer`, null)
      createdAt = composite.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null)
      seen = 127
    } else {
      // Otherwise elements may arrive in any order or be absent, and any nullable element that is
      // not read stays null.
      var reading = true
      seen = 0
      createdAt = null
      requesterId = null
      targetUserId = null
      status = null
      message = null
      fromUser = null
      while (reading) {
        // Each index sets its own bit, so input with only _id and message gives seen = 1 or 16 =
        // 17. A repeated element is decoded again with its earlier value passed in, and the result
        // replaces the variable. An index outside 0 to 6 throws UnknownFieldException.
        when (val index = composite.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            id = composite.decodeStringElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            requesterId = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), requesterId)
            seen = seen or 2
          }
          2 -> {
            targetUserId = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), targetUserId)
            seen = seen or 4
          }
          3 -> {
            status = composite.decodeStringElement(descriptor, 3)
            seen = seen or 8
          }
          4 -> {
            message = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), message)
            seen = seen or 16
          }
          5 -> {
            fromUser = composite.decodeNullableSerializableElement(descriptor, 5,
                `FriendUserCard$$serializer`, fromUser)
            seen = seen or 32
          }
          6 -> {
            createdAt = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), createdAt)
            seen = seen or 64
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // The structure is closed before the presence check, so the whole object has been consumed
    // when a missing field is reported.
    composite.endStructure(descriptor)
    // Mask 9 is the bit for _id (1) plus the bit for status (8). With seen = 17 from the example
    // above, 17 and 9 = 1, so the call throws with status reported missing. This check is what
    // keeps the two !! below from failing.
    if ((seen and 9) != 9) throwMissingFieldException(seen, 9, descriptor)
    return FriendRequestRow(id!!, requesterId, targetUserId, status!!, message, fromUser, createdAt)
  }

  override fun serialize(encoder: Encoder, value: FriendRequestRow) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.id)
    // shouldEncodeElementDefault lets the format force the element out. Otherwise a null
    // requesterId is left out, so a row holding only id and status encodes just those two
    // elements.
    val shouldEncodeRequesterId = composite.shouldEncodeElementDefault(descriptor, 1)
    val requesterId = value.requesterId
    if (shouldEncodeRequesterId || requesterId != null) {
      composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), requesterId)
    }
    val shouldEncodeTargetUserId = composite.shouldEncodeElementDefault(descriptor, 2)
    val targetUserId = value.targetUserId
    if (shouldEncodeTargetUserId || targetUserId != null) {
      composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), targetUserId)
    }
    // status, like id, is non-nullable and is written unconditionally.
    composite.encodeStringElement(descriptor, 3, value.status)
    val shouldEncodeMessage = composite.shouldEncodeElementDefault(descriptor, 4)
    val message = value.message
    if (shouldEncodeMessage || message != null) {
      composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), message)
    }
    val shouldEncodeFromUser = composite.shouldEncodeElementDefault(descriptor, 5)
    val fromUser = value.fromUser
    if (shouldEncodeFromUser || fromUser != null) {
      composite.encodeNullableSerializableElement(descriptor, 5, `FriendUserCard$$serializer`, fromUser)
    }
    val shouldEncodeCreatedAt = composite.shouldEncodeElementDefault(descriptor, 6)
    val createdAt = value.createdAt
    if (shouldEncodeCreatedAt || createdAt != null) {
      composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), createdAt)
    }
    composite.endStructure(descriptor)
  }

  /**
   * Entries follow element order, and the nullable wrappers line up with the String? and
   * FriendUserCard? elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    return arrayOf(stringSerializer, stringSerializer.nullable,
        stringSerializer.nullable, stringSerializer,
        stringSerializer.nullable,
        `FriendUserCard$$serializer`.nullable,
        stringSerializer.nullable)
  }
}
