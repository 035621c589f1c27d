/*
 * Converts LoginHistoryDoc to and from kotlinx.serialization formats as five optional elements:
 * timestamp, ip_address, device, success and failure_reason. deserialize fills a bit mask of the
 * elements present and hands it, together with the values, to the constructor. The constructor's
 * argument order differs from the descriptor order. serialize writes only non-null fields unless
 * defaults are requested, and childSerializers lists the element types by index.
 */
@file:OptIn(InternalSerializationApi::class)
// PluginGeneratedSerialDescriptor and the primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import model.LoginHistoryDoc

object `LoginHistoryDoc$$serializer` : GeneratedSerializer<LoginHistoryDoc> {
    /**
     * All five elements are optional, so input missing any key still decodes, with that field left
     * null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.LoginHistoryDoc", this, 5).apply {
        addElement("timestamp", true)
        addElement("ip_address", true)
        addElement("device", true)
        addElement("success", true)
        addElement("failure_reason", true)
    }

    override fun deserialize(decoder: Decoder): LoginHistoryDoc {
        val descriptor = descriptor
        val decoder = decoder.beginStructure(descriptor)
        var `value` = true
        // Bit mask of the elements present in the input
        var seen = 0
        var timestamp: String? = null
        var ip_address: String? = null
        var device: String? = null
        var success: Boolean? = null
        var failure_reason: String? = null
        // Sequential formats deliver all five elements in order, so the mask is set in one step to
        // 0x1F, one bit per element.
        val decodeSequentially = decoder.decodeSequentially()
        if (decodeSequentially) {
            timestamp = decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            ip_address = decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            device = decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            success = decoder.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer, null)
            failure_reason = decoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, null)
            seen = 0x1F
        } else {
            while (`value`) {
                // In the keyed loop each element index sets its own bit; for example, input with
                // only timestamp and success gives 0x1 or 0x8 = 0x9 and leaves ip_address, device
                // and failure_reason null.
                when (val index = decoder.decodeElementIndex(descriptor)) {
                    DECODE_DONE -> `value` = false
                    0 -> {
                        timestamp = decoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, timestamp)
                        seen = seen or 0x1
                    }

                    1 -> {
                        ip_address = decoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, ip_address)
                        seen = seen or 0x2
                    }

                    2 -> {
                        device = decoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, device)
                        seen = seen or 0x4
                    }

                    3 -> {
                        // success is read as a nullable Boolean, so an absent or null value stays
                        // null rather than becoming false.
                        success = decoder.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, success)
                        seen = seen or 0x8
                    }

                    4 -> {
                        failure_reason = decoder.decodeNullableSerializableElement(descriptor, index, StringSerializer, failure_reason)
                        seen = seen or 0x10
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoder.endStructure(descriptor)
        // The constructor takes the mask first and success second, ahead of the four strings,
        // which is not the descriptor order; the arguments are positional, so keep them in this
        // order when fields change.
        return LoginHistoryDoc(seen, success, timestamp, ip_address, device, failure_reason)
    }

    override fun serialize(encoder: Encoder, value: LoginHistoryDoc) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // Each field is emitted only if non-null or the format asks for defaults; a value with
        // success = true and failureReason = null writes no failure_reason element.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.timestamp != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.timestamp)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.ipAddress != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.ipAddress)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.device != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.device)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.success != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer, value.success)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.failureReason != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.failureReason)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Index 3 is the only Boolean; the other four entries are nullable strings, in descriptor
     * order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
    )
}
