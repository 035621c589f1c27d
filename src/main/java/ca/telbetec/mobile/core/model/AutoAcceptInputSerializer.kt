// The primitive serializers and PluginGeneratedSerialDescriptor are internal to kotlinx.serialization.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import app.model.AutoAcceptInput

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Converts AutoAcceptInput to and from a kotlinx.serialization format through four optional
 * elements in a fixed index order. They are a non-null Boolean enabled, a nullable Double
 * max_amount, a nullable Boolean auto_share_address and a nullable String exact_address.
 * Deserialize gathers the values and a presence mask and passes them to the AutoAcceptInput
 * constructor. Serialize omits elements that hold their unset value, which is false for enabled
 * and null for the rest, unless the format asks for defaults. The descriptor, both methods and
 * childSerializers share the same index order.
 */
@Serializable2
object AutoAcceptInputSerializer : GeneratedSerializer<AutoAcceptInput> {
    /**
     * The count 4 must equal the addElement calls. Passing this lets the descriptor take its
     * element descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AutoAcceptInput", this, 4).also { serialDescriptor ->
            serialDescriptor.addElement("enabled", isOptional = true)
            serialDescriptor.addElement("max_amount", isOptional = true)
            serialDescriptor.addElement("auto_share_address", isOptional = true)
            serialDescriptor.addElement("exact_address", isOptional = true)
        }

    // The bit mask records which elements were present in the input.
    override fun deserialize(decoder: Decoder): AutoAcceptInput {
        val decoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var bitMask0: Int = 0
        // Unlike the other locals, enabled starts at false rather than null. An absent enabled
        // element therefore reaches the constructor as false with bit 1 clear.
        var enabled: Boolean = false
        var maxAmount: Double? = null
        var autoShareAddress: Boolean? = null
        var exactAddress: String? = null
        if (decoder.decodeSequentially()) {
            // enabled is read as a primitive Boolean, so a null in the input is not accepted for
            // it as it is for the nullable elements.
            enabled = decoder.decodeBooleanElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
            maxAmount = decoder.decodeNullableSerializableElement(
                descriptor,
                1,
                DoubleSerializer,
                null
            )
            bitMask0 = bitMask0 or 2
            autoShareAddress = decoder.decodeNullableSerializableElement(
                descriptor,
                2,
                BooleanSerializer,
                null
            )
            bitMask0 = bitMask0 or 4
            exactAddress = decoder.decodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                null
            )
            bitMask0 = bitMask0 or 8
        } else {
            var endOfInput: Boolean = false
            while (endOfInput.not()) {
                // Indexed mode stops at -1. Indexes 0 to 3 map to the elements, and any other
                // index throws UnknownFieldException.
                when (val el: Int = decoder.decodeElementIndex(descriptor)) {
                    -1 -> endOfInput = true
                    0 -> {
                        enabled = decoder.decodeBooleanElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        // max_amount is decoded as a Double. The previous value is passed so a
                        // repeated key goes through the same serializer.
                        maxAmount = decoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            DoubleSerializer,
                            maxAmount
                        )
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        autoShareAddress = decoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            BooleanSerializer,
                            autoShareAddress
                        )
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        exactAddress = decoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer,
                            exactAddress
                        )
                        bitMask0 = bitMask0 or 8
                    }
                    else -> throw UnknownFieldException(el)
                }
            }
        }
        // The structure is closed before the object is built, so the format can consume and check
        // its end.
        decoder.endStructure(descriptor)
        return AutoAcceptInput(
            bitMask0 = bitMask0,
            enabled = enabled,
            maxAmount = maxAmount,
            autoShareAddress = autoShareAddress,
            exactAddress = exactAddress,
        )
    }

    // Optional elements are written only when set or when the format asks for defaults.
    override fun serialize(encoder: Encoder, `value`: AutoAcceptInput) {
        val encoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Because enabled is tested by its value, false is treated as unset. For example, enabled
        // = false with max_amount = 50.0 writes only max_amount when defaults are not encoded, and
        // decoding that output gives enabled = false again.
        if (encoder.shouldEncodeElementDefault(descriptor, 0) || `value`.enabled) {
            encoder.encodeBooleanElement(descriptor, 0, `value`.enabled)
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 1) || `value`.maxAmount != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                1,
                DoubleSerializer,
                `value`.maxAmount
            )
        }
        // A false auto_share_address is still written, because only null counts as unset for this
        // nullable flag.
        if (encoder.shouldEncodeElementDefault(descriptor, 2) || `value`.autoShareAddress != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                2,
                BooleanSerializer,
                `value`.autoShareAddress
            )
        }
        if (encoder.shouldEncodeElementDefault(descriptor, 3) || `value`.exactAddress != null) {
            encoder.encodeNullableSerializableElement(
                descriptor,
                3,
                StringSerializer,
                `value`.exactAddress
            )
        }
        encoder.endStructure(descriptor)
    }

    /**
     * Index 0 uses the plain BooleanSerializer to match the non-null enabled. The others are
     * nullable because those elements may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
        DoubleSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
    )
}
