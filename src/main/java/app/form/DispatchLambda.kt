/*
 * Dispatches on kind to one of thirty behaviours, each casting target, and usually the per-call
 * argument key, to the type that behaviour expects. The caller fixes the behaviour when
 * constructing the instance and passes the changing value through invoke. Kind 21 can also be
 * built through the secondary constructor. Most branches either compute and return a value from
 * key and target, or change target or key and return Unit. Any kind not matched explicitly,
 * including 29 and above, falls through to the AccountRequest copy in the else branch.
 */
package app.form

import A7.SignupAccount
import A8.ValueProvider
import L0.LayoutKt
import L0.MeasureScope2
import N0.HelperViewModel
import N0.NodeTraversal
import N0.TraversalAction
import O8.InstanceProvider
import S.ShowState
import Z4.NavBuilders
import android.graphics.BitmapFactory
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.i0_2
import c6.ShareLauncher
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import app.multiwrap.TraversalOwner
import g.ResultLauncher
import app.ui.payment.ErrorSink
import h0.ResultCache
import j2.NavGraphBuilder
import java.io.InputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import k0.ComposableBlock
import k1.StateChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.MutableStateFlow
import m0.BoundLambda
import m0.NavTransitions
import m8.PlacesAddressType
import n7.ShareConfig
import n9.CoroutineStarter
import o7.ConfigHolder
import o7.ResultHandler
import app.address.AddressField
import app.address.ErrorMessage
import app.address.FieldKeyHolder
import app.address.FieldOwner
import app.address.FieldOwner2
import app.address.FieldType
import app.address.FieldWithConfig
import app.address.FormConfig
import app.address.PlacesField
import app.address.PlacesLayout
import app.address.PlacesOption
import app.address.TextFieldState
import org.json.JSONObject
import p0.LayoutHolder
import r0.TrackedNode
import r7.HostLauncher
import s7.FriendItem
import s7.FriendItemAction
import t0.CleanupHandle
import t7.AddressCallback
import t7.CountryArgs
import t7.QueryJob
import t7.QueryModel
import t8.FormFieldEntry
import v.GroupBuilder
import v.NavGraph
import v.StateBuilder
import v0.ColorSpec
import v0.ColorValue
import v0.PaintParams
import v0.PaintScope
import w0.ColorProfile
import w0.ColorProfiles
import w9.Closeable2
import x6.AccountRequest
import x6.CardHolder
import x6.CardItem
import y.LabColor
import z8.LaunchHost

