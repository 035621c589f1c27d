/*
 * Converts VouchRequestSummary to and from kotlinx.serialization formats as seven elements, _id
 * through from_user, and hands from_user to VouchRequestFromUserSerializer. Only _id is marked
 * required, and only _id and status are non-null strings; the other five are nullable. Deserialize
 * records which elements arrived in a bit mask and passes that mask, together with the values, to
 * the VouchRequestSummary constructor. Serialize always writes _id, leaves status out when it
 * equals "pending", and leaves out nullable elements that are null, unless the format asks for
 * defaults.
 */
package ca.telbetec.mobile.core.model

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
import model.VouchRequestFromUser
import model.VouchRequestSummary

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object VouchRequestSummarySerializer : GeneratedSerializer<VouchRequestSummary> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.VouchRequestSummary", this, 7).also {
            // _id is the only element added with optional set to false, so formats treat it as
            // required; the six elements after it may be absent.
            it.addElement("_id", false)
            it.addElement("requester_id", true)
            it.addElement("target_user_id", true)
            it.addElement("message", true)
            it.addElement("status", true)
            it.addElement("created_at", true)
            it.addElement("from_user", true)
        }

    /**
     * The order follows the descriptor. Indexes 0 and 4 take a non-null string serializer, and
     * index 6 takes the nested VouchRequestFromUserSerializer made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            VouchRequestFromUserSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): VouchRequestSummary {
        val dec = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var id: String? = null
        var requesterId: String? = null
        var targetUserId: String? = null
        var message: String? = null
        var status: String? = null
        var createdAt: String? = null
        var fromUser: VouchRequestFromUser? = null
        // In sequential mode every element is present and in order, so the mask is set to 127,
        // with bits 0 through 6 all on.
        if (dec.decodeSequentially()) {
            id = dec.decodeStringElement(descriptor, 0)
            requesterId = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            targetUserId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            message = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), null)
            // _id and status are read with decodeStringElement, which takes a string value and not
            // null, both here and in the key-by-key branch below.
            status = dec.decodeStringElement(descriptor, 4)
            createdAt = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            fromUser = dec.decodeNullableSerializableElement(descriptor, 6, VouchRequestFromUserSerializer, null)
            seen = 127
        } else {
            while (true) {
                // Each index sets its own bit: _id 1, requester_id 2, target_user_id 4, message 8,
                // status 0x10, created_at 0x20, from_user 0x40. For input holding only _id and
                // status, the mask ends as 0x11, which is 17.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = dec.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        requesterId = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), requesterId)
                        seen = seen or 2
                    }
                    2 -> {
                        targetUserId = dec.decodeNullableSerializableElement(descriptor, 2, String.serializer(), targetUserId)
                        seen = seen or 4
                    }
                    3 -> {
                        message = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), message)
                        seen = seen or 8
                    }
                    4 -> {
                        status = dec.decodeStringElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        createdAt = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), createdAt)
                        seen = seen or 0x20
                    }
                    6 -> {
                        // The nested object goes through VouchRequestFromUserSerializer. A
                        // repeated from_user key hands the object read earlier in as the previous
                        // value.
                        fromUser = dec.decodeNullableSerializableElement(descriptor, 6, VouchRequestFromUserSerializer, fromUser)
                        seen = seen or 0x40
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // Any element that never arrived is still null here and its bit is clear in seen; the
        // constructor receives both the values and the mask.
        return VouchRequestSummary(seen, id, requesterId, targetUserId, message, status, createdAt, fromUser)
    }

    override fun serialize(encoder: Encoder, value: VouchRequestSummary) {
        val enc = encoder.beginStructure(descriptor)
        // _id has no skip test, so it is written on every call.
        enc.encodeStringElement(descriptor, 0, value.id)
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.requesterId != null)
            enc.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.requesterId)
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.targetUserId != null)
            enc.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.targetUserId)
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.message != null)
            enc.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.message)
        // A status of "pending" is left out when the format does not encode defaults; any other
        // status is written either way.
        if (enc.shouldEncodeElementDefault(descriptor, 4) || value.status != "pending")
            enc.encodeStringElement(descriptor, 4, value.status)
        if (enc.shouldEncodeElementDefault(descriptor, 5) || value.createdAt != null)
            enc.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.createdAt)
        if (enc.shouldEncodeElementDefault(descriptor, 6) || value.fromUser != null)
            enc.encodeNullableSerializableElement(descriptor, 6, VouchRequestFromUserSerializer, value.fromUser)
        enc.endStructure(descriptor)
    }
}
