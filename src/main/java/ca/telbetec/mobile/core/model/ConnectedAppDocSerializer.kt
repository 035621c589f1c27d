/*
 * Converts ConnectedAppDoc to and from any kotlinx.serialization format under the keys _id, name,
 * icon, permissions and connected_at. The descriptor fixes element indices 0 to 4, and serialize,
 * deserialize and childSerializers all rely on that numbering, so adding or moving an element
 * means changing all three together. serialize writes an element only when the format asks for
 * defaults or the value differs from its default. deserialize gathers values into locals plus a
 * bitmask of the indices it read, then builds the object in a single constructor call.
 */
package ca.telbetec.mobile.core.model

import markers.Serializable2
import app.model.ConnectedAppDoc
import app.ui.compose3.Defaults
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable2
object `ConnectedAppDoc$$serializer` : GeneratedSerializer<ConnectedAppDoc> {
    override val descriptor: SerialDescriptor =
        run {
            // The count 5 must equal the number of addElement calls that follow. Every element is
            // marked optional (true), so the descriptor does not treat a missing key as required.
            val elementsDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ConnectedAppDoc", this, 5)
            elementsDescriptor.addElement("_id", true)
            elementsDescriptor.addElement("name", true)
            elementsDescriptor.addElement("icon", true)
            elementsDescriptor.addElement("permissions", true)
            elementsDescriptor.addElement("connected_at", true)
            elementsDescriptor
        }

