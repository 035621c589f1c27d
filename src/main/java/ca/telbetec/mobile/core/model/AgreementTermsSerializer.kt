/*
 * Converts AgreementTerms to and from serialized form as three optional elements: comp, location
 * and notes. comp and location are encoded and decoded by the TaskComp and AgreementLocation
 * serializer objects, so their inner layout lives in those objects, while notes is a plain
 * nullable string. Null elements are left out unless the format encodes defaults. Decoding tracks
 * which indices arrived in a bit mask and hands that mask to the AgreementTerms constructor along
 * with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import app.model.AgreementLocation
import model.AgreementTerms
import app.model.TaskComp
import kotlinx.serialization.ExperimentalSerializationApi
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
 * `KSerializer` for [AgreementTerms].
 *
 * The nested `comp` and `location` elements are handled by the serializers of
 * [TaskComp] and [AgreementLocation].
 */
@Serializable2
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object `AgreementTerms$$serializer` : GeneratedSerializer<AgreementTerms> {

    /**
     * The count 3 must equal the number of addElement calls. Each call's position is the index
     * that serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.AgreementTerms",
        `AgreementTerms$$serializer`,
        3,
    ).apply {
        addElement("comp", isOptional = true)
        addElement("location", isOptional = true)
        addElement("notes", isOptional = true)
    }

    /**
     * These serializers are fixed objects rather than entries read from the model class. Their
     * order follows the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        `TaskComp$$serializer`.nullable,
        `AgreementLocation$$serializer`.nullable,
        StringSerializer.nullable,
    )

    override fun serialize(encoder: Encoder, value: AgreementTerms) {
        val composite = encoder.beginStructure(descriptor)
        // A null comp is left out of the output unless the format asks for defaults. A non-null
        // comp is written as a nested structure by the TaskComp serializer.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.comp != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, `TaskComp$$serializer`, value.comp)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.location != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, `AgreementLocation$$serializer`, value.location)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.notes != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.notes)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AgreementTerms {
        val composite = decoder.beginStructure(descriptor)
        var comp: TaskComp? = null
        var location: AgreementLocation? = null
        var notes: String? = null
        // Bit n is set once element n has been read.
        var seenIndices = 0
        // A sequential decoder supplies all three elements in order, so the mask becomes 0b111,
        // which is bits 0 to 2.
        if (composite.decodeSequentially()) {
            comp = composite.decodeNullableSerializableElement(descriptor, 0, `TaskComp$$serializer`, null)
            location = composite.decodeNullableSerializableElement(descriptor, 1, `AgreementLocation$$serializer`, null)
            notes = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            seenIndices = 0b111
        } else {
            // Keys may arrive in any order. Input with only notes gives a mask of 1 shl 2, which
            // is 4, and comp and location stay null.
            loop@ while (true) {
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The comp already decoded is passed as the previous value, so a repeated
                        // key is decoded with the earlier result available.
                        comp = composite.decodeNullableSerializableElement(descriptor, 0, `TaskComp$$serializer`, comp)
                        seenIndices = seenIndices or (1 shl 0)
                    }
                    1 -> {
                        location = composite.decodeNullableSerializableElement(descriptor, 1, `AgreementLocation$$serializer`, location)
                        seenIndices = seenIndices or (1 shl 1)
                    }
                    2 -> {
                        notes = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, notes)
                        seenIndices = seenIndices or (1 shl 2)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the constructor receives the mask and the three values.
        composite.endStructure(descriptor)
        return AgreementTerms(seenIndices, comp, location, notes)
    }
}
