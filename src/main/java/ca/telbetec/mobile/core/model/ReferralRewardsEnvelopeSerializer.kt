/*
 * Converts ReferralRewardsEnvelope to and from any kotlinx.serialization format through a
 * three-element descriptor: rewards, total and totals_by_currency. Decoding reads the elements
 * either all in order or by whatever index the format reports, and records the ones present in a
 * bit mask that goes to the model's constructor. Encoding leaves out any element that equals its
 * default unless the format asks for defaults. The descriptor, both decode branches, the encode
 * calls and childSerializers all use indices 0 to 2 in the same order, so they must be changed
 * together.
 */
package ca.telbetec.mobile.core.model

import annotations.Serializable2
import defaults.ListDefaults
import defaults.MapDefaults
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.model.ReferralRewardsEnvelope

@Serializable2
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object `ReferralRewardsEnvelope$$serializer` : GeneratedSerializer<ReferralRewardsEnvelope> {
  /**
   * Indices follow the order of the addElement calls, and the true flag makes each element
   * optional, so input that lacks one still decodes.
   */
  private val generatedDescriptor: PluginGeneratedSerialDescriptor =
      PluginGeneratedSerialDescriptor("ca.telbetec.mobile.core.model.ReferralRewardsEnvelope", this, 3).apply {
    addElement("rewards", true)
    addElement("total", true)
    addElement("totals_by_currency", true)
  }

  override val descriptor: SerialDescriptor
    get() = generatedDescriptor

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): ReferralRewardsEnvelope {
    val struct = this.descriptor
    val composite = decoder.beginStructure(struct)
    // Entries 0 and 2 of this array are used; total is decoded directly as a double.
    val ser = ReferralRewardsEnvelope.childSerializers
    // An element missing from the input keeps its starting value here, and the constructor
    // receives that value.
    var rewards: List<*>? = null
    var total: Double = 0.0
    var totalsByCurrency: Map<String, Long>? = null
    // bit mask of the elements present in the input
    var seen = 0
    // This path reads every element without asking the format which one comes next, so the mask is
    // set to 7, with bits 0, 1 and 2 all set.
    if (composite.decodeSequentially()) {
      rewards = composite.decodeSerializableElement(struct, 0, ser[0], null) as List<*>?
      total = composite.decodeDoubleElement(struct, 1)
      totalsByCurrency = composite.decodeSerializableElement(struct, 2, ser[2], null) as Map<String, Long>?
      seen = 7
    } else {
      var index: Int
      run loop@{
        index = -2
        while (true) {
          // -1 ends the loop, and any other index above 2 throws UnknownFieldException. For
          // example, input holding only total sets seen to 2 and leaves both collections null.
          when (composite.decodeElementIndex(struct).also {
                  index = it
                }) {
            -1 -> return@loop
            0 -> {
              // The previous value is passed in so that a repeated key is handled against what was
              // already read.
              rewards = composite.decodeSerializableElement(struct, 0, ser[0], rewards) as List<*>?
              seen = seen or 1
            }
            1 -> {
              total = composite.decodeDoubleElement(struct, 1)
              seen = seen or 2
            }
            2 -> {
              totalsByCurrency = composite.decodeSerializableElement(struct, 2, ser[2],
                  totalsByCurrency) as Map<String, Long>?
              seen = seen or 4
            }
            else -> throw UnknownFieldException(index)
          }
        }
      }
    }
    composite.endStructure(struct)
    return ReferralRewardsEnvelope(seen, rewards, total, totalsByCurrency)
  }

  override fun serialize(encoder: Encoder, `value`: ReferralRewardsEnvelope) {
    val struct = this.descriptor
    val composite = encoder.beginStructure(struct)
    val ser = ReferralRewardsEnvelope.childSerializers
    // an element holding its default value is written only when the format asks for defaults
    if (composite.shouldEncodeElementDefault(struct, 0) || `value`.rewards != ListDefaults.EMPTY) {
      composite.encodeSerializableElement(struct, 0, ser[0], `value`.rewards)
    }
    // compareTo works on the Double total order, so -0.0 and NaN both count as different from 0.0
    // and are written; only an exact 0.0 is skipped.
    if (composite.shouldEncodeElementDefault(struct, 1) || `value`.total.compareTo(0.0) != 0) {
      composite.encodeDoubleElement(struct, 1, `value`.total)
    }
    if (composite.shouldEncodeElementDefault(struct, 2) || `value`.totalsByCurrency != MapDefaults.EMPTY) {
      composite.encodeSerializableElement(struct, 2, ser[2], `value`.totalsByCurrency)
    }
    composite.endStructure(struct)
  }

  /**
   * Each slot must line up with its descriptor index: slot 1 is the built-in Double serializer,
   * and slots 0 and 2 come from the model.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val ser = ReferralRewardsEnvelope.childSerializers
    return arrayOf(ser[0], Double.serializer(), ser[2])
  }
}
