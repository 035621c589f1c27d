/*
 * Reads and writes TwoFactorProofRequest, a pair of strings under current_password and code, for
 * kotlinx.serialization formats. Both keys are required. deserialize records each key it reads in
 * a bit mask and refuses to build the object unless both bits are set, while serialize always
 * writes both in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import app.model.TwoFactorProofRequest

@OptIn(InternalSerializationApi::class)
object `TwoFactorProofRequest$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<TwoFactorProofRequest> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.TwoFactorProofRequest", this, 2).apply {
        // The false flag marks each element required, and the mask check in deserialize enforces
        // that.
        addElement("current_password", false)
        addElement("code", false)
    }
    
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TwoFactorProofRequest {
        // Bit i of bitMask0 is set once element i has been read
        var bitMask0 = 0
        // These are nullable only so an unread key can be detected; both are non-null by the time
        // the constructor runs.
        var local0: kotlin.String? = null
        var local1: kotlin.String? = null
        var input = decoder.beginStructure(this.descriptor)
        if (input.decodeSequentially()) {
            local0 = input.decodeStringElement(descriptor, 0)
            local1 = input.decodeStringElement(descriptor, 1)
            bitMask0 = 3
        } else {
            loop@ while (true) {
                when (val index = input.decodeElementIndex(this.descriptor)) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        local0 = input.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or (0x1 shl 0)
                    }
                    1 -> {
                        local1 = input.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or (0x1 shl 1)
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // 3 is binary 11. If only code arrived, the mask is 2 and the exception reports
        // current_password as missing, so the non-null assertions below cannot fail.
        if (bitMask0 != 3) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 3, descriptor)
        return TwoFactorProofRequest(currentPassword = local0!!, code = local1!!)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TwoFactorProofRequest) {
        val output = encoder.beginStructure(descriptor)
        // There is no default check here: required strings are emitted every time.
        output.encodeStringElement(descriptor, 0, value.currentPassword)
        output.encodeStringElement(descriptor, 1, value.code)
        output.endStructure(descriptor)
    }
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer
    )
}
