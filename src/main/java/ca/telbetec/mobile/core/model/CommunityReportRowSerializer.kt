/*
 * Converts CommunityReportRow to and from an eight-element structure. It holds a required string
 * "_id" and seven nullable elements: four strings plus an author, a target snapshot and a target,
 * and each nested element is delegated to its own serializer. deserialize gathers each element
 * into a nullable local, reading them in descriptor order when the decoder is sequential and by
 * index otherwise. It then closes the structure and builds the row. serialize always writes "_id"
 * and writes each other element only when it is non-null or the encoder asks for defaults. Indices
 * 0 to 7 must agree across the descriptor, both methods and childSerializers.
 */
@file:OptIn(InternalSerializationApi::class)

package ca.telbetec.mobile.core.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.CommunityAuthor
import model.CommunityReportRow
import app.model.CommunityReportTarget
import app.model.CommunityReportTargetSnapshot

/**
 * Serializer for [CommunityReportRow]. Every field except `_id` is
 * optional and defaults to null.
 */
object CommunityReportRowSerializer : GeneratedSerializer<CommunityReportRow> {

    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.CommunityReportRow", this, 8).apply {
        // "_id" is the only element not marked optional; its serial name differs from the id
        // property read in serialize.
        addElement("_id", false)
        // The remaining seven elements are optional, so their keys may be absent from the input.
        addElement("reported_by", true)
        addElement("reporter", true)
        addElement("reason", true)
        addElement("status", true)
        addElement("created_at", true)
        addElement("target_snapshot", true)
        addElement("target", true)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): CommunityReportRow {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // Every local starts null and stays null when its key is absent, and each value is then
        // passed straight to the constructor.
        var `idLocal`: String? = null
        var `reportedByLocal`: String? = null
        var `reporterLocal`: CommunityAuthor? = null
        var `reasonLocal`: String? = null
        var `statusLocal`: String? = null
        var `createdAtLocal`: String? = null
        var `targetSnapshotLocal`: CommunityReportTargetSnapshot? = null
        var `targetLocal`: CommunityReportTarget? = null
        if (composite.decodeSequentially()) {
            // "_id" uses decodeStringElement rather than the nullable variant, so only elements 1
            // to 7 accept an explicit null.
            `idLocal` = composite.decodeStringElement(desc, 0)
            // Elements 1 to 7 use nullable decoding, so an explicit null and an absent key both
            // leave the local null.
            `reportedByLocal` = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), null)
            `reporterLocal` = composite.decodeNullableSerializableElement(desc, 2, CommunityAuthorSerializer, null)
            `reasonLocal` = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), null)
            `statusLocal` = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), null)
            `createdAtLocal` = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), null)
            `targetSnapshotLocal` = composite.decodeNullableSerializableElement(desc, 6, CommunityReportTargetSnapshotSerializer, null)
            `targetLocal` = composite.decodeNullableSerializableElement(desc, 7, CommunityReportTargetSerializer, null)
        } else {
            var cont = true
            while (cont) {
                // Keys are taken in input order, and an index above 7 raises
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(desc)) {
                    CompositeDecoder.DECODE_DONE -> cont = false
                    0 -> {
                        // A repeated "_id" key overwrites the local, so the last value wins.
                        `idLocal` = composite.decodeStringElement(desc, 0)
                    }
                    1 -> {
                        `reportedByLocal` = composite.decodeNullableSerializableElement(desc, 1, String.serializer(), `reportedByLocal`)
                    }
                    2 -> {
                        // Nested elements receive the value read so far as the previous value, so
                        // a repeated key is handed to the decoder together with the earlier
                        // result.
                        `reporterLocal` = composite.decodeNullableSerializableElement(desc, 2, CommunityAuthorSerializer, `reporterLocal`)
                    }
                    3 -> {
                        `reasonLocal` = composite.decodeNullableSerializableElement(desc, 3, String.serializer(), `reasonLocal`)
                    }
                    4 -> {
                        `statusLocal` = composite.decodeNullableSerializableElement(desc, 4, String.serializer(), `statusLocal`)
                    }
                    5 -> {
                        `createdAtLocal` = composite.decodeNullableSerializableElement(desc, 5, String.serializer(), `createdAtLocal`)
                    }
                    6 -> {
                        `targetSnapshotLocal` = composite.decodeNullableSerializableElement(desc, 6, CommunityReportTargetSnapshotSerializer, `targetSnapshotLocal`)
                    }
                    7 -> {
                        `targetLocal` = composite.decodeNullableSerializableElement(desc, 7, CommunityReportTargetSerializer, `targetLocal`)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed before the row is built, so decoding errors from the loop
        // surface before any construction.
        composite.endStructure(desc)
        // idLocal is asserted with !!, so a missing "_id" key throws NullPointerException here;
        // the other seven locals pass through whether null or not.
        return CommunityReportRow(
            `idLocal`!!,
            `reportedByLocal`,
            `reporterLocal`,
            `reasonLocal`,
            `statusLocal`,
            `createdAtLocal`,
            `targetSnapshotLocal`,
            `targetLocal`,
        )
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: CommunityReportRow) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // The id is required, so it is written unconditionally.
        composite.encodeStringElement(desc, 0, value.`id`)
        // With defaults off, each null field is omitted; for example, a row with only id and
        // reason set writes just "_id" and "reason".
        if (composite.shouldEncodeElementDefault(desc, 1) || value.`reportedBy` != null) {
            composite.encodeNullableSerializableElement(desc, 1, String.serializer(), value.`reportedBy`)
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || value.`reporter` != null) {
            composite.encodeNullableSerializableElement(desc, 2, CommunityAuthorSerializer, value.`reporter`)
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.`reason` != null) {
            composite.encodeNullableSerializableElement(desc, 3, String.serializer(), value.`reason`)
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.`status` != null) {
            composite.encodeNullableSerializableElement(desc, 4, String.serializer(), value.`status`)
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || value.`createdAt` != null) {
            composite.encodeNullableSerializableElement(desc, 5, String.serializer(), value.`createdAt`)
        }
        // The snapshot and the target follow the same rule as the string fields, each written
        // through its own serializer.
        if (composite.shouldEncodeElementDefault(desc, 6) || value.`targetSnapshot` != null) {
            composite.encodeNullableSerializableElement(desc, 6, CommunityReportTargetSnapshotSerializer, value.`targetSnapshot`)
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || value.`target` != null) {
            composite.encodeNullableSerializableElement(desc, 7, CommunityReportTargetSerializer, value.`target`)
        }
        // endStructure closes the object after all elements present have been written.
        composite.endStructure(desc)
    }

    /**
     * One nullable string serializer is built once and reused for indices 1, 3, 4 and 5; the array
     * order must match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableStringSerializer = String.serializer().nullable
        return arrayOf(
            String.serializer(),
            nullableStringSerializer,
            CommunityAuthorSerializer.nullable,
            nullableStringSerializer,
            nullableStringSerializer,
            nullableStringSerializer,
            CommunityReportTargetSnapshotSerializer.nullable,
            CommunityReportTargetSerializer.nullable,
        )
    }
}
