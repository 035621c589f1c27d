/*
 * Converts a TaskPersonSummary to and from a structure of ten optional, nullable elements: four
 * strings, a nested trust block and five integers. Decoding collects each element into a local
 * variable and builds the result through a constructor that takes a presence mask as its first
 * argument. Encoding writes each element only when it has a value or the format requests defaults.
 * The nested trust element is read and written by TrustInfoSerializer, and element indices 0 to 9
 * are shared by the descriptor, both decode paths, serialize and childSerializers, so all of them
 * must stay aligned.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import annotations.Serializable2
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import model.TaskPersonSummary
import app.model.TrustInfo

@Serializable2
object TaskPersonSummarySerializer : GeneratedSerializer<TaskPersonSummary> {
    /**
     * Serial names use snake_case (the id key is _id) while the Kotlin properties are camelCase.
     * The mapping between them exists only in these addElement calls and their indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.TaskPersonSummary", this, 10).apply {
        addElement("_id", true)
        addElement("display_name", true)
        addElement("username", true)
        addElement("photo_url", true)
        addElement("trust", true)
        addElement("vouches", true)
        addElement("jobs_completed", true)
        addElement("jobs_total", true)
        addElement("completion_rate", true)
        addElement("tenure_months", true)
    }

    override fun deserialize(decoder: Decoder): TaskPersonSummary {
        val descriptor = this.descriptor
        val _decoder = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been decoded
        var seen = 0
        var id: String? = null
        var displayName: String? = null
        var username: String? = null
        var photoUrl: String? = null
        var trust: TrustInfo? = null
        var vouches: Int? = null
        var jobsCompleted: Int? = null
        var jobsTotal: Int? = null
        var completionRate: Int? = null
        var tenureMonths: Int? = null
        // When the format guarantees complete, in-order input, all ten elements are read once with
        // no previous value. The mask is then forced to 1023 (0x3FF, bits 0 to 9), even if some of
        // them decode as null.
        if (_decoder.decodeSequentially()) {
            id = _decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            displayName = _decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            username = _decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            photoUrl = _decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, null)
            // trust is a nested structure handed wholly to TrustInfoSerializer, whose own
            // descriptor governs what is accepted inside it.
            trust = _decoder.decodeNullableSerializableElement(descriptor, 4, TrustInfoSerializer, null)
            vouches = _decoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer, null)
            jobsCompleted = _decoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer, null)
            jobsTotal = _decoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer, null)
            completionRate = _decoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer, null)
            tenureMonths = _decoder.decodeNullableSerializableElement(descriptor, 9, IntSerializer, null)
            seen = 1023
        }
        else {
            var loop = true

            while (loop) {
                // In the keyed path the mask starts at 0 and each case ORs in 1 shl index. For
                // input {"_id":"a","vouches":3} it ends at 0x1 or 0x20 = 0x21 (33). An explicit
                // null still sets its bit, since the bit records that the key arrived, not that
                // its value is non-null.
                when (val idx = _decoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        id = _decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, id)
                        seen = seen or 1
                    }
                    1 -> {
                        displayName = _decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, displayName)
                        seen = seen or 2
                    }
                    2 -> {
                        username = _decoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, username)
                        seen = seen or 4
                    }
                    3 -> {
                        photoUrl = _decoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, photoUrl)
                        seen = seen or 0x8
                    }
                    4 -> {
                        trust = _decoder.decodeNullableSerializableElement(descriptor, 4, TrustInfoSerializer, trust)
                        seen = seen or 0x10
                    }
                    5 -> {
                        vouches = _decoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer, vouches)
                        seen = seen or 0x20
                    }
                    6 -> {
                        jobsCompleted = _decoder.decodeNullableSerializableElement(descriptor, 6, IntSerializer, jobsCompleted)
                        seen = seen or 0x40
                    }
                    7 -> {
                        jobsTotal = _decoder.decodeNullableSerializableElement(descriptor, 7, IntSerializer, jobsTotal)
                        seen = seen or 0x80
                    }
                    // completion_rate is decoded as a plain Int, and nothing here restricts it to
                    // a range such as 0 to 100, so any Int the format yields is accepted.
                    8 -> {
                        completionRate = _decoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer, completionRate)
                        seen = seen or 0x100
                    }
                    9 -> {
                        tenureMonths = _decoder.decodeNullableSerializableElement(descriptor, 9, IntSerializer, tenureMonths)
                        seen = seen or 0x200
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        // endStructure closes the object opened by beginStructure, and the decoder expects each
        // begin to be paired with an end.
        _decoder.endStructure(descriptor)
        // Argument order is the mask first, then the ten fields in descriptor order.
        return TaskPersonSummary(seen, id, displayName, username, photoUrl, trust, vouches, jobsCompleted, jobsTotal, completionRate, tenureMonths)
    }

    override fun serialize(encoder: Encoder, value: TaskPersonSummary) {
        val descriptor = this.descriptor
        val _encoder = encoder.beginStructure(descriptor)
        // With an encoder that does not encode defaults, a summary holding only displayName and
        // vouches produces exactly two keys, display_name and vouches. With default encoding on,
        // all ten are passed to the encoder, null ones as null.
        if (_encoder.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.id)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 1) || value.displayName != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.displayName)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 2) || value.username != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.username)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 3) || value.photoUrl != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.photoUrl)
        }
        // The null check on trust tests the whole object, so a TrustInfo whose own fields are all
        // null is still written as a nested structure.
        if (_encoder.shouldEncodeElementDefault(descriptor, 4) || value.trust != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 4, TrustInfoSerializer, value.trust)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 5) || value.vouches != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 5, IntSerializer, value.vouches)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 6) || value.jobsCompleted != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 6, IntSerializer, value.jobsCompleted)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 7) || value.jobsTotal != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 7, IntSerializer, value.jobsTotal)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 8) || value.completionRate != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 8, IntSerializer, value.completionRate)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 9) || value.tenureMonths != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 9, IntSerializer, value.tenureMonths)
        }
        _encoder.endStructure(descriptor)
    }

    /**
     * Position n must describe element n of the descriptor. Every entry is nullable, matching the
     * nullable element calls used for both decoding and encoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            TrustInfoSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable
        )
    }
}