    override fun serialize(
        encoder: Encoder,
        `value`: ConnectedAppDoc,
    ) {
        val compositeEncoder_1 = encoder.beginStructure(descriptor)
        val tmp0_serialDesc = descriptor
        val tmp1_cached = ConnectedAppDoc.Companion
        // A null id is left out unless the format encodes defaults. For example, with defaults
        // off, an object whose id and icon are null but whose name is set writes no _id or icon
        // key.
        if (compositeEncoder_1.shouldEncodeElementDefault(tmp0_serialDesc, 0) ||
            `value`.id != null
        ) {
            compositeEncoder_1.encodeNullableSerializableElement(
                tmp0_serialDesc,
                0,
                StringSerializer,
                `value`.id,
            )
        }
        if (compositeEncoder_1.shouldEncodeElementDefault(tmp0_serialDesc, 1) ||
            `value`.name != null
        ) {
            compositeEncoder_1.encodeNullableSerializableElement(
                tmp0_serialDesc,
                1,
                StringSerializer,
                `value`.name,
            )
        }
        if (compositeEncoder_1.shouldEncodeElementDefault(tmp0_serialDesc, 2) ||
            `value`.icon != null
        ) {
            compositeEncoder_1.encodeNullableSerializableElement(
                tmp0_serialDesc,
                2,
                StringSerializer,
                `value`.icon,
            )
        }
        // Permissions uses a different test from the string fields: the list is skipped when it
        // equals Defaults.EmptyList, not when it is null. It is written with the non-nullable
        // element call, through the serializer at index 3 of ConnectedAppDoc.childSerializers.
        if (compositeEncoder_1.shouldEncodeElementDefault(tmp0_serialDesc, 3) ||
            `value`.permissions != Defaults.EmptyList
        ) {
            compositeEncoder_1.encodeSerializableElement(
                tmp0_serialDesc,
                3,
                ConnectedAppDoc.childSerializers[3],
                `value`.permissions,
            )
        }
        if (compositeEncoder_1.shouldEncodeElementDefault(tmp0_serialDesc, 4) ||
            `value`.connectedAt != null
        ) {
            compositeEncoder_1.encodeNullableSerializableElement(
                tmp0_serialDesc,
                4,
                StringSerializer,
                `value`.connectedAt,
            )
        }
        // endStructure must come after the last element so the format can close the object it
        // opened in beginStructure.
        compositeEncoder_1.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ConnectedAppDoc {
        val compositeDecoder_1 = decoder.beginStructure(descriptor)
        // tmp0_input is a bitmask in which bit i is set once element i has been read: _id gives 1,
        // name 2, icon 4, permissions 8 and connected_at 16. Input holding only _id and
        // permissions therefore ends with 1 or 8 = 9.
        var tmp0_input = 0
        val tmp1_cached = ConnectedAppDoc.childSerializers
        // Every local starts as null, so an element absent from the input reaches the constructor
        // as null. This includes permissions, even though it is decoded with the non-nullable
        // element call.
        var local4_id = null as String?
        var local5_name = null as String?
        var local6_icon = null as String?
        var local7_permissions = null as List<String>?
        var local8_connectedAt = null as String?
        val tmp2_flag = compositeDecoder_1.decodeSequentially()
        // decodeSequentially is true only for formats that deliver every element in index order.
        // In that case this branch reads all five without asking for indices, and the mask ends at
        // 31.
        if (tmp2_flag) {
            local4_id =
                compositeDecoder_1.decodeNullableSerializableElement(
                    descriptor,
                    0,
                    StringSerializer,
                    null,
                )
            tmp0_input = tmp0_input or 1
            local5_name =
                compositeDecoder_1.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    StringSerializer,
                    null,
                )
            tmp0_input = tmp0_input or 2
            local6_icon =
                compositeDecoder_1.decodeNullableSerializableElement(
                    descriptor,
                    2,
                    StringSerializer,
                    null,
                )
            tmp0_input = tmp0_input or 4
            local7_permissions =
                compositeDecoder_1.decodeSerializableElement(
                    descriptor,
                    3,
                    tmp1_cached[3],
                    null,
                )
            tmp0_input = tmp0_input or 8
            local8_connectedAt =
                compositeDecoder_1.decodeNullableSerializableElement(
                    descriptor,
                    4,
                    StringSerializer,
                    null,
                )
            tmp0_input = tmp0_input or 16
        } else {
            var tmp3_flag = true
            // Otherwise elements can arrive in any order and any subset. The loop keeps asking for
            // the next index until decodeElementIndex returns -1, which marks the end of the
            // structure.
            while (tmp3_flag) {
                val tmp4_index = compositeDecoder_1.decodeElementIndex(descriptor)
                when (tmp4_index) {
                    -1 -> {
                        tmp3_flag = false
                    }
                    0 -> {
                        // The current local is passed as the previous value. If a key is repeated
                        // in the input, it is decoded again with that value available, and the
                        // later result replaces the earlier one; setting the mask bit again
                        // changes nothing.
                        local4_id =
                            compositeDecoder_1.decodeNullableSerializableElement(
                                descriptor,
                                0,
                                StringSerializer,
                                local4_id,
                            )
                        tmp0_input = tmp0_input or 1
                    }
                    1 -> {
                        local5_name =
                            compositeDecoder_1.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                StringSerializer,
                                local5_name,
                            )
                        tmp0_input = tmp0_input or 2
                    }
                    2 -> {
                        local6_icon =
                            compositeDecoder_1.decodeNullableSerializableElement(
                                descriptor,
                                2,
                                StringSerializer,
                                local6_icon,
                            )
                        tmp0_input = tmp0_input or 4
                    }
                    3 -> {
                        local7_permissions =
                            compositeDecoder_1.decodeSerializableElement(
                                descriptor,
                                3,
                                tmp1_cached[3],
                                local7_permissions,
                            )
                        tmp0_input = tmp0_input or 8
                    }
                    4 -> {
                        local8_connectedAt =
                            compositeDecoder_1.decodeNullableSerializableElement(
                                descriptor,
                                4,
                                StringSerializer,
                                local8_connectedAt,
                            )
                        tmp0_input = tmp0_input or 16
                    }
                    else -> {
                        // Any index outside 0 to 4 stops decoding with UnknownFieldException
                        // instead of being skipped.
                        throw UnknownFieldException(tmp4_index)
                    }
                }
            }
        }
        compositeDecoder_1.endStructure(descriptor)
        // The mask comes first, then the values in constructor order. That order puts connectedAt
        // before permissions, unlike the descriptor indices, so the arguments must follow the
        // constructor's parameters and not the element list.
        return ConnectedAppDoc(
            tmp0_input,
            local4_id,
            local5_name,
            local6_icon,
            local8_connectedAt,
            local7_permissions,
        )
    }

    /**
     * Returns one serializer per element, in descriptor order. The four string elements use
     * nullable wrappers, while index 3 reuses the list serializer that serialize and deserialize
     * also take from ConnectedAppDoc.childSerializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val tmp0_cached = ConnectedAppDoc.childSerializers
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            tmp0_cached[3],
            StringSerializer.nullable,
        )
    }
}
