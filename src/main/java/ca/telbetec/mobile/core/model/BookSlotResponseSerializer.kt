// The plugin's descriptor and the primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import app.model.BookSlotResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Every element here is an optional nullable string, so the decoder accepts any subset of the six
 * keys, including none at all.
 */
public object `BookSlotResponse$$serializer` : GeneratedSerializer<BookSlotResponse> {
    public override val descriptor: SerialDescriptor

    init {
        // Indices follow the addElement order: 0 offer_id, 1 agreement_id, 2 task_id, 3
        // booking_status, 4 conversation_id, 5 message.
        val serialDesc = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.BookSlotResponse", `BookSlotResponse$$serializer`, 6)
        serialDesc.addElement("offer_id", true)
        serialDesc.addElement("agreement_id", true)
        serialDesc.addElement("task_id", true)
        serialDesc.addElement("booking_status", true)
        serialDesc.addElement("conversation_id", true)
        serialDesc.addElement("message", true)
        descriptor = serialDesc
    }

    public override fun deserialize(decoder: Decoder): BookSlotResponse {
        val dec = decoder.beginStructure(descriptor)
        var seenFields = 0
        var offerId: String? = null
        var agreementId: String? = null
        var taskId: String? = null
        var bookingStatus: String? = null
        var conversationId: String? = null
        var message: String? = null
        // In sequential mode each element is read once, in index order, with null as the previous
        // value.
        if (dec.decodeSequentially()) {
            offerId = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            seenFields = seenFields or 1
            agreementId = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            seenFields = seenFields or 2
            taskId = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            seenFields = seenFields or 4
            bookingStatus = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            seenFields = seenFields or 8
            conversationId = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            seenFields = seenFields or 16
            message = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, null)
            // Bits 1, 2, 4, 8, 16 and 32 mark indices 0 to 5, so a full sequential read leaves
            // seenFields at 63.
            seenFields = seenFields or 32
        }
        else {
            var index: Int
            do {
                // Formats that yield keys in any order return one index per key here, so each
                // branch may run zero or more times.
                index = dec.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // With a duplicated offer_id, the second read receives the first string as
                        // its previous value, and its result replaces it.
                        offerId = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, offerId)
                        seenFields = seenFields or 1
                    }
                    1 -> {
                        agreementId = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, agreementId)
                        seenFields = seenFields or 2
                    }
                    2 -> {
                        taskId = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, taskId)
                        seenFields = seenFields or 4
                    }
                    3 -> {
                        bookingStatus = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, bookingStatus)
                        seenFields = seenFields or 8
                    }
                    4 -> {
                        conversationId = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, conversationId)
                        seenFields = seenFields or 16
                    }
                    5 -> {
                        message = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, message)
                        seenFields = seenFields or 32
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            while (true)
        }
        // endStructure must follow the last element so the decoder finishes this object before the
        // caller reads further input.
        dec.endStructure(descriptor)
        // The constructor receives the six values directly, so any key absent from input arrives
        // as null; for input holding only task_id "t1", only taskId is set.
        return BookSlotResponse(offerId, agreementId, taskId, bookingStatus, conversationId, message)
    }

    public override fun serialize(encoder: Encoder, value: BookSlotResponse) {
        val output = encoder.beginStructure(descriptor)
        // Each field is written only when it is non-null or the format wants defaults, so an
        // all-null response writes no elements when shouldEncodeElementDefault is false for all
        // six.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.offerId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.offerId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.agreementId != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.agreementId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.taskId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.taskId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.bookingStatus != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.bookingStatus)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.conversationId != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.conversationId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.message != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.message)
        }
        // Elements are written in index order 0 to 5, the order a sequential decoder expects.
        output.endStructure(descriptor)
    }

    /**
     * All six entries are nullable string serializers, one per index, and they supply the
     * descriptor's element descriptors.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)
}
