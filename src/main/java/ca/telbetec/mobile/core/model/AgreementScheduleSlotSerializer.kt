/*
 * Converts AgreementScheduleSlot to and from any kotlinx.serialization format through a fixed
 * layout of eight optional elements. The descriptor gives each element its serial name and index,
 * and serialize, deserialize and childSerializers all refer to elements by those same indices, so
 * they must be changed together. Encoding leaves out null elements and an empty claims list unless
 * the format asks for defaults. Decoding accepts elements in any order, records which ones arrived
 * in a bit mask, and passes that mask with the values to the AgreementScheduleSlot constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import model.AgreementScheduleSlot
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * `KSerializer` for [AgreementScheduleSlot].
 *
 * All 8 elements are optional. Nullable elements are written only when non-null
 * (or when defaults are encoded); `claims` is written only when it is not empty.
 */
@Serializable2
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object `AgreementScheduleSlot$$serializer` : GeneratedSerializer<AgreementScheduleSlot> {

    /**
     * The count 8 must equal the number of addElement calls below, and the position of each call
     * is the index that every method in this object uses for that element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ca.telbetec.mobile.core.model.AgreementScheduleSlot",
        `AgreementScheduleSlot$$serializer`,
        8,
    ).apply {
        // isOptional = true marks the element as allowed to be absent from input; the same holds
        // for the seven elements after it.
        addElement("id", isOptional = true)
        addElement("start_at", isOptional = true)
        addElement("end_at", isOptional = true)
        addElement("note", isOptional = true)
        addElement("required", isOptional = true)
        addElement("required_workers", isOptional = true)
        addElement("remaining_workers", isOptional = true)
        addElement("claims", isOptional = true)
    }

    /**
     * The order must match the descriptor indices. Only element 7 is taken from
     * AgreementScheduleSlot's own childSerializers array, so the claims list serializer is defined
     * there and not in this object.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = AgreementScheduleSlot.childSerializers
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            childSerializers[7],
        )
    }

    /**
     * The cast on the claims serializer is needed because the shared array holds KSerializer<*>,
     * which cannot accept a value to encode.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AgreementScheduleSlot) {
        val composite = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault returns true when the format is set to encode default values.
        // Otherwise a null id is left out entirely, so a slot whose only non-null field is id =
        // "a" writes just the id key and no claims key, as long as claims is empty.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.startAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.startAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.endAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.endAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.note != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.note)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.required != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, value.required)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.requiredWorkers != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.requiredWorkers)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.remainingWorkers != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer, value.remainingWorkers)
        }
        // This is list equality, so any empty list counts as the default and is skipped, whatever
        // its implementation. A list with one claim is always written.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.claims != emptyList<Any?>()) {
            val childSerializers = AgreementScheduleSlot.childSerializers
            composite.encodeSerializableElement(descriptor, 7, childSerializers[7] as KSerializer<Any?>, value.claims)
        }
        composite.endStructure(descriptor)
    }

    /**
     * Reads the elements either sequentially or through an index-driven loop, then passes the read
     * mask and the eight values to the constructor. An element absent from input reaches the
     * constructor as null.
     */
    override fun deserialize(decoder: Decoder): AgreementScheduleSlot {
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = AgreementScheduleSlot.childSerializers
        var id: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var note: String? = null
        var required: Boolean? = null
        var requiredWorkers: Int? = null
        var remainingWorkers: Int? = null
        var claims: List<*>? = null
        // Bit n is set once element n has been read.
        var seenIndices = 0
        // decodeSequentially is true only for decoders that promise every element once, in
        // descriptor order. In that case all eight are read and the mask is set to 0xFF, which is
        // bits 0 through 7.
        if (composite.decodeSequentially()) {
            id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            startAt = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            endAt = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            note = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            required = composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, null)
            requiredWorkers = composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer, null)
            remainingWorkers = composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer, null)
            claims = composite.decodeSerializableElement(descriptor, 7, childSerializers[7], null) as List<*>?
            seenIndices = 0xFF
        } else {
            // Otherwise the decoder reports indices in input order until DECODE_DONE. For example,
            // input holding only id and then claims gives a mask of 1 or 128, which is 129.
            loop@ while (true) {
                val index = composite.decodeElementIndex(descriptor)
                // Any index other than DECODE_DONE and 0 through 7 throws UnknownFieldException
                // and ends the decode.
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The current value is passed as the previous value. If a key appears
                        // twice, it is decoded again with the earlier result available, and the
                        // later result is the one kept.
                        id = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                        seenIndices = seenIndices or (1 shl 0)
                    }
                    1 -> {
                        startAt = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, startAt)
                        seenIndices = seenIndices or (1 shl 1)
                    }
                    2 -> {
                        endAt = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, endAt)
                        seenIndices = seenIndices or (1 shl 2)
                    }
                    3 -> {
                        note = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, note)
                        seenIndices = seenIndices or (1 shl 3)
                    }
                    4 -> {
                        required = composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, required)
                        seenIndices = seenIndices or (1 shl 4)
                    }
                    5 -> {
                        requiredWorkers = composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer, requiredWorkers)
                        seenIndices = seenIndices or (1 shl 5)
                    }
                    6 -> {
                        remainingWorkers = composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer, remainingWorkers)
                        seenIndices = seenIndices or (1 shl 6)
                    }
                    7 -> {
                        claims = composite.decodeSerializableElement(descriptor, 7, childSerializers[7], claims) as List<*>?
                        seenIndices = seenIndices or (1 shl 7)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure is called after the last element and before the object is built, so the
        // decoder consumes the end of the structure.
        composite.endStructure(descriptor)
        return AgreementScheduleSlot(
            seenIndices,
            id,
            startAt,
            endAt,
            note,
            required,
            requiredWorkers,
            remainingWorkers,
            claims,
        )
    }
}
