/*
 * Converts AgreementTip to and from serialized form as two optional, nullable elements: a Double
 * amount and a String currency. Serialization writes each element only when it is non-null or when
 * the format encodes defaults. Deserialization reads the two elements either sequentially or by
 * index, then builds the tip from the two values alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import app.model.AgreementTip
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * `KSerializer` for [AgreementTip]: two optional, nullable elements and no
 * nested types.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object `AgreementTip$$serializer` : GeneratedSerializer<AgreementTip> {

    /**
     * The count 2 equals the number of addElement calls. amount is index 0 and currency is index 1
     * in every method below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.AgreementTip",
        `AgreementTip$$serializer`,
        2,
    ).apply {
        addElement("amount", isOptional = true)
        addElement("currency", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        DoubleSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun serialize(encoder: Encoder, value: AgreementTip) {
        val composite = encoder.beginStructure(descriptor)
        // With defaults off, a tip with amount 5.0 and currency null writes only amount. With
        // defaults on, both keys are written and currency is written as null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.amount != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer, value.amount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.currency != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.currency)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AgreementTip {
        val composite = decoder.beginStructure(descriptor)
        var amount: Double? = null
        var currency: String? = null
        // Bit n is set once element n has been read.
        var seenIndices = 0
        // A sequential decoder supplies both elements in index order, so both are read in one pass
        // with no index checks.
        if (composite.decodeSequentially()) {
            amount = composite.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer, null)
            currency = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            seenIndices = 0b11
        } else {
            // Indices come in input order until DECODE_DONE. A repeated key is decoded again and
            // its later value is kept, and any index other than 0 or 1 throws
            // UnknownFieldException.
            loop@ while (true) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        amount = composite.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer, amount)
                        seenIndices = seenIndices or (1 shl 0)
                    }
                    1 -> {
                        currency = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, currency)
                        seenIndices = seenIndices or (1 shl 1)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // An element missing from input reaches the constructor as null.
        return AgreementTip(amount, currency)
    }
}
