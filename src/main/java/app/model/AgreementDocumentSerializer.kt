/*
 * Converts AgreementDocument to and from any kotlinx.serialization format. It maps 27 snake_case
 * keys, from "_id" through "claim", onto the model's properties by a fixed element index from 0 to
 * 26. The descriptor sets those indexes, and deserialize, serialize and childSerializers all
 * follow the same order, as does the argument list of the AgreementDocument constructor call.
 * Reading gathers each element into a local nullable variable and records which keys appeared in a
 * bitmask that goes to the constructor. Writing skips null values and empty lists unless the
 * format asks for defaults. Nested objects go to the serializers for AgreementTerms,
 * AgreementPayment, TaskDocument and the other child types.
 */
package app.model

import annotations.Serializable2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.AgreementClaim
import app.model.AgreementDispute
import app.model.AgreementDocument
import app.model.AgreementPayment
import app.model.AgreementReview
import app.model.AgreementSchedule
import app.model.AgreementTerms
import app.model.AgreementTip
import app.model.TaskDocument
import app.model.TaskPersonSummary

@Serializable2
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AgreementDocumentSerializer : GeneratedSerializer<AgreementDocument> {
    /**
     * Built once, when the object is initialised. The final argument, 27, is the element count and
     * must equal the number of addElement calls below. Passing this object lets the descriptor get
     * each element's descriptor from childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.AgreementDocument", this@AgreementDocumentSerializer, 27).also { desc ->
        desc.addElement("_id", true)
        desc.addElement("task_id", true)
        desc.addElement("requester_id", true)
        desc.addElement("helper_id", true)
        desc.addElement("status", true)
        desc.addElement("terms", true)
        desc.addElement("payment", true)
        desc.addElement("schedule", true)
        // Elements 8 and 24 ("expenses") are the only list elements. Their serializers come from
        // AgreementDocument.childSerializers instead of being named here, and they are read and
        // written with the non-nullable element calls.
        desc.addElement("extensions", true)
        desc.addElement("completion_requested", true)
        desc.addElement("created_at", true)
        desc.addElement("updated_at", true)
        desc.addElement("completed_at", true)
        desc.addElement("task", true)
        desc.addElement("client", true)
        desc.addElement("helper", true)
        desc.addElement("task_title", true)
        desc.addElement("task_category", true)
        desc.addElement("task_city", true)
        desc.addElement("other_user_name", true)
        desc.addElement("final_price", true)
        desc.addElement("final_credits", true)
        desc.addElement("review", true)
        desc.addElement("tip", true)
        desc.addElement("expenses", true)
        desc.addElement("dispute", true)
        desc.addElement("claim", true)
    }

    /**
     * Needed for the casts of elements 8 and 24 to List<Any>?, which generic type erasure keeps
     * from being checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AgreementDocument {
        // Bit n is set when element n was read from the input
        val seenFields: Int
        val serialDescriptor = this@AgreementDocumentSerializer.descriptor
        // Opens the structure for reading; every path must reach the matching endStructure call
        // before returning.
        val compositeDecoder = decoder.beginStructure(serialDescriptor)
        // Lookup table for the two list elements, indexed by the same element numbers as the
        // descriptor.
        val serializers = AgreementDocument.childSerializers
        // Each element starts as null. That is also what the constructor receives for any key
        // missing from the input.
        var id: String? = null
        var taskId: String? = null
        var requesterId: String? = null
        var helperId: String? = null
        var status: String? = null
        var terms: AgreementTerms? = null
        var payment: AgreementPayment? = null
        var schedule: AgreementSchedule? = null
        var extensions: List<Any>? = null
        var completionRequested: Boolean? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var completedAt: String? = null
        var task: TaskDocument? = null
        var client: TaskPersonSummary? = null
        var helper: TaskPersonSummary? = null
        var taskTitle: String? = null
        var taskCategory: String? = null
        var taskCity: String? = null
        var otherUserName: String? = null
        var finalPrice: Double? = null
        var finalCredits: Int? = null
        var review: AgreementReview? = null
        var tip: AgreementTip? = null
        var expenses: List<Any>? = null
        var dispute: AgreementDispute? = null
        var claim: AgreementClaim? = null
        // Used only by the key-by-key loop. Bit n is set once element n has been met, so bit n
        // equals 1 shl n.
        var mask = 0
        // A format that reports sequential decoding supplies all 27 elements in descriptor order.
        // The index loop is skipped, and each element is read once by its fixed index.
        if (compositeDecoder.decodeSequentially()) {
            // Reused for every string element in this branch instead of being looked up again on
            // each call.
            val strSer = String.serializer()
            // The trailing null is the previous value. No earlier value exists on this path.
            id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, strSer, null)
            taskId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, strSer, null)
            requesterId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, strSer, null)
            helperId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, strSer, null)
            status = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, strSer, null)
            terms = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, AgreementTermsSerializer, null)
            payment = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, AgreementPaymentSerializer, null)
            schedule = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, AgreementScheduleSerializer, null)
            // Uses the non-nullable decode call with the list serializer from the table. Whether a
            // null is accepted here depends on that serializer, not on this call.
            extensions = compositeDecoder.decodeSerializableElement(serialDescriptor, 8, serializers[8], null) as List<Any>?
            completionRequested = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, Boolean.serializer(), null)
            createdAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, strSer, null)
            updatedAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, strSer, null)
            completedAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, strSer, null)
            task = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, TaskDocumentSerializer, null)
            client = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, TaskPersonSummarySerializer, null)
            helper = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, TaskPersonSummarySerializer, null)
            taskTitle = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, strSer, null)
            taskCategory = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, strSer, null)
            taskCity = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, strSer, null)
            otherUserName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, strSer, null)
            finalPrice = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, Double.serializer(), null)
            finalCredits = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, Int.serializer(), null)
            review = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, AgreementReviewSerializer, null)
            tip = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, AgreementTipSerializer, null)
            expenses = compositeDecoder.decodeSerializableElement(serialDescriptor, 24, serializers[24], null) as List<Any>?
            dispute = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, AgreementDisputeSerializer, null)
            claim = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, AgreementClaimSerializer, null)
            // 134217727 is 2^27 − 1, which sets the low 27 bits. Every element is marked as seen,
            // even one whose decoded value is null.
            seenFields = 134217727
        } else {
            var reading = true
            // Runs until the decoder reports that no keys are left. Keys may arrive in any order,
            // and the when below sends each one to its slot by index.
            while (reading) {
                // decodeElementIndex returns the descriptor index of the next key, or -1 at the
                // end of the structure. Any other number falls through to the else branch and
                // raises UnknownFieldException.
                when (val elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)) {
                    -1 -> reading = false
                    0 -> {
                        // Sets bit 0 (1 shl 0) before decoding. If the decode below throws, the
                        // exception leaves the method, so the mask is never used.
                        mask = mask or 1
                        // The current value is passed as the previous value. If "_id" appears
                        // twice, the decoder sees the first result, and the variable ends up
                        // holding what the second read returns.
                        id = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), id)
                    }
                    1 -> {
                        mask = mask or 2
                        taskId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), taskId)
                    }
                    2 -> {
                        mask = mask or 4
                        requesterId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), requesterId)
                    }
                    3 -> {
                        mask = mask or 8
                        helperId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), helperId)
                    }
                    4 -> {
                        mask = mask or 16
                        status = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), status)
                    }
                    5 -> {
                        mask = mask or 32
                        terms = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, AgreementTermsSerializer, terms)
                    }
                    6 -> {
                        mask = mask or 64
                        payment = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, AgreementPaymentSerializer, payment)
                    }
                    7 -> {
                        mask = mask or 128
                        schedule = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, AgreementScheduleSerializer, schedule)
                    }
                    8 -> {
                        mask = mask or 256
                        // Same pattern as index 8 in the sequential branch. The earlier list is
                        // handed back to the decoder if the key repeats.
                        extensions = compositeDecoder.decodeSerializableElement(serialDescriptor, 8, serializers[8], extensions) as List<Any>?
                    }
                    9 -> {
                        mask = mask or 512
                        completionRequested = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, Boolean.serializer(), completionRequested)
                    }
                    10 -> {
                        mask = mask or 1024
                        createdAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, String.serializer(), createdAt)
                    }
                    11 -> {
                        mask = mask or 2048
                        updatedAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, String.serializer(), updatedAt)
                    }
                    12 -> {
                        mask = mask or 4096
                        completedAt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, String.serializer(), completedAt)
                    }
                    13 -> {
                        mask = mask or 8192
                        task = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, TaskDocumentSerializer, task)
                    }
                    14 -> {
                        mask = mask or 16384
                        client = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, TaskPersonSummarySerializer, client)
                    }
                    15 -> {
                        mask = mask or 32768
                        helper = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, TaskPersonSummarySerializer, helper)
                    }
                    16 -> {
                        mask = mask or 65536
                        taskTitle = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, String.serializer(), taskTitle)
                    }
                    17 -> {
                        mask = mask or 131072
                        taskCategory = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, String.serializer(), taskCategory)
                    }
                    18 -> {
                        mask = mask or 262144
                        taskCity = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, String.serializer(), taskCity)
                    }
                    19 -> {
                        mask = mask or 524288
                        otherUserName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, String.serializer(), otherUserName)
                    }
                    20 -> {
                        // 1048576 is 1 shl 20, matching element 20, "final_price", which is read
                        // as a Double.
                        mask = mask or 1048576
                        finalPrice = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, Double.serializer(), finalPrice)
                    }
                    21 -> {
                        // 2097152 is 1 shl 21, for "final_credits", which is read as an Int.
                        mask = mask or 2097152
                        finalCredits = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, Int.serializer(), finalCredits)
                    }
                    22 -> {
                        mask = mask or 4194304
                        review = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, AgreementReviewSerializer, review)
                    }
                    23 -> {
                        mask = mask or 8388608
                        tip = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, AgreementTipSerializer, tip)
                    }
                    24 -> {
                        mask = mask or 16777216
                        expenses = compositeDecoder.decodeSerializableElement(serialDescriptor, 24, serializers[24], expenses) as List<Any>?
                    }
                    25 -> {
                        mask = mask or 33554432
                        dispute = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, AgreementDisputeSerializer, dispute)
                    }
                    26 -> {
                        // 67108864 is 1 shl 26, the highest bit in use. A single Int has 31 usable
                        // bits, so this mask holds at most 31 elements.
                        mask = mask or 67108864
                        claim = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, AgreementClaimSerializer, claim)
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
            // As an example, input with only "_id" and "status" gives 1 or 16 = 17, while every
            // other variable stays null.
            seenFields = mask
        }
        // Must follow the last element read so the decoder can check or consume the end of the
        // structure before the object is built.
        compositeDecoder.endStructure(serialDescriptor)
        // The mask comes first, then the 27 values in descriptor order. Swapping two arguments of
        // the same type, such as createdAt and updatedAt, would compile but store each value under
        // the wrong property.
        return AgreementDocument(seenFields, id, taskId, requesterId, helperId, status, terms, payment, schedule, extensions, completionRequested, createdAt, updatedAt, completedAt, task, client, helper, taskTitle, taskCategory, taskCity, otherUserName, finalPrice, finalCredits, review, tip, expenses, dispute, claim)
    }

    /**
     * Writes elements in index order. For each one, it asks the encoder whether defaults are
     * wanted, or it compares the value with its default of null or an empty list.
     */
    override fun serialize(encoder: Encoder, value: AgreementDocument) {
        val serialDescriptor = this@AgreementDocumentSerializer.descriptor
        // Opens the structure; endStructure at the end closes it after all 27 checks.
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        val companion = AgreementDocument.Companion
        // With a format set not to encode defaults, a null agreementId fails both tests, and "_id"
        // is left out of the output. A non-null value is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.agreementId != null) {
            // The property agreementId is written under the key "_id". On reading, that key fills
            // the second constructor argument.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), value.agreementId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.taskId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, String.serializer(), value.taskId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.requesterId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), value.requesterId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.helperId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, String.serializer(), value.helperId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, String.serializer(), value.status)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.terms != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, AgreementTermsSerializer, value.terms)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.payment != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, AgreementPaymentSerializer, value.payment)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.schedule != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, AgreementScheduleSerializer, value.schedule)
        }
        // Uses structural equality, so a non-empty list is written. An empty list is omitted
        // unless the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.extensions != emptyList<Any>()) {
            // The non-nullable encode call, paired with the same table entry used when decoding
            // index 8.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 8, AgreementDocument.childSerializers[8], value.extensions)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.completionRequested != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, Boolean.serializer(), value.completionRequested)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || value.createdAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, String.serializer(), value.createdAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || value.updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, String.serializer(), value.updatedAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || value.completedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, String.serializer(), value.completedAt)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || value.task != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, TaskDocumentSerializer, value.task)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || value.client != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, TaskPersonSummarySerializer, value.client)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || value.helper != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, TaskPersonSummarySerializer, value.helper)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || value.taskTitle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, String.serializer(), value.taskTitle)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || value.taskCategory != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, String.serializer(), value.taskCategory)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || value.taskCity != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, String.serializer(), value.taskCity)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || value.otherUserName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, String.serializer(), value.otherUserName)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || value.finalPrice != null) {
            // A Double element; its null default is handled like the string elements above.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, Double.serializer(), value.finalPrice)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || value.finalCredits != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, Int.serializer(), value.finalCredits)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || value.review != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, AgreementReviewSerializer, value.review)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || value.tip != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, AgreementTipSerializer, value.tip)
        }
        // Same empty-list rule as "extensions", applied to "expenses" at index 24.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || value.expenses != emptyList<Any>()) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 24, AgreementDocument.childSerializers[24], value.expenses)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || value.dispute != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, AgreementDisputeSerializer, value.dispute)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 26) || value.claim != null) {
            // Last element. No key written after this point, so endStructure can close the
            // structure.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, AgreementClaimSerializer, value.claim)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }

    /**
     * Returns one serializer per descriptor element, in the same index order. This is the list the
     * descriptor uses to describe each child element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AgreementDocument.childSerializers
        val strSer = String.serializer()
        // Nullable elements are wrapped with .nullable so their descriptors accept null. The list
        // entries at 8 and 24 are passed as they stand from the table, matching how they are read
        // and written above.
        return arrayOf<KSerializer<*>>(strSer.nullable, strSer.nullable, strSer.nullable, strSer.nullable, strSer.nullable, AgreementTermsSerializer.nullable, AgreementPaymentSerializer.nullable, AgreementScheduleSerializer.nullable, serializers[8], Boolean.serializer().nullable, strSer.nullable, strSer.nullable, strSer.nullable, TaskDocumentSerializer.nullable, TaskPersonSummarySerializer.nullable, TaskPersonSummarySerializer.nullable, strSer.nullable, strSer.nullable, strSer.nullable, strSer.nullable, Double.serializer().nullable, Int.serializer().nullable, AgreementReviewSerializer.nullable, AgreementTipSerializer.nullable, serializers[24], AgreementDisputeSerializer.nullable, AgreementClaimSerializer.nullable)
    }
}
