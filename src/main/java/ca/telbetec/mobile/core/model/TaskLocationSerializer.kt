/*
 * Converts a TaskLocation to and from a structure of six optional, nullable elements: address,
 * approx_area, exact_shared, coordinates, lat and lng. The descriptor assigns them indices 0 to 5
 * in that order, and deserialize, serialize and childSerializers each address elements by those
 * indices, so reordering or adding one means editing all four in step. Decoding fills local
 * variables that start as null and hands them to the TaskLocation constructor. Encoding writes
 * only the elements that carry a value, unless the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ca.telbetec.mobile.core.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import app.model.TaskLocation

object TaskLocationSerializer : GeneratedSerializer<TaskLocation> {
    /**
     * The true flag marks each element optional, so an input may omit any subset, even all six,
     * and decoding still succeeds with those fields left null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.TaskLocation", this, 6).apply {
        addElement("address", true)
        addElement("approx_area", true)
        addElement("exact_shared", true)
        addElement("coordinates", true)
        addElement("lat", true)
        addElement("lng", true)
    }

    override fun deserialize(decoder: Decoder): TaskLocation {
        val descriptor = this.descriptor
        val _decoder = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been decoded
        var seen = 0
        var address: String? = null
        var approxArea: String? = null
        var exactShared: Boolean? = null
        var coordinates: JsonElement? = null
        var lat: Double? = null
        var lng: Double? = null
        // Sequential decoding is offered only by formats that deliver every element in descriptor
        // order. Each index is therefore read once with no previous value, and the mask is set to
        // 63 (0x3F), all six bits.
        if (_decoder.decodeSequentially()) {
            address = _decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, null)
            approxArea = _decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
            exactShared = _decoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, null)
            // coordinates is kept as a raw JsonElement, so any JSON shape (array, object or
            // primitive) is accepted here as it stands.
            coordinates = _decoder.decodeNullableSerializableElement(descriptor, 3, JsonElementSerializer, null)
            lat = _decoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer, null)
            lng = _decoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer, null)
            seen = 63
        }
        else {
            var loop = true

            while (loop) {
                // Keyed decoding accepts fields in any order. An index repeated in the input is
                // decoded again, with the current value passed as the previous one, and the format
                // decides the outcome. Any index other than 0 to 5 or DECODE_DONE raises
                // UnknownFieldException.
                when (val idx = _decoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        address = _decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, address)
                        seen = seen or 1
                    }
                    1 -> {
                        approxArea = _decoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, approxArea)
                        seen = seen or 2
                    }
                    2 -> {
                        exactShared = _decoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, exactShared)
                        seen = seen or 4
                    }
                    3 -> {
                        coordinates = _decoder.decodeNullableSerializableElement(descriptor, 3, JsonElementSerializer, coordinates)
                        seen = seen or 0x8
                    }
                    4 -> {
                        lat = _decoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer, lat)
                        seen = seen or 0x10
                    }
                    // Example: input holding only lat and lng ends with seen = 0x10 or 0x20 = 0x30
                    // (48).
                    5 -> {
                        lng = _decoder.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer, lng)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(idx)
                }
            }
        }
        _decoder.endStructure(descriptor)
        // Fields absent from the input remain null here, and the constructor receives only the
        // values, not the mask.
        return TaskLocation(address, approxArea, exactShared, coordinates, lat, lng)
    }

    override fun serialize(encoder: Encoder, value: TaskLocation) {
        val descriptor = this.descriptor
        val _encoder = encoder.beginStructure(descriptor)
        // Each element is written when it is non-null or when the encoder reports that defaults
        // must be encoded. For example, with lat = 45.0 and everything else null, an encoder that
        // skips defaults emits only lat.
        if (_encoder.shouldEncodeElementDefault(descriptor, 0) || value.address != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.address)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 1) || value.approxArea != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.approxArea)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 2) || value.exactShared != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer, value.exactShared)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 3) || value.coordinates != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 3, JsonElementSerializer, value.coordinates)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 4) || value.lat != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer, value.lat)
        }
        if (_encoder.shouldEncodeElementDefault(descriptor, 5) || value.lng != null) {
            _encoder.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer, value.lng)
        }
        _encoder.endStructure(descriptor)
    }

    /**
     * Position n must describe element n of the descriptor, and every entry is nullable, matching
     * the nullable element calls used for both decoding and encoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            JsonElementSerializer.nullable,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable
        )
    }
}
