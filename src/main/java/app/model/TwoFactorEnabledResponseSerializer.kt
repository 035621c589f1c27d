/*
 * Maps TwoFactorEnabledResponse to and from kotlinx.serialization formats for the keys enabled,
 * recovery_codes and recovery_codes_remaining, all optional and nullable. The list serializer for
 * recovery_codes is not built here. It is taken from slot 1 of the class's own childSerializers
 * and cast, and that lookup is repeated in deserialize, serialize and childSerializers.
 * deserialize also passes its presence bit mask to the constructor as seen, so the object receives
 * which keys the input actually carried.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import app.model.TwoFactorEnabledResponse

@OptIn(InternalSerializationApi::class)
object `TwoFactorEnabledResponse$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<TwoFactorEnabledResponse> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.TwoFactorEnabledResponse", this, 3).apply {
        addElement("enabled", true)
        addElement("recovery_codes", true)
        addElement("recovery_codes_remaining", true)
    }
    
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TwoFactorEnabledResponse {
        // Bit i of bitMask0 is set once element i has been read
        var bitMask0 = 0
        // Locals stay null for absent keys; local3 holds element 2, recovery_codes_remaining.
        var local0: kotlin.Boolean? = null
        var local1: kotlin.collections.List<kotlin.String>? = null
        var local3: kotlin.Int? = null
        var input = decoder.beginStructure(this.descriptor)
        // It is fetched once before decoding so both decoding paths share it, and the unchecked
        // cast is covered by the suppression at the top.
        val recoveryCodesSerializer = TwoFactorEnabledResponse.childSerializers[1] as kotlinx.serialization.KSerializer<kotlin.collections.List<kotlin.String>>
        if (input.decodeSequentially()) {
            local0 = input.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.BooleanSerializer)
            local1 = input.decodeNullableSerializableElement(descriptor, 1, recoveryCodesSerializer)
            local3 = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.IntSerializer)
            // 7 is binary 111, marking all three elements as read.
            bitMask0 = 7
        } else {
            loop@ while (true) {
                when (val index = input.decodeElementIndex(this.descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The bit is set even when the decoded value is null, so seen can tell an
                        // explicit null from a missing key.
                        local0 = input.decodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.BooleanSerializer, local0)
                        bitMask0 = bitMask0 or (0x1 shl 0)
                    }
                    1 -> {
                        local1 = input.decodeNullableSerializableElement(descriptor, 1, recoveryCodesSerializer, local1)
                        bitMask0 = bitMask0 or (0x1 shl 1)
                    }
                    2 -> {
                        local3 = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.IntSerializer, local3)
                        bitMask0 = bitMask0 or (0x1 shl 2)
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // seen carries the mask. For input {"enabled":true,"recovery_codes_remaining":8}, bits 0
        // and 2 are set, giving 1 + 4 = 5.
        return TwoFactorEnabledResponse(seen = bitMask0, enabled = local0, recoveryCodes = local1, recoveryCodesRemaining = local3)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TwoFactorEnabledResponse) {
        val output = encoder.beginStructure(descriptor)
        // A null field is skipped unless the format encodes defaults, so a response with only
        // enabled set writes just that key.
        if (output.shouldEncodeElementDefault(this.descriptor, 0) || value.enabled != null) {
            output.encodeNullableSerializableElement(descriptor, 0, kotlinx.serialization.internal.BooleanSerializer, value.enabled)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 1) || value.recoveryCodes != null) {
            output.encodeNullableSerializableElement(descriptor, 1, TwoFactorEnabledResponse.childSerializers[1] as kotlinx.serialization.KSerializer<kotlin.collections.List<kotlin.String>>, value.recoveryCodes)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 2) || value.recoveryCodesRemaining != null) {
            output.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.IntSerializer, value.recoveryCodesRemaining)
        }
        output.endStructure(descriptor)
    }
    /**
     * Indices must line up with the descriptor, and each serializer is made nullable to match its
     * nullable property.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        kotlinx.serialization.internal.BooleanSerializer.nullable,
        (TwoFactorEnabledResponse.childSerializers[1] as kotlinx.serialization.KSerializer<kotlin.collections.List<kotlin.String>>).nullable,
        kotlinx.serialization.internal.IntSerializer.nullable
    )
}
