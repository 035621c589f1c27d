/*
 * Handles TwoFactorSetupResponse for kotlinx.serialization formats across four string keys: secret
 * and otpauth_url, which are required, and issuer and account, which are optional and nullable.
 * deserialize reads keys in sequence or by index and records each one in a bit mask, then checks
 * only the two required bits before building the object. serialize mirrors this split, writing the
 * required pair unconditionally and each optional key only when it is non-null or the format
 * encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.nullable
import app.model.TwoFactorSetupResponse

@OptIn(InternalSerializationApi::class)
object `TwoFactorSetupResponse$$serializer` : kotlinx.serialization.internal.GeneratedSerializer<TwoFactorSetupResponse> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.TwoFactorSetupResponse", this, 4).apply {
        // The required elements (false) sit at indices 0 and 1, which is why the low two bits form
        // the required mask 3.
        addElement("secret", false)
        addElement("otpauth_url", false)
        addElement("issuer", true)
        addElement("account", true)
    }
    
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): TwoFactorSetupResponse {
        // Bit i of bitMask0 is set once element i has been read
        var bitMask0 = 0
        // All four start null; the first two stay nullable only until the mask check proves they
        // were read.
        var local0: kotlin.String? = null
        var local1: kotlin.String? = null
        var local2: kotlin.String? = null
        var local3: kotlin.String? = null
        var input = decoder.beginStructure(this.descriptor)
        if (input.decodeSequentially()) {
            local0 = input.decodeStringElement(descriptor, 0)
            local1 = input.decodeStringElement(descriptor, 1)
            local2 = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer)
            local3 = input.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer)
            // 15 marks all four elements as read, so the required check below passes.
            bitMask0 = 15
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
                    2 -> {
                        // An explicit null for issuer is accepted and still sets bit 2.
                        local2 = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, local2)
                        bitMask0 = bitMask0 or (0x1 shl 2)
                    }
                    3 -> {
                        local3 = input.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, local3)
                        bitMask0 = bitMask0 or (0x1 shl 3)
                    }
                    else -> throw kotlinx.serialization.UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // secret and otpauth_url (bits 0 and 1) must have been read. issuer or account stay null
        // when absent.
        if ((bitMask0 and 3) != 3) kotlinx.serialization.internal.throwMissingFieldException(bitMask0, 3, descriptor)
        // Masking with 3 ignores the optional bits. For example, input carrying secret, issuer and
        // account gives mask 1 + 4 + 8 = 13, and 13 and 3 = 1, so the check throws for otpauth_url
        // before these assertions run.
        return TwoFactorSetupResponse(secret = local0!!, otpauthUrl = local1!!, issuer = local2, account = local3)
    }
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: TwoFactorSetupResponse) {
        val output = encoder.beginStructure(descriptor)
        // secret and otpauth_url are always written because they have no default to omit.
        output.encodeStringElement(descriptor, 0, value.secret)
        output.encodeStringElement(descriptor, 1, value.otpauthUrl)
        // For example, with issuer null and account set to a non-null string, and no default
        // encoding, the output holds secret, otpauth_url and account only.
        if (output.shouldEncodeElementDefault(this.descriptor, 2) || value.issuer != null) {
            output.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.StringSerializer, value.issuer)
        }
        if (output.shouldEncodeElementDefault(this.descriptor, 3) || value.account != null) {
            output.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.StringSerializer, value.account)
        }
        output.endStructure(descriptor)
    }
    /**
     * Order and nullability must match the descriptor indices.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer,
        kotlinx.serialization.internal.StringSerializer.nullable,
        kotlinx.serialization.internal.StringSerializer.nullable
    )
}