/**
 * kind selects the branch in invoke and target is the object that branch casts; both are read-only
 * fields, so one instance always runs the same branch on the same target.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * options is not kept; the instance acts exactly as kind 21, closing stream when invoked and
     * ignoring the invoke argument.
     */
    constructor(options: BitmapFactory.Options, stream: InputStream) : this(21, stream)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(key: Any?): Any? = when (kind) {
        0 -> {
            val parent = (target as MapHolder).parentSource
            // With no parent the key is accepted (true); otherwise the parent's canStore decides.
            parent?.canStore(key) ?: true
        }
        1 -> {
            // Any Number is accepted and narrowed with toInt, so 3L or 3.7 both become 3.
            val requestCode = (key as Number).toInt()
            (target as ResultCache).shouldReuseResult(requestCode)
        }
        2 -> {
            // The range end is inclusive: 1..3 on "abcdef" yields "bcd", and a range past the
            // text's length throws.
            val range = key as IntRange
            (target as CharSequence).substring(range)
        }
        3 -> {
            val stateBehavior = target as NavTransitions
            // Nothing runs once isComputed is set; otherwise the graph work happens while holding
            // lock.
            if (!stateBehavior.isComputed) {
                synchronized(stateBehavior.lock) {
                    // graph and its parentNavBackStackEntry must both be non-null here, or !!
                    // throws NullPointerException.
                    val entry = stateBehavior.graph!!
                    val route = entry.parentNavBackStackEntry!!
                    val backStackEntryLifecycle = entry.graph
                    // The child graph is created once, stored on entry and registered in groups
                    // under route, so later calls reuse the same graph.
                    val navGraph = entry.childGraph ?: NavGraph().apply {
                        entry.childGraph = this
                        entry.groups[route] = this
                    }
                    entry.initialize(key, backStackEntryLifecycle, route, navGraph)
                }
            }
            Unit
        }
        4 -> {
            val container = key as FragmentContainerView
            // A null manager makes this branch a no-op.
            val fragmentManager = target as FragmentManager?
            if (fragmentManager != null) {
                val fragment = fragmentManager.findFragmentById(container.id)
                // Work happens only when a fragment is found under the container's id and L()
                // returns false.
                if (fragment != null && !fragmentManager.L()) {
                    val transaction = androidx.fragment.app.a_2(fragmentManager)
                    transaction.g(fragment)
                    if (transaction.i) {
                        throw IllegalStateException("This transaction is already being added to the back stack")
                    }
                    transaction.r.z(transaction, false)
                }
            }
            Unit
        }
        5 -> {
            val change = key as StateChange
            (target as HelperViewModel).updateLayout(change)
            Unit
        }
        6 -> {
            val host = key as LaunchHost
            val delegate = (target as ConfigHolder).config
            // A configured delegate wins; the host is wrapped only when config is null.
            delegate?.let { ResultHandler(it) } ?: ResultHandler(host)
        }
        7 -> {
            val countryCode = key as String?
            val field = target as TextFieldState
            // A null country code skips selection and uses the default field list held in
            // fieldLists.first.
            if (countryCode != null) {
                field.section.controller.countryField.select(countryCode)
            }
            val fieldLists = field.fieldLists
            // A country with no entry in the map yields an empty list, so nothing is bound and an
            // empty iterable is returned.
            val iterable: Iterable<AddressField> = (if (countryCode != null) {
                (fieldLists.second as LinkedHashMap<String, List<AddressField>>)[countryCode]
            } else {
                fieldLists.first as ArrayList<AddressField>
            }) ?: emptyList()

            for (addressField in iterable) {
                val type = field.addressType
                val placesAvailable = field.isPlacesAvailable
                if (addressField.kind == FieldType.PLACES_FIELD) {
                    // Only places fields whose config chain resolves to a PlacesLayout get their
                    // display updated; any other shape is skipped by the safe casts.
                    val layout = ((addressField as? FieldWithConfig)?.config as? PlacesField)
                        ?.option as? PlacesLayout
                    if (layout != null) {
                        val placesType = type as? PlacesAddressType
                        // The option is built only when the address type is a PlacesAddressType
                        // whose show returns true for this country and availability; otherwise
                        // display is set to null, clearing any earlier option.
                        val configuredOption = if (placesType?.show(countryCode, placesAvailable) == true) {
                            PlacesOption(2131165604, 2131888746, true, BoundLambda(4, type))
                        } else {
                            null
                        }
                        (layout.display as MutableStateFlow<PlacesOption?>).value = configuredOption
                    }
                }
                // Every field, places or not, is bound to the shared fieldValues.
                addressField.bind(field.fieldValues)
            }

            iterable
        }
        8 -> {
            // The error is produced only for a false value while clearValue is set; true, or
            // clearValue false, yields null.
            if (!(key as Boolean) && (target as FormConfig).clearValue) {
                ErrorMessage(null, 2131888823)
            } else {
                null
            }
        }
        9 -> {
            val enabled = key as Boolean
            val tag = (target as FieldOwner).userTag
            // The boolean is stored both as its text, "true" or "false", and as the entry's flag.
            val formFieldValue = FormFieldEntry(enabled.toString(), enabled)
            listOf(tag to formFieldValue)
        }
        10 -> {
            val input = key as String
            val owner = target as FieldOwner2
            val tag = owner.userTag
            // The entry is flagged only at exactly maxLength: with maxLength 5, "12345" gives true
            // and "1234" gives false.
            val formFieldValue = FormFieldEntry(input, input.length == owner.format.maxLength)
            listOf(tag to formFieldValue)
        }
        11 -> {
            (target as CleanupHandle).purge()
            Unit
        }
        12 -> {
            val element = key as FormFieldEntry
            val userTag = (target as FieldKeyHolder).userTag
            // The entry is passed through unchanged, keyed by the holder's userTag.
            listOf(userTag to element)
        }
        13 -> {
            val host = key as LaunchHost
            val shareHandler = ((target as ValueProvider).get() as ShareConfig).shareHandler
            // The configured shareHandler is preferred; the host is used only when it is null.
            shareHandler?.let { ShareLauncher(it) } ?: ShareLauncher(host)
        }
        14 -> {
            val continuation = target as Continuation<Unit>
            continuation.resume(Unit)
            Unit
        }
        15 -> {
            val node = key as TrackedNode
            // A detached node ends this branch at once and its subtree is skipped.
            if (!node.core.isAttached) {
                TraversalAction.SkipSubtreeAndContinueTraversal
            } else {
                val linked = node.linkedNode
                if (linked != null) {
                    // The linked node is visited by a fresh visitor of the same kind, and its
                    // descendants only when that visit returns ContinueTraversal, so chains of
                    // linked nodes are handled recursively.
                    val visitor = DispatchLambda(15, target as TraversalOwner)
                    if (visitor.invoke(linked) == TraversalAction.ContinueTraversal) {
                        NodeTraversal.visitDescendants(linked, visitor)
                    }
                }
                // Both links are cleared after the visit, so a later traversal will not follow
                // them again.
                node.linkedNode = null
                node.linkedState = null
                TraversalAction.ContinueTraversal
            }
        }
        16 -> {
            val scope = key as PaintScope
            val element = target as ShadowGraphicsLayerElement
            val elevation = element.b
            // Elevation is scaled by density: 4 at density 2.5 becomes 10.
            scope.setShadowElevation(scope.getDensity() * elevation)
            scope.setShape(element.c)
            scope.setClip(element.d)
            scope.setAmbientShadowColor(element.e)
            scope.setSpotShadowColor(element.f)
            Unit
        }
        17 -> {
            val name = key as String
            val json = target as JSONObject
            // JSONObject.get throws JSONException when name is missing; any value, nested objects
            // included, is turned into text with toString.
            name to json.get(name).toString()
        }
        18 -> {
            val launcher = key as ResultLauncher
            val callback = target as FriendItem
            val tagPrefix = callback.tagPrefix
            // pendingCount may yield null, which is passed on as the incoming count.
            val incomingCount = callback.pendingCount.invoke() as Int?
            val onAnswered = FriendItemAction(callback, 0)
            val onDeclined = FriendItemAction(callback, 1)
            val options = tagPrefix.options
            // Both option providers are queried on every invocation, so each launcher gets their
            // values at that moment.
            val isEnabled = (options.first as InstanceProvider).get() as Boolean
            val arguments = (options.second as InstanceProvider).get() as Set<*>
            HostLauncher(onAnswered, onDeclined, launcher, incomingCount, isEnabled, arguments)
        }
        19 -> {
            val builder = key as NavGraphBuilder
            val activity = target as AddressElementActivity
            val inputContent = AddressCallback(activity, 0)
            // Two destinations are added: InputAddress with no arguments, and Autocomplete whose
            // route carries a country argument; both contents call back into activity, told apart
            // by 0 and 1.
            NavBuilders.addDestination(
                builder, "InputAddress", null, ComposableBlock(inputContent, true, 11906891), 126
            )
            val arguments = listOf(NavBuilders.argument("country", CountryArgs.CONFIGURE))
            val autocompleteContent = AddressCallback(activity, 1)
            NavBuilders.addDestination(
                builder,
                "Autocomplete?country={country}",
                arguments,
                ComposableBlock(autocompleteContent, true, 1704615618),
                124
            )
            Unit
        }
        20 -> {
            val query = key as String
            val model = target as QueryModel
            // The query is handed to a QueryJob started through CoroutineStarter.start together
            // with the model.
            CoroutineStarter.start(i0_2.k(model), null, null, QueryJob(model, query, null), 3)
            Unit
        }
        21 -> {
            val stream = target as InputStream
            try {
                stream.close()
            } catch (e: Throwable) {
                // Any failure while closing, errors included, goes to ErrorSink.record instead of
                // propagating.
                ErrorSink.record(e)
            }
            Unit
        }
        22 -> {
            // A key that is the builder itself is rendered as "(this)" rather than through its own
            // toString.
            if (key === (target as GroupBuilder)) "(this)" else key.toString()
        }
        23 -> {
            if (key === (target as StateBuilder)) "(this)" else key.toString()
        }
        24 -> {
            val scope = key as PaintScope
            val params = target as PaintParams
            // Properties with a setter are passed straight through; the others below are compared
            // first and written only when they differ, with their own bit ORed into mutatedFields,
            // so unchanged values leave the mask untouched.
            scope.setScaleX(params.scaleX)
            scope.setScaleY(params.scaleY)
            scope.setAlpha(params.alpha)
            val translationX = params.translationX
            if (scope.translationX != translationX) {
                scope.mutatedFields = scope.mutatedFields or 8
                scope.translationX = translationX
            }
            scope.setTranslationY(params.translationY)
            scope.setShadowElevation(params.shadowElevation)
            val rotationX = params.rotationX
            if (scope.rotationX != rotationX) {
                scope.mutatedFields = scope.mutatedFields or 0x100
                scope.rotationX = rotationX
            }
            val rotationY = params.rotationY
            if (scope.rotationY != rotationY) {
                scope.mutatedFields = scope.mutatedFields or 0x200
                scope.rotationY = rotationY
            }
            val rotationZ = params.rotationZ
            if (scope.rotationZ != rotationZ) {
                scope.mutatedFields = scope.mutatedFields or 0x400
                scope.rotationZ = rotationZ
            }
            val cameraDistance = params.cameraDistance
            if (scope.cameraDistance != cameraDistance) {
                scope.mutatedFields = scope.mutatedFields or 0x800
                scope.cameraDistance = cameraDistance
            }
            scope.setTransformOrigin(params.transformOrigin)
            scope.setShape(params.shape)
            scope.setClip(params.clip)
            // no render effect is passed, so this flag is never raised
            val renderEffect: Any? = null
            if (renderEffect != null) {
                scope.mutatedFields = scope.mutatedFields or 0x20000
            }
            scope.setAmbientShadowColor(params.ambientShadowColor)
            scope.setSpotShadowColor(params.spotShadowColor)
            val strategy = params.compositingStrategy
            // Strategy equality goes through strategiesEqual rather than a plain comparison.
            if (!ColorSpec.strategiesEqual(scope.compositingStrategy, strategy)) {
                scope.mutatedFields = scope.mutatedFields or 0x8000
                scope.compositingStrategy = strategy
            }
            Unit
        }
        25 -> {
            val coordinates = key as MeasureScope2
            // The latest bounds replace the holder's value on every call.
            val bounds = LayoutKt.boundsOf(coordinates)
            (target as LayoutHolder).value = bounds
            Unit
        }
        26 -> {
            (target as Closeable2).close()
            Unit
        }
        27 -> {
            val color = key as LabColor
            // Components are clamped before conversion: lightness and alpha to 0..1, the a and b
            // axes to -0.5..0.5, so a lightness of 1.2 and an a of -0.7 become 1 and -0.5.
            val lightness = color.lightness.coerceIn(0f, 1f)
            val axisA = color.axisA.coerceIn(-0.5f, 0.5f)
            val axisB = color.axisB.coerceIn(-0.5f, 0.5f)
            val alpha = color.alpha.coerceIn(0f, 1f)
            // The clamped Oklab colour is converted into the target profile and wrapped as a
            // ColorValue.
            val converted = ColorValue.convert(
                ColorSpec.colorOf(lightness, axisA, axisB, alpha, ColorProfiles.oklab),
                target as ColorProfile
            )
            ColorValue(converted)
        }
        28 -> {
            val targetState = key as ShowState
            // Any state other than Hidden is allowed unconditionally.
            if (targetState != ShowState.Hidden) {
                true
            } else {
                val customerSheetActivity = target as CustomerSheetActivity
                val viewModel = customerSheetActivity.G()
                // Hiding is refused (false) only when the current screen accepts the
                // configuration; then the card items are rewritten, and other list items are kept
                // as they are.
                val accepted = (viewModel.navigation.currentScreen.invoke() as CardHolder)
                    .accepts(viewModel.configuration)
                if (accepted) {
                    val flow = viewModel.screens
                    // If another writer changes screens between the read and compareAndSet, the
                    // list is rebuilt from the newer value, so no concurrent update is lost.
                    do {
                        val current = flow.value
                        val updated = current.map { item ->
                            if (item is CardItem) {
                                CardItem.copyWith(
                                    item, null, null, null, null, null, false, false, null,
                                    null, false, null, null, false, true, null, 917503
                                )
                            } else {
                                item
                            }
                        }
                    } while (!flow.compareAndSet(current, updated))
                    false
                } else {
                    true
                }
            }
        }
        else -> {
            // Any kind not matched above, such as 29, copies the request with target as its
            // SignupAccount.
            val state = key as AccountRequest
            AccountRequest.copyWith(state, null, target as SignupAccount, 29)
        }
    }
}
