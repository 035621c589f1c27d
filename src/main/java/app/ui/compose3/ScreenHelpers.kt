/*
 * Collects unrelated static helpers in one companion, grouped by kind. There are lazily cached
 * vector icons and parsers for JSON Web Key parameters. There are screen entry points written
 * directly against the Composer API, a search over a layout node's modifier chain for semantics
 * modifiers, and small numeric, resource and date-format utilities. Each screen function follows
 * the same sequence. It opens a restart group and decides from its changed bits whether it may
 * skip. When defaults apply, it resolves a ViewModel from the current owner. It then collects the
 * model's flows into State, remembers local state through the ComposerDefaults.EMPTY sentinel, and
 * shows conditional dialogs before the Scaffold. Last, it registers an update block on the restart
 * scope, and every group it starts must be ended in matching order.
 */
package app.ui.compose3

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.text.format.DateFormat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.dp
import app.activity.LauncherHelpers
import app.alert.StateResetters
import app.bindings.ComposeBindings
import app.borders.BorderStroke
import app.buttons.ConfirmButtonContent
import app.catalog.Catalog
import app.chat.ScreenContent
import app.chat2.CardContent
import app.chat2.CardRestart
import app.chat2.ClickAction
import app.chat2.RowRestart
import app.collection.MutableVector
import app.compat.NodeSteps
import app.core.Marker
import app.crypto.Algorithm
import app.drawing.DrawingSurface
import app.elements.PhoneNumberController
import app.elements.SimpleTextFieldController
import app.extras.DefaultExtras
import app.focus.FocusRequester
import app.form.ui.SignUpFieldsContent
import app.form.ui.SignUpFieldsRestart
import app.graphics.Shape
import app.helpers.DialogSlots
import app.jose.KeyOperation
import app.jose.KeyType
import app.jose.KeyUse
import app.lambdas.ComposableLambda
import app.lambdas.ComposableLambdas
import app.layout.Arrangements
import app.layout.RowPolicies
import app.location.share.MediaPickedHandler
import app.location.share.RestartActions
import app.material.ColorPalette
import app.material.ComposerSteps
import app.material.Palettes
import app.material.ShapeLocals
import app.material.ShapeSet
import app.material3.ColorScheme
import app.material3.ColorSchemes
import app.material3.Dialogs
import app.material3.Progress
import app.material3.Scaffolds
import app.material3.SnackbarState
import app.material3.TextViews
import app.material3.Typography
import app.material3.TypographyLocals
import app.math.Ranges
import app.model.TaskForm
import app.navigation.HiltFactories
import app.node.ComposeUiNodes
import app.node.DelegatingNode
import app.node.LayoutNode
import app.node.NodeKinds
import app.node.SemanticsModifierNode
import app.onboarding.DialogConfirm
import app.onboarding.PickerContent
import app.picker.PickerRestart
import app.post.AccountContent
import app.post.SnackbarSlot
import app.results.ResultEvent
import app.runtime.Applier
import app.runtime.ComposeRuntime
import app.runtime.Composer
import app.runtime.ComposerDefaults
import app.runtime.MutableState
import app.runtime.State
import app.semantics.SemanticsConfiguration
import app.semantics.SemanticsNode
import app.settings2.AccountComposables
import app.settings2.AccountEffect
import app.settings2.AccountLoading
import app.settings2.AccountStateFactories
import app.settings2.AccountViewModel
import app.settings2.DismissActions
import app.settings2.MessageEffect
import app.settings2.RequestText
import app.settings2.SettingsComposables
import app.settings2.SettingsViewModel
import app.signup.state.SignUpField
import app.signup.state.SignUpState
import app.signup.ui.ComposeSupport
import app.signup.ui.ResourceAccess
import app.support.ui.CompositionLocals
import app.support.ui.RestartCallbacks
import app.tasks3.EditorChecks
import app.tasks3.EditorComposables
import app.tasks3.EditorContent
import app.tasks3.EditorEvent
import app.tasks3.EditorStateFactories
import app.tasks3.EventEffect
import app.tasks3.FieldSyncEffect
import app.tasks3.PickerComposables
import app.tasks3.PickerLoadEffect
import app.tasks3.PickerStateFactories
import app.tasks3.TaskEditorViewModel
import app.tasks3.TaskPickerViewModel
import ui.modifier.Alignments
import app.ui.ModifierMaterializer
import app.ui.ModifierNode
import app.ui.compose.ErrorConfirm
import app.ui.util.Sections
import app.unit.Density
import app.util.JsonUtils
import app.util.SharedUtils
import app.vectors.GroupSteps
import app.viewmodel.LocalOwners
import java.text.ParseException as JavaParseException
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.Locale

abstract class ScreenHelpers {

    companion object {

        /**
         * Eight plain nullable static slots for ImageVector values. They have no custom getter, so
         * unlike the icons below they hold whatever was last assigned and are never filled in
         * here.
         */
        @JvmField
        var firstSpareIcon: ImageVector? = null

        @JvmField
        var secondSpareIcon: ImageVector? = null

        @JvmField
        var thirdSpareIcon: ImageVector? = null

        @JvmField
        var fourthSpareIcon: ImageVector? = null

        @JvmField
        var fifthSpareIcon: ImageVector? = null

        @JvmField
        var sixthSpareIcon: ImageVector? = null

        @JvmField
        var seventhSpareIcon: ImageVector? = null

        @JvmField
        var eighthSpareIcon: ImageVector? = null

        /**
         * The "Outlined.Close" [ImageVector], built lazily on first access and cached.
         */
        @JvmStatic
        var closeIcon: ImageVector? = null
            get() {
                // The backing field doubles as the cache. Only the first read pays for building
                // the vector, and assigning null through the setter makes the next read rebuild
                // it.
                if (field != null) {
                    return field!!
                }

                // Viewport and default size are both 24, so one path unit maps to exactly 1dp at
                // default size. For example, the point (19, 6.41) lands 19dp from the left edge.
                field = ImageVector.Builder(
                    name = "Outlined.Close",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    // A solid fill with stroke = null means the stroke width, cap, join and miter
                    // values have no visible effect; only the fill and the NonZero rule shape the
                    // result.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        // Every vertex has a mirror about the center (12, 12). For example, (19,
                        // 6.41) is 12+7, 12−5.59 and (5, 17.59) is 12−7, 12+5.59, so the cross is
                        // symmetric in both axes.
                        moveTo(19f, 6.41f)
                        lineTo(17.59f, 5f)
                        lineTo(12f, 10.59f)
                        lineTo(6.41f, 5f)
                        lineTo(5f, 6.41f)
                        lineTo(10.59f, 12f)
                        lineTo(5f, 17.59f)
                        lineTo(6.41f, 19f)
                        lineTo(12f, 13.41f)
                        lineTo(17.59f, 19f)
                        lineTo(19f, 17.59f)
                        lineTo(13.41f, 12f)
                        lineTo(19f, 6.41f)
                        close()
                    }
                }.build()

                return field!!
            }

        /**
         * The auto-mirrored "Outlined.KeyboardArrowRight" [ImageVector], built lazily on first
         * access and cached.
         */
        @JvmStatic
        var keyboardArrowRightIcon: ImageVector? = null
            get() {
                if (field != null) {
                    return field!!
                }

                // With autoMirror = true, Compose flips the drawing horizontally in right-to-left
                // layouts, so the same vector points the other way there without a second asset.
                field = ImageVector.Builder(
                    name = "AutoMirrored.Outlined.KeyboardArrowRight",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                    autoMirror = true
                ).apply {
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The relative steps return exactly to the start. From (10, 6), +6,+6
                        // reaches (16, 12), then −6,+6 reaches (10, 18), and −1.41,−1.41 lands
                        // back on (8.59, 16.59) before close().
                        moveTo(8.59f, 16.59f)
                        lineTo(13.17f, 12f)
                        lineTo(8.59f, 7.41f)
                        lineTo(10f, 6f)
                        lineToRelative(6f, 6f)
                        lineToRelative(-6f, 6f)
                        lineToRelative(-1.41f, -1.41f)
                        close()
                    }
                }.build()

                return field!!
            }

        /**
         * The "Outlined.MyLocation" [ImageVector], built lazily on first access and cached.
         */
        @JvmStatic
        var myLocationIcon: ImageVector? = null
            get() {
                if (field != null) {
                    return field!!
                }

                field = ImageVector.Builder(
                    name = "Outlined.MyLocation",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        // This first subpath is a circle of radius 4 around (12, 12), drawn as
                        // four cubic quarter arcs. The control offset 2.21 is about 4 × 0.5523,
                        // the usual factor for approximating a quarter circle with a cubic.
                        moveTo(12f, 8f)
                        curveToRelative(-2.21f, 0f, -4f, 1.79f, -4f, 4f)
                        reflectiveCurveToRelative(1.79f, 4f, 4f, 4f)
                        reflectiveCurveToRelative(4f, -1.79f, 4f, -4f)
                        reflectiveCurveToRelative(-1.79f, -4f, -4f, -4f)
                        close()
                        // The second subpath is the outer ring with four short bars reaching the 1
                        // and 23 edges. Each bar is 2 units wide, for example
                        // horizontalLineToRelative(-2f) from x = 13 to x = 11.
                        moveTo(20.94f, 11f)
                        curveToRelative(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f)
                        lineTo(13f, 1f)
                        horizontalLineToRelative(-2f)
                        verticalLineToRelative(2.06f)
                        curveTo(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11f)
                        lineTo(1f, 11f)
                        verticalLineToRelative(2f)
                        horizontalLineToRelative(2.06f)
                        curveToRelative(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f)
                        lineTo(11f, 23f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(-2.06f)
                        curveToRelative(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f)
                        lineTo(23f, 13f)
                        verticalLineToRelative(-2f)
                        horizontalLineToRelative(-2.06f)
                        close()
                        // The third subpath is a circle of radius 7 around (12, 12), with control
                        // offset 3.87 ≈ 7 × 0.5523. It cuts the hollow between the inner dot and
                        // the outer ring.
                        moveTo(12f, 19f)
                        curveToRelative(-3.87f, 0f, -7f, -3.13f, -7f, -7f)
                        reflectiveCurveToRelative(3.13f, -7f, 7f, -7f)
                        reflectiveCurveToRelative(7f, 3.13f, 7f, 7f)
                        reflectiveCurveToRelative(-3.13f, 7f, -7f, 7f)
                        close()
                    }
                }.build()

                return field!!
            }

        /**
         * The "Outlined.Shield" [ImageVector], built lazily on first access and cached.
         */
        @JvmStatic
        var shieldIcon: ImageVector? = null
            get() {
                if (field != null) {
                    return field!!
                }

                field = ImageVector.Builder(
                    name = "Outlined.Shield",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The outer outline runs from the top point (12, 2) to the left, down,
                        // round the bottom and up the right side. On screen that goes top, left,
                        // bottom, right.
                        moveTo(12f, 2f)
                        lineTo(4f, 5f)
                        verticalLineToRelative(6.09f)
                        curveToRelative(0f, 5.05f, 3.41f, 9.76f, 8f, 10.91f)
                        curveToRelative(4.59f, -1.15f, 8f, -5.86f, 8f, -10.91f)
                        verticalLineTo(5f)
                        lineTo(12f, 2f)
                        close()
                        // This inner outline runs the other way round: right, bottom, left, top.
                        // Under the NonZero rule its interior's windings cancel to zero and stays
                        // unfilled, which leaves a hollow shield.
                        moveTo(18f, 11.09f)
                        curveToRelative(0f, 4f, -2.55f, 7.7f, -6f, 8.83f)
                        curveToRelative(-3.45f, -1.13f, -6f, -4.82f, -6f, -8.83f)
                        verticalLineToRelative(-4.7f)
                        lineToRelative(6f, -2.25f)
                        lineToRelative(6f, 2.25f)
                        verticalLineTo(11.09f)
                        close()
                    }
                }.build()

                return field!!
            }

        /**
         * The "Outlined.Verified" [ImageVector], built lazily on first access and cached.
         */
        @JvmStatic
        var verifiedIcon: ImageVector? = null
            get() {
                if (field != null) {
                    return field!!
                }

                field = ImageVector.Builder(
                    name = "Outlined.Verified",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        // The outer badge outline starts and ends at (23, 11.99), and the mixed
                        // absolute and relative steps must close on that same point.
                        moveTo(23f, 11.99f)
                        lineToRelative(-2.44f, -2.79f)
                        lineToRelative(0.34f, -3.69f)
                        lineToRelative(-3.61f, -0.82f)
                        lineTo(15.4f, 1.5f)
                        lineTo(12f, 2.96f)
                        lineTo(8.6f, 1.5f)
                        lineTo(6.71f, 4.69f)
                        lineTo(3.1f, 5.5f)
                        lineTo(3.44f, 9.2f)
                        lineTo(1f, 11.99f)
                        lineToRelative(2.44f, 2.79f)
                        lineToRelative(-0.34f, 3.7f)
                        lineToRelative(3.61f, 0.82f)
                        lineTo(8.6f, 22.5f)
                        lineToRelative(3.4f, -1.47f)
                        lineToRelative(3.4f, 1.46f)
                        lineToRelative(1.89f, -3.19f)
                        lineToRelative(3.61f, -0.82f)
                        lineToRelative(-0.34f, -3.69f)
                        lineTo(23f, 11.99f)
                        close()
                        // The inner outline starts at (19.05, 13.47) and traces a smaller copy of
                        // the badge edge, with the same vertex count. Together with the outer one
                        // it forms a ring as the first path.
                        moveTo(19.05f, 13.47f)
                        lineToRelative(-0.56f, 0.65f)
                        lineToRelative(0.08f, 0.85f)
                        lineToRelative(0.18f, 1.95f)
                        lineToRelative(-1.9f, 0.43f)
                        lineToRelative(-0.84f, 0.19f)
                        lineToRelative(-0.44f, 0.74f)
                        lineToRelative(-0.99f, 1.68f)
                        lineToRelative(-1.78f, -0.77f)
                        lineTo(12f, 18.85f)
                        lineToRelative(-0.79f, 0.34f)
                        lineToRelative(-1.78f, 0.77f)
                        lineToRelative(-0.99f, -1.67f)
                        lineToRelative(-0.44f, -0.74f)
                        lineToRelative(-0.84f, -0.19f)
                        lineToRelative(-1.9f, -0.43f)
                        lineToRelative(0.18f, -1.96f)
                        lineToRelative(0.08f, -0.85f)
                        lineToRelative(-0.56f, -0.65f)
                        lineToRelative(-1.29f, -1.47f)
                        lineToRelative(1.29f, -1.48f)
                        lineToRelative(0.56f, -0.65f)
                        lineTo(5.43f, 9.01f)
                        lineTo(5.25f, 7.07f)
                        lineToRelative(1.9f, -0.43f)
                        lineToRelative(0.84f, -0.19f)
                        lineToRelative(0.44f, -0.74f)
                        lineToRelative(0.99f, -1.68f)
                        lineToRelative(1.78f, 0.77f)
                        lineTo(12f, 5.14f)
                        lineToRelative(0.79f, -0.34f)
                        lineToRelative(1.78f, -0.77f)
                        lineToRelative(0.99f, 1.68f)
                        lineToRelative(0.44f, 0.74f)
                        lineToRelative(0.84f, 0.19f)
                        lineToRelative(1.9f, 0.43f)
                        lineToRelative(-0.18f, 1.95f)
                        lineToRelative(-0.08f, 0.85f)
                        lineToRelative(0.56f, 0.65f)
                        lineToRelative(1.29f, 1.47f)
                        lineTo(19.05f, 13.47f)
                        close()
                    }
                    // A second path with the same fill is drawn after the ring, so it is painted
                    // on top of it. Reordering the two path blocks changes which one overlaps.
                    path(
                        fill = SolidColor(Color(0xFF000000)),
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                        moveTo(10.09f, 13.75f)
                        lineToRelative(-2.32f, -2.33f)
                        lineToRelative(-1.48f, 1.49f)
                        lineToRelative(3.8f, 3.81f)
                        lineToRelative(7.34f, -7.36f)
                        lineToRelative(-1.48f, -1.49f)
                        close()
                    }
                }.build()

                return field!!
            }

        /**
         * Decodes the optional "x5c" certificate chain parameter.
         *
         * @param jsonObject  The JSON object to search.
         *
         * @return The decoded certificate chain, `null` if not specified or empty.
         *
         * @throws JavaParseException If an unexpected JSON type was encountered.
         */
        @JvmStatic
        @Throws(JavaParseException::class)
        fun parseX5c(jsonObject: Map<*, *>): LinkedList<*>? {
            // JsonUtils.getGeneric reads "x5c" as a List. A value of another JSON type is expected
            // to surface as the declared ParseException, and the list is then copied into a
            // LinkedList by SharedUtils.toLinkedList.
            val x5c = SharedUtils.toLinkedList(
                JsonUtils.getGeneric(
                    jsonObject,
                    "x5c",
                    List::class.java
                ) as List<*>?
            )

            // An absent key and an empty array both collapse to null. For example, {"x5c": []}
            // returns null, never an empty list, so callers cannot tell the two cases apart.
            return if (x5c.isNullOrEmpty()) null else x5c
        }

        /**
         * Reads "key_ops" into a set of KeyOperation values. It returns null when the key is
         * absent, and an empty set for an empty array, unlike parseX5c, which maps empty to null.
         */
        @JvmStatic
        @Throws(JavaParseException::class)
        fun parseKeyOps(jsonObject: Map<*, *>): LinkedHashSet<*>? {

            val opStrings = JsonUtils.getStringList("key_ops", jsonObject)
                ?: return null

            // The LinkedHashSet keeps the first-seen order of operations and silently drops
            // duplicates. For example, the same identifier listed twice yields a set of size 1.
            val ops = LinkedHashSet<KeyOperation>()

            for (op in opStrings) {

                if (op == null) {
                    // JSON array shouldn't contain null values but who knows
                    continue
                }

                var foundOp: KeyOperation? = null

                // This is a linear scan over every KeyOperation constant, comparing identifiers
                // exactly, so case or surrounding spaces make a string unknown.
                for (knownOp in KeyOperation.values()) {
                    if (op == knownOp.identifier) {
                        foundOp = knownOp
                        break
                    }
                }

                if (foundOp == null) {
                    // The first unknown string aborts the whole parse, with error offset 0;
                    // operations already matched are discarded because the set is never returned.
                    throw JavaParseException("Invalid JWK operation: $op", 0)
                }

                ops.add(foundOp)
            }

            return ops
        }

        /**
         * Reads "kty" and turns KeyType.parse's IllegalArgumentException into a ParseException
         * with the same message and offset 0. Callers therefore only need to catch one checked
         * type.
         */
        @JvmStatic
        @Throws(JavaParseException::class)
        fun parseKeyType(jsonObject: Map<*, *>): KeyType {

            val kty = try {
                KeyType.parse(JsonUtils.getString("kty", jsonObject))
            } catch (e: IllegalArgumentException) {
                throw JavaParseException(e.message, 0)
            }

            return kty
        }

        /**
         * Reads "alg" and returns null when it is absent. Any present string is accepted as an
         * Algorithm without checking it against a list of known names.
         */
        @JvmStatic
        @Throws(JavaParseException::class)
        fun parseAlgorithm(jsonObject: Map<*, *>): Algorithm? {

            val algValue = JsonUtils.getString("alg", jsonObject)
                ?: return null

            return Algorithm(algValue)
        }

        /**
         * Reads "use" and maps it to a KeyUse. The two known identifiers resolve to the shared
         * SIGNATURE and ENCRYPTION instances, and any other non-blank value becomes a new KeyUse.
         */
        @JvmStatic
        @Throws(JavaParseException::class)
        fun parseKeyUse(jsonObject: Map<*, *>): KeyUse? {

            val use = JsonUtils.getString("use", jsonObject)

            // The order of the branches matters: null is returned first, so the blank check in the
            // else branch only ever sees a non-null string.
            return when (use) {
                null -> null
                KeyUse.SIGNATURE.identifier -> {
                    KeyUse.SIGNATURE
                }
                KeyUse.ENCRYPTION.identifier -> {
                    KeyUse.ENCRYPTION
                }
                else -> {
                    // Strings that are empty or only whitespace are rejected. For example, "" and
                    // "  " both throw, while " sig " passes the check and becomes a new KeyUse
                    // with the spaces kept.
                    if (use.trim().isEmpty()) {
                        throw JavaParseException("JWK use value must not be empty or blank", 0)
                    }
                    KeyUse(use)
                }
            }
        }

        /**
         * Renders the settings screen. It resolves the SettingsViewModel when the caller passes
         * none, collects its four flows, and drives one remembered dialog slot. It shows an alert
         * dialog while that slot is non-null, then lays out a Scaffold with the screen content.
         */
        @JvmStatic
        fun settingsScreen(viewModel: SettingsViewModel?, composer: Composer, changed: Int) {
            // The integer key identifies this restart group in the slot table. Changing it makes
            // remembered state under it be treated as new.
            composer.startRestartGroup(19681314)
            var resolved = viewModel
            // Bit 1 is forced on, so the test only checks that bits 0 and 3 of changed are clear.
            // For example, changed = 0 gives (0 or 2) and 0xb = 2, and the body is skipped if the
            // composer allows it.
            if (((changed or 2) and 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                // Bit 0 of changed marks that defaults were already resolved. In that case, and
                // while defaults are still valid, the ViewModel lookup is skipped and the
                // viewModel argument is used as passed.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    // The owner comes from the composition local. If none was provided,
                    // checkNotNull throws IllegalStateException with this message before any
                    // ViewModel is created.
                    val owner = checkNotNull(LocalOwners.current(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    val factory = HiltFactories.create(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // Creation extras come from the owner when it is of that lifecycle type;
                    // otherwise DefaultExtras.EMPTY is used. Both are handed with the factory to
                    // ComposeBindings.viewModel.
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else DefaultExtras.EMPTY
                    val created = ComposeBindings.viewModel(SettingsViewModel::class.java, owner, null, factory, extras, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    resolved = created as SettingsViewModel
                }
                composer.endDefaults()
                // After the defaults block, the model is non-null only if the caller passed one or
                // the lookup ran. A skipped defaults block with a null argument throws here.
                val model = resolved!!
                // Each flow is collected into a State read during composition, so a new emission
                // recomposes this function. The 8 passed alongside is a changed-flags value for
                // that call.
                val uiState = ComposeRuntime.collectAsState(model.uiState, composer, 8)
                val loadingState = ComposeRuntime.collectAsState(model.loading, composer, 8)
                val entriesState = ComposeRuntime.collectAsState(model.entries, composer, 8)
                val messageState = ComposeRuntime.collectAsState(model.message, composer, 8)
                composer.startReplaceGroup(-445225546)
                // rememberedValue returns the ComposerDefaults.EMPTY sentinel on first
                // composition. Only then is a fresh MutableState(null) created and stored, so the
                // dialog slot survives recompositions.
                var dialogSlot = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (dialogSlot === empty) {
                    dialogSlot = ComposeRuntime.mutableStateOf(null)
                    composer.updateRememberedValue(dialogSlot)
                }
                val dialogState = dialogSlot as MutableState<*>
                composer.endGroup(false)
                val message = messageState.value
                // The effect is keyed on the current message value. Each distinct message cancels
                // the running MessageEffect and starts a new one, while recompositions with the
                // same message leave it running.
                ComposeRuntime.launchedEffect(composer, MessageEffect(model, messageState, null), message)
                composer.startReplaceGroup(-445213674)
                // The dialog is shown only while dialogState holds a value, so writing null into
                // that state is what hides it.
                if (dialogState.value != null) {
                    composer.startReplaceGroup(-445211844)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        // The dismiss callback is built once and remembered. It closes over the
                        // same dialogState instance, which stays stable because that state is
                        // itself remembered.
                        dismissSlot = StateResetters(dialogState, 14)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<*>
                    composer.endGroup(false)
                    // The confirm button, dismiss button and body are remembered composable
                    // lambdas under fixed keys. The title is a shared
                    // SettingsComposables.dialogTitle, and the trailing integers are changed and
                    // default masks for the dialog call.
                    Dialogs.alertDialog(
                        onDismiss,
                        ComposableLambdas.remember(-927982411, composer, ConfirmButtonContent(dialogState, 7, model)),
                        null,
                        ComposableLambdas.remember(-1468411917, composer, DialogSlots(dialogState, 13)),
                        null,
                        SettingsComposables.dialogTitle,
                        ComposableLambdas.remember(-131572528, composer, DialogSlots(dialogState, 14)),
                        null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276
                    )
                }
                composer.endGroup(false)
                // The background is read from the current ColorScheme composition local, so a
                // theme change recomposes this screen with the new color.
                val background = (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).backgroundColor
                Scaffolds.scaffold(
                    null, SettingsComposables.topBar, null, null, null, 0, background, 0L, null,
                    ComposableLambdas.remember(
                        -1702854223, composer,
                        ScreenContent(loadingState, uiState, entriesState, model, messageState, dialogState, 13)
                    ),
                    composer, 805306416, 445
                )
            }
            // endRestartGroup returns null when nothing in the body read state. Otherwise the
            // scope gets an update block built from the resolved model and the original changed
            // flags for re-running this screen alone.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartActions(resolved, changed, 9)
            }
        }

        /**
         * Wraps ComposeSupport.surface and fills in theme defaults. Bits in defaults choose which
         * arguments are replaced: 2 for shape, 4 for color, 0x10 to drop the border. The content
         * color is always derived from the final surface color.
         */
        @JvmStatic
        fun themedSurface(
            modifier: Modifier?,
            shape: Shape?,
            color: Long,
            border: BorderStroke?,
            elevation: Float,
            content: ComposableLambda?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // With defaults bit 2 set, the shape argument is ignored and the theme's default shape
            // is used instead.
            val resolvedShape = if ((defaults and 2) != 0) {
                (composer.consume(ShapeLocals.localShapes) as ShapeSet).defaultShape
            } else {
                shape
            }
            var resolvedColor = color
            // With defaults bit 4 set, the passed color is replaced by the palette's surface
            // color. For example, defaults = 6 replaces both shape and color.
            if ((defaults and 4) != 0) {
                resolvedColor = (composer.consume(Palettes.localColors) as ColorPalette).surfaceColor()
            }
            // Palettes.contentColorFor picks the content color from the resolved background. The
            // changed flags are masked with 0x3ffffe, which clears bit 0 and every bit above 21
            // before they are forwarded.
            ComposeSupport.surface(
                modifier, resolvedShape, resolvedColor, Palettes.contentColorFor(resolvedColor, composer),
                if ((defaults and 0x10) != 0) null else border, elevation, content, composer,
                changed and 0x3ffffe, 0
            )
        }

        /**
         * Renders the task editor. It tracks whether the two callbacks changed and resolves the
         * TaskEditorViewModel. It keeps each form field in saveable state, keeps those fields in
         * sync with the model's form, reacts to model events, and hands everything to the editor
         * content inside a Scaffold.
         */
        @JvmStatic
        fun taskEditorScreen(
            onResult: Function1<*, *>,
            onBack: Function0<*>,
            viewModel: TaskEditorViewModel?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-46142707)
            // When onResult's bits 1–3 are all zero, the instance is compared with the previous
            // one. The result records 4 if it changed and 2 if it is the same; bits the caller
            // already set are kept.
            val dirty = if ((changed and 0xe) == 0) {
                changed or (if (composer.changedInstance(onResult)) 4 else 2)
            } else {
                changed
            }
            var resolved = viewModel
            // The same check for onBack, using bits 4–6, records 32 if it changed and 16 if it is
            // the same.
            val dirtyWithBack = if ((changed and 0x70) == 0) {
                dirty or (if (composer.changedInstance(onBack)) 32 else 16)
            } else {
                dirty
            }
            // Skipping requires bits 1, 4 and 7 set, with 0, 3, 6 and 9 clear. For example,
            // changed = 0 with both callbacks unchanged gives 2 or 16 = 18; with 0x80 added that
            // is 146, and 146 and 0x2db = 146, so the body may skip.
            if (((dirtyWithBack or 0x80) and 0x2db) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = checkNotNull(LocalOwners.current(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    val factory = HiltFactories.create(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else DefaultExtras.EMPTY
                    val created = ComposeBindings.viewModel(TaskEditorViewModel::class.java, owner, null, factory, extras, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    resolved = created as TaskEditorViewModel
                }
                composer.endDefaults()
                val model = resolved!!
                // The four flows are collected with plain collectAsState, so they keep collecting
                // while composed, regardless of lifecycle state.
                val eventState = ComposeRuntime.collectAsState(model.events, composer, 8)
                val formState = ComposeRuntime.collectAsState(model.form, composer, 8)
                val savingState = ComposeRuntime.collectAsState(model.saving, composer, 8)
                val errorState = ComposeRuntime.collectAsState(model.errors, composer, 8)
                // Each field uses rememberSaveable with no inputs and its own EditorStateFactories
                // initializer. Values survive recomposition and saved-state restoration, and every
                // field is a separate MutableState so one edit recomposes only its readers.
                val title = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.title, composer, 3080, 6) as MutableState<*>
                val description = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.description, composer, 3080, 6) as MutableState<*>
                val location = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.location, composer, 3080, 6) as MutableState<*>
                val date = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.date, composer, 3080, 6) as MutableState<*>
                val time = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.time, composer, 3080, 6) as MutableState<*>
                val category = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.category, composer, 3080, 6) as MutableState<*>
                val priority = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.priority, composer, 3080, 6) as MutableState<*>
                val reminder = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.reminder, composer, 3080, 6) as MutableState<*>
                val repeat = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.repeat, composer, 3080, 6) as MutableState<*>
                val notes = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.notes, composer, 3080, 6) as MutableState<*>
                val link = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.link, composer, 3080, 6) as MutableState<*>
                val contact = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.contact, composer, 3080, 6) as MutableState<*>
                val color = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.color, composer, 3080, 6) as MutableState<*>
                val tags = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.tags, composer, 3080, 6) as MutableState<*>
                val duration = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.duration, composer, 3080, 6) as MutableState<*>
                val endDate = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.endDate, composer, 3080, 6) as MutableState<*>
                val endTime = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.endTime, composer, 3080, 6) as MutableState<*>
                val password = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.password, composer, 3080, 6) as MutableState<*>
                val passwordConfirmation = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.passwordConfirmation, composer, 3080, 6) as MutableState<*>
                val passwordVisible = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.passwordVisible, composer, 3080, 6) as MutableState<*>
                // The match flag is recomputed on every composition from the two current password
                // values, so it never lags behind an edit.
                val passwordsMatch = EditorChecks.matches(password.value as String?, passwordConfirmation.value as String?)
                val initialized = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, EditorStateFactories.initialized, composer, 3080, 6) as MutableState<*>
                // The two picker-visibility flags are plain remembered states, not saveable ones,
                // so they start as false again after saved-state restoration.
                composer.startReplaceGroup(-529373172)
                var datePickerSlot = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (datePickerSlot === empty) {
                    datePickerSlot = ComposeRuntime.mutableStateOf(false)
                    composer.updateRememberedValue(datePickerSlot)
                }
                val showDatePicker = datePickerSlot as MutableState<*>
                var timePickerSlot = ComposerSteps.nextRemembered(-529371284, composer, false)
                if (timePickerSlot === empty) {
                    timePickerSlot = ComposeRuntime.mutableStateOf(false)
                    composer.updateRememberedValue(timePickerSlot)
                }
                val showTimePicker = timePickerSlot as MutableState<*>
                composer.endGroup(false)
                // The Context comes from the platform composition local and is handed to the
                // media-pick handler together with the model.
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                // The launcher uses the PickVisualMedia contract. Its result goes to
                // MediaPickedHandler, which holds the model and the context.
                val mediaLauncher = LauncherHelpers.rememberLauncher(
                    ActivityResultContracts.PickVisualMedia(),
                    MediaPickedHandler(model, 24, context),
                    composer,
                    8
                )
                val form = formState.value
                composer.startReplaceGroup(-529358834)
                // All changed calls run, because plain or does not short-circuit. This keeps the
                // composer's per-call comparison slots aligned between compositions; switching to
                // || would shift them when an early one is true.
                val anyChanged = composer.changed(formState) or composer.changed(initialized) or
                    composer.changed(title) or composer.changed(description) or composer.changed(location) or
                    composer.changed(date) or composer.changed(time) or composer.changed(category) or
                    composer.changed(priority) or composer.changed(reminder) or composer.changed(repeat) or
                    composer.changed(notes) or composer.changed(link) or composer.changed(contact) or
                    composer.changed(color) or composer.changed(tags) or composer.changed(duration) or
                    composer.changed(endDate) or composer.changed(endTime)
                var syncSlot = composer.rememberedValue()
                // The sync effect lambda is rebuilt whenever any tracked state object is replaced,
                // or on first composition. The password fields, passwordVisible and the picker
                // flags are not among them.
                if (anyChanged || syncSlot === empty) {
                    syncSlot = FieldSyncEffect(
                        formState, initialized, title, description, location, date, time, category, priority,
                        reminder, repeat, notes, link, contact, color, tags, duration, endDate, endTime, null
                    )
                    composer.updateRememberedValue(syncSlot)
                }
                val syncEffect = syncSlot as Function2<*, *, *>
                composer.endGroup(false)
                // Keyed on the form value, so each new form emitted by the model restarts the sync
                // effect and it can copy the form into the field states.
                ComposeRuntime.launchedEffect(composer, syncEffect, form)
                val event = eventState.value
                // Keyed on the current event value. Every new event restarts EventEffect, which
                // receives onResult, onBack, the model and the event state.
                ComposeRuntime.launchedEffect(composer, EventEffect(onResult, model, onBack, eventState, null), event)
                val background = (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).backgroundColor
                // The content lambda captures every field state and the launcher. Reads happen
                // inside it, so typing in one field recomposes the content and not this outer
                // function.
                Scaffolds.scaffold(
                    null, EditorComposables.topBar, null, null, null, 0, background, 0L, null,
                    ComposableLambdas.remember(
                        -1444455714, composer,
                        EditorContent(
                            model, eventState, formState, title, description, location, date, time, category,
                            reminder, password, passwordConfirmation, tags, savingState, errorState, mediaLauncher,
                            showDatePicker, priority, passwordVisible, passwordsMatch, repeat, link, duration, notes,
                            showTimePicker, endDate, endTime, contact, color
                        )
                    ),
                    composer, 805306416, 445
                )
            }
            // The update block carries both callbacks, the resolved model and the original changed
            // flags, so a scoped restart calls this function again with the same inputs.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartCallbacks(onResult, onBack, resolved, changed, 11)
            }
        }

        /**
         * Lays out the sign-up fields inside a titled section. It fills in remembered
         * FocusRequesters for the phone and name fields when their defaults bits are set, and
         * resolves the optional title resource.
         */
        @JvmStatic
        fun signUpFieldsSection(
            titleRes: Int?,
            emailController: SimpleTextFieldController,
            phoneNumberController: PhoneNumberController,
            nameController: SimpleTextFieldController,
            signUpState: SignUpState,
            enabled: Boolean,
            emailFirst: Boolean,
            requiresName: Boolean,
            focusedField: SignUpField?,
            showingAllFields: Boolean,
            onShowingAllFields: () -> Unit,
            modifier: Modifier?,
            emailFocusRequester: FocusRequester?,
            phoneFocusRequester: FocusRequester?,
            nameFocusRequester: FocusRequester?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1600593703)
            // The modifier argument is not applied; the section always uses the plain Modifier.
            val plainModifier = Modifier
            val empty = ComposerDefaults.EMPTY
            val phoneRequester: FocusRequester?
            if ((defaults and 0x2000) != 0) {
                composer.startReplaceableGroup(-280053379)
                var slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = FocusRequester()
                    composer.updateRememberedValue(slot)
                }
                phoneRequester = slot as FocusRequester
                composer.endGroup(false)
            } else {
                phoneRequester = phoneFocusRequester
            }
            val nameRequester: FocusRequester?
            if ((defaults and 0x4000) != 0) {
                composer.startReplaceableGroup(-280051075)
                var slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = FocusRequester()
                    composer.updateRememberedValue(slot)
                }
                nameRequester = slot as FocusRequester
                composer.endGroup(false)
            } else {
                nameRequester = nameFocusRequester
            }
            composer.startReplaceableGroup(-280047878)
            // A null titleRes yields a null title, and no resource lookup happens. The lookup sits
            // in its own replaceable group so that the presence of a title does not shift later
            // slots.
            val title = if (titleRes == null) null else ComposeSupport.stringResource(titleRes, composer)
            composer.endGroup(false)
            // The field content is a composable lambda from ComposableLambdas.create that receives
            // the controllers, state, focus flags and both resolved requesters. The section's
            // flags take changed1's low bits shifted into the 0x380 range.
            Sections.section(
                null, title, plainModifier, false, false, null,
                ComposableLambdas.create(
                    -1115593573, composer,
                    SignUpFieldsContent(
                        emailFirst, signUpState, enabled, phoneNumberController, phoneRequester, emailController,
                        emailFocusRequester, focusedField, showingAllFields, onShowingAllFields, requiresName,
                        nameController, nameRequester
                    )
                ),
                composer, ((changed1 shl 3) and 0x380) or 0x186006, 40
            )
            // The restart block is given the resolved requesters and the plain Modifier, not the
            // raw arguments, so the same remembered requesters are passed back on a scoped
            // restart.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SignUpFieldsRestart(
                    titleRes, emailController, phoneNumberController, nameController, signUpState, enabled,
                    emailFirst, requiresName, focusedField, showingAllFields, onShowingAllFields, plainModifier,
                    emailFocusRequester, phoneRequester, nameRequester, changed, changed1, defaults
                )
            }
        }

        /**
         * Renders the task picker. It resolves the TaskPickerViewModel, collects its flows in a
         * lifecycle-aware way, and keeps search, expansion and filter in saveable state. It
         * triggers one load effect and shows PickerContent in a Scaffold.
         */
        @JvmStatic
        fun taskPickerScreen(onSelected: Function1<*, *>, viewModel: TaskPickerViewModel?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1251825528)
            var resolved = viewModel
            // If onSelected's bits 1–3 are zero, the instance is compared: 4 is recorded when it
            // changed and 2 when it is the same.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.changedInstance(onSelected)) 4 else 2) or changed
            } else {
                changed
            }
            // Bits 1 and 4 must be set and 0, 3 and 6 clear. For example, changed = 0 with the
            // same onSelected gives 2; adding 0x10 makes 18, and 18 and 0x5b = 18, so the body may
            // skip.
            if (((dirty or 0x10) and 0x5b) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = checkNotNull(LocalOwners.current(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    val factory = HiltFactories.create(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else DefaultExtras.EMPTY
                    val created = ComposeBindings.viewModel(TaskPickerViewModel::class.java, owner, null, factory, extras, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    resolved = created as TaskPickerViewModel
                }
                composer.endDefaults()
                val model = resolved!!
                // Unlike the other screens, these flows are collected with
                // collectAsStateWithLifecycle, which follows the owner's lifecycle instead of
                // collecting for as long as the screen is composed.
                val queryState = ComposeBindings.collectAsStateWithLifecycle(model.query, composer)
                val resultsState = ComposeBindings.collectAsStateWithLifecycle(model.results, composer)
                val selectedState = ComposeBindings.collectAsStateWithLifecycle(model.selected, composer)
                val loadingState = ComposeBindings.collectAsStateWithLifecycle(model.loading, composer)
                // Search text, expansion and filter are saveable, so they outlive recomposition
                // and saved-state restoration, while query and results come from the model.
                val searchText = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, PickerStateFactories.searchText, composer, 3080, 6) as MutableState<*>
                val expanded = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, PickerStateFactories.expanded, composer, 3080, 6) as MutableState<*>
                val filter = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, PickerStateFactories.filter, composer, 3080, 6) as MutableState<*>
                val entries = Catalog.entries
                val loadKey = Marker.INSTANCE
                // The key is Marker.INSTANCE, not a state value, so PickerLoadEffect is not
                // restarted when query, results or selection change.
                ComposeRuntime.launchedEffect(composer, PickerLoadEffect(model, null), loadKey)
                val background = (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).backgroundColor
                val topBar = PickerComposables.topBar
                val content = PickerContent(
                    searchText, model, filter, expanded, entries, resultsState, queryState, selectedState,
                    loadingState, onSelected
                )
                // The content lambda is built on every composition but remembered under a fixed
                // key; its captured states drive the list and selection.
                Scaffolds.scaffold(
                    null, topBar, null, null, null, 0, background, 0L, null,
                    ComposableLambdas.remember(1507711577, composer, content), composer, 805306416, 445
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives the original changed flags, onSelected and the
                // resolved model.
                scope.updateBlock = PickerRestart(changed, 10, onSelected, resolved)
            }
        }

        /**
         * Renders the account screen. It collects seven model flows and holds local edit inputs
         * and flags. It can show three independent dialogs (error, delete confirmation, pending
         * request) and then lays out a Scaffold with a snackbar slot and the account content.
         */
        @JvmStatic
        fun accountScreen(viewModel: AccountViewModel?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-686598178)
            var resolved = viewModel
            if (((changed or 2) and 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = checkNotNull(LocalOwners.current(composer)) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    val factory = HiltFactories.create(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else DefaultExtras.EMPTY
                    val created = ComposeBindings.viewModel(AccountViewModel::class.java, owner, null, factory, extras, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                    resolved = created as AccountViewModel
                }
                composer.endDefaults()
                val model = resolved!!
                val uiState = ComposeRuntime.collectAsState(model.uiState, composer, 8)
                val nameState = ComposeRuntime.collectAsState(model.name, composer, 8)
                val emailState = ComposeRuntime.collectAsState(model.email, composer, 8)
                val phoneState = ComposeRuntime.collectAsState(model.phone, composer, 8)
                val avatarState = ComposeRuntime.collectAsState(model.avatar, composer, 8)
                val verifiedState = ComposeRuntime.collectAsState(model.verified, composer, 8)
                val deletingState = ComposeRuntime.collectAsState(model.deleting, composer, 8)
                // Loading is derived on each composition by checking the current UI state's type
                // against AccountLoading, so no separate flag can fall out of step.
                val isLoading = uiState.value is AccountLoading
                composer.startReplaceGroup(-2093018137)
                // The name, email and phone inputs start as empty strings and use plain remember.
                // Unlike deleteDialogVisible, they are not restored from saved state.
                var nameInputSlot = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (nameInputSlot === empty) {
                    nameInputSlot = ComposeRuntime.mutableStateOf("")
                    composer.updateRememberedValue(nameInputSlot)
                }
                val nameInput = nameInputSlot as MutableState<*>
                var emailInputSlot = ComposerSteps.nextRemembered(-2093016377, composer, false)
                if (emailInputSlot === empty) {
                    emailInputSlot = ComposeRuntime.mutableStateOf("")
                    composer.updateRememberedValue(emailInputSlot)
                }
                val emailInput = emailInputSlot as MutableState<*>
                var phoneInputSlot = ComposerSteps.nextRemembered(-2093014489, composer, false)
                if (phoneInputSlot === empty) {
                    phoneInputSlot = ComposeRuntime.mutableStateOf("")
                    composer.updateRememberedValue(phoneInputSlot)
                }
                val phoneInput = phoneInputSlot as MutableState<*>
                var editingSlot = ComposerSteps.nextRemembered(-2093012598, composer, false)
                if (editingSlot === empty) {
                    editingSlot = ComposeRuntime.mutableStateOf(false)
                    composer.updateRememberedValue(editingSlot)
                }
                val editing = editingSlot as MutableState<*>
                var errorSlot = ComposerSteps.nextRemembered(-2093010606, composer, false)
                if (errorSlot === empty) {
                    errorSlot = ComposeRuntime.mutableStateOf(null)
                    composer.updateRememberedValue(errorSlot)
                }
                val errorMessage = errorSlot as MutableState<*>
                composer.endGroup(false)
                // Only the delete-dialog flag is saveable, so a confirmation that was open is
                // shown again after saved-state restoration.
                val deleteDialogVisible = SharedUtils.rememberSaveable(arrayOf<Any>(), null, null, AccountStateFactories.deleteDialogVisible, composer, 3080, 6) as MutableState<*>
                composer.startReplaceGroup(-2093003557)
                var requestSlot = composer.rememberedValue()
                if (requestSlot === empty) {
                    requestSlot = ComposeRuntime.mutableStateOf(null)
                    composer.updateRememberedValue(requestSlot)
                }
                val pendingRequest = requestSlot as MutableState<*>
                var snackbarSlot = ComposerSteps.nextRemembered(-2092991288, composer, false)
                if (snackbarSlot === empty) {
                    // The SnackbarState is remembered once and shared by AccountEffect, which can
                    // show messages, and by the Scaffold's snackbar slot, which displays them.
                    snackbarSlot = SnackbarState()
                    composer.updateRememberedValue(snackbarSlot)
                }
                val snackbarState = snackbarSlot as SnackbarState
                composer.endGroup(false)
                // The error text is resolved here during composition, because the effect below
                // cannot read resources through the composer itself.
                val errorText = ComposeSupport.stringResource(2131886486, composer)
                val currentState = uiState.value
                // Keyed on the current UI state, so every state change restarts AccountEffect with
                // the snackbar, the model, the resolved text and the UI state.
                ComposeRuntime.launchedEffect(composer, AccountEffect(snackbarState, model, errorText, uiState, null), currentState)
                val error = errorMessage.value as String?
                composer.startReplaceGroup(-2092967630)
                // A non-null error message opens the error dialog; its remembered dismiss action
                // holds errorMessage, so dismissing can reset it.
                if (error != null) {
                    composer.startReplaceGroup(1521022305)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = DismissActions(errorMessage, 1)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<*>
                    composer.endGroup(false)
                    Dialogs.alertDialog(
                        onDismiss,
                        ComposableLambdas.remember(-1865882072, composer, ErrorConfirm(model, error, errorMessage, 28)),
                        null,
                        ComposableLambdas.remember(-1338488022, composer, DialogSlots(errorMessage, 22)),
                        null, AccountComposables.errorTitle, AccountComposables.errorText, null,
                        0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276
                    )
                }
                // The delete confirmation is shown while deleteDialogVisible reads true. The cast
                // to Boolean requires that saveable state to hold a Boolean.
                if (GroupSteps.endAndRead(composer, false, -2092944598, deleteDialogVisible) as Boolean) {
                    composer.startReplaceGroup(-2092942876)
                    val dialogChanged = composer.changed(deleteDialogVisible)
                    var dismissSlot = composer.rememberedValue()
                    // Unlike the other dismiss actions, this one is rebuilt whenever the
                    // deleteDialogVisible state object changes, not just on first composition.
                    if (dialogChanged || dismissSlot === empty) {
                        dismissSlot = DismissActions(deleteDialogVisible, 3)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<*>
                    composer.endGroup(false)
                    Dialogs.alertDialog(
                        onDismiss,
                        ComposableLambdas.remember(319760625, composer, ConfirmButtonContent(model, 8, deleteDialogVisible)),
                        null,
                        ComposableLambdas.remember(994920751, composer, DialogSlots(deleteDialogVisible, 23)),
                        null, AccountComposables.deleteTitle, AccountComposables.deleteText, null,
                        0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276
                    )
                }
                composer.endGroup(false)
                val request = pendingRequest.value
                composer.startReplaceGroup(-2092915041)
                // A non-null pending request opens a third dialog. Its confirm action receives the
                // request, the model, the pending-request state and the deleting state, and its
                // body text is built from the request.
                if (request != null) {
                    composer.startReplaceGroup(1521074493)
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot === empty) {
                        dismissSlot = DismissActions(pendingRequest, 5)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    val onDismiss = dismissSlot as Function0<*>
                    composer.endGroup(false)
                    val confirm = ComposableLambdas.remember(-287316824, composer, DialogConfirm(request, model, pendingRequest, deletingState, 6))
                    val dismiss = ComposableLambdas.remember(1236445798, composer, DialogSlots(pendingRequest, 24))
                    val requestTitle = AccountComposables.requestTitle
                    val requestText = ComposableLambdas.remember(-772877565, composer, RequestText(request, 1))
                    Dialogs.alertDialog(
                        onDismiss, confirm, null, dismiss, null, requestTitle, requestText, null,
                        0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276
                    )
                }
                composer.endGroup(false)
                val background = (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).backgroundColor
                // The snackbar slot is filled here, unlike the other screens, which is why the
                // Scaffold gets different trailing mask values (805309488, 437).
                Scaffolds.scaffold(
                    null, AccountComposables.topBar, null,
                    ComposableLambdas.remember(502664612, composer, SnackbarSlot(snackbarState, 8)),
                    null, 0, background, 0L, null,
                    ComposableLambdas.remember(
                        510797805, composer,
                        AccountContent(
                            isLoading, nameInput, uiState, editing, model, emailInput, phoneInput, nameState,
                            errorMessage, deleteDialogVisible, verifiedState, emailState, phoneState, deletingState,
                            pendingRequest, avatarState
                        )
                    ),
                    composer, 805309488, 437
                )
            }
            // The update block receives the resolved model and the original changed flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RestartActions(resolved, changed, 15)
            }
        }

        /**
         * Builds the [SemanticsNode] for [layoutNode] from the first semantics modifier in its
         * modifier chain.
         */
        @JvmStatic
        fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
            // The search starts at the head of the layout node's modifier node chain and moves
            // down through child links.
            var node = layoutNode.nodes.head
            var found: SemanticsModifierNode? = null
            // The aggregate set covers this node and every node below it. If kind bit 8 is absent,
            // no node in the chain can match and the walk is skipped entirely.
            if ((node.aggregateChildKindSet and 8) != 0) {
                outer@ while (node != null) {
                    // Only nodes whose own kindSet has bit 8 are inspected in depth; others are
                    // passed over, but the walk continues down the chain.
                    if ((node.kindSet and 8) != 0) {
                        var current: ModifierNode? = node
                        var stack: MutableVector? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                found = current
                                break@outer
                            }
                            // A delegating node may hide the match among its delegates. Those
                            // carrying bit 8 are walked in order through their child links.
                            if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        // The first matching delegate replaces current directly.
                                        // From the second one on, the pending current and each
                                        // further match are pushed, so none is lost. For example,
                                        // two matching delegates push both and leave current null.
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                // The stack is allocated only when a node has two or
                                                // more matching delegates, with room for 16 entries.
                                                stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one matching delegate, the loop restarts on it
                                // without touching the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Otherwise the next pending node is taken from the stack through
                            // NodeKinds.pop, and the inner loop ends once that yields null.
                            current = NodeKinds.pop(stack)
                        }
                    }
                    // The outer walk stops as soon as nothing at or below the current node has bit
                    // 8, even if child links continue.
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // If no SemanticsModifierNode was found, found is still null and !! throws
            // NullPointerException. Callers must pass a layout node that has one.
            val semanticsModifier = (found!! as ModifierNode).node
            val collapsed = layoutNode.collapsedSemantics()
            // The layout node's collapsed semantics are used when present; otherwise the
            // SemanticsNode gets a fresh empty SemanticsConfiguration.
            val config = collapsed ?: SemanticsConfiguration()
            return SemanticsNode(semanticsModifier, mergingEnabled, layoutNode, config)
        }

        /**
         * Casts the state's value to EditorEvent, so the call throws if the value is null or of
         * another type.
         */
        @JvmStatic
        fun unwrapState(it: State<*>): EditorEvent {
            return it.value as EditorEvent
        }

        /**
         * Emits a card for a task form with the click action wired into its modifier. The body
         * comes from a remembered CardContent lambda that receives the form.
         */
        @JvmStatic
        fun taskFormCard(form: TaskForm?, onClick: ClickAction?, composer: Composer, changed: Int) {
            composer.startRestartGroup(1041152814)
            // There is no skip check on changed, so every time this function runs the card is
            // emitted again with the current form and click action.
            ComposeBindings.card(
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f), false, null, null, onClick, 7
                ),
                null, null, 0.0f, null,
                ComposableLambdas.remember(-617308569, composer, CardContent(3, form)),
                composer, 196608, 30
            )
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CardRestart(form, onClick, changed, 3)
            }
        }

        /**
         * Casts the state's value to Boolean, so the call throws if the value is null or of
         * another type.
         */
        @JvmStatic
        fun getBooleanValue(it: MutableState<*>): Boolean {
            return it.value as Boolean
        }

        /**
         * Emits a row holding a 20dp circular progress indicator and a text line from a string
         * resource. It creates or reuses the layout node directly through the composer.
         */
        @JvmStatic
        fun loadingRow(changed: Int, composer: Composer) {
            composer.startRestartGroup(470180657)
            // Only changed == 0 allows skipping. Any nonzero flag value makes the row be emitted
            // again.
            if (changed == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val plainModifier = Modifier
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.e(plainModifier, 1.0f), 0.0f, 8, 1
                )
                // The measure policy spaces children 12 apart and centers them vertically; it is
                // built before the node so it can be applied right after the node is created.
                val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(12), Alignments.centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = ComposeUiNodes.nodeFactory
                // Nodes can only be emitted when the composer's applier is an Applier; otherwise
                // ComposeRuntime.invalidApplier is called and the function throws.
                if (composer.applier !is Applier) {
                    ComposeRuntime.invalidApplier()
                    throw NullPointerException()
                }
                // When inserting, a new node comes from the node factory; on recomposition, the
                // existing node is reused. The setters below then apply to that node in either
                // case.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.set(composer, ComposeUiNodes.setMeasurePolicy, measurePolicy)
                ComposeRuntime.set(composer, ComposeUiNodes.setLocalMap, localMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                // The composite key hash is pushed through NodeSteps.setCompositeKeyHash only when
                // inserting or when the remembered value differs, so an unchanged hash costs one
                // comparison.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeSteps.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeRuntime.set(composer, ComposeUiNodes.setModifier, materialized)
                // The indicator and the text are emitted between node start and end, which makes
                // them children of this row node.
                Progress.circularIndicator(androidx.compose.foundation.layout.d_2.g(plainModifier, 20), 0L, 2, 0L, 0, composer, 390, 26)
                val text = ComposeSupport.stringResource(2131886479, composer)
                val style = (composer.consume(TypographyLocals.localTypography) as Typography).bodyStyle
                TextViews.text(
                    text, null, (composer.consume(ColorSchemes.localColorScheme) as ColorScheme).onBackgroundColor,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65530
                )
                // endGroup(true) closes the node group opened by startReusableNode; ending it
                // without the node flag would leave the slot table unbalanced.
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = RowRestart(changed, 27)
            }
        }

        /**
         * Swaps the bits of [state] selected by [steps] with the bits [shift] positions above them.
         */
        @JvmStatic
        fun xorShift(state: Long, steps: Long, shift: Int): Long {
            // This is a delta swap. Worked example: state = 0b10, steps = 0b01, shift = 1. Then
            // mask = 0b01 xor 0b10 = 0b11 and mix = 0b01, so the result is 0b10 xor (0b01 xor
            // 0b10) = 0b01, and bit 1 has moved to bit 0.
            val mask = (state ushr shift) xor state
            val mix = steps and mask
            return state xor (mix xor (mix shl shift))
        }

        /**
         * Resources.getDimension returns pixels, and dividing by the current density converts them
         * back to dp. For example, 48px at density 3.0 gives 16f.
         */
        @JvmStatic
        fun getDimensionDp(resourceId: Int, composer: Composer): Float {
            val density = composer.consume(CompositionLocals.localDensity) as Density
            val dimension = ResourceAccess.resources(composer).getDimension(resourceId)
            return dimension / density.density()
        }

        @JvmStatic
        fun areEqual(a: Int, b: Int): Boolean = a == b

        /**
         * Formats a timestamp with the given [pattern], caching the localized pattern keyed on
         * pattern + locale.
         */
        @JvmStatic
        fun formatCachedDate(timeMs: Long, pattern: String, locale: Locale, cache: MutableMap<String, Any>): String {
            // The key joins "S:", the skeleton and the language tag. For example, pattern "yMMMd"
            // with locale en-US gives "S:yMMMden-US".
            val key = "S:$pattern${locale.toLanguageTag()}"

            // DateFormat.getBestDateTimePattern runs only on a cache miss; later calls for the
            // same pattern and locale reuse the stored localized pattern.
            val localizedPattern = cache.getOrPut(key) {
                DateFormat.getBestDateTimePattern(
                    locale,
                    pattern
                )
            }

            // The localized pattern and the same cache map are handed to DateFormatter.format, so
            // it can share cached entries with this function.
            return DateFormatter.format(
                timeMs,
                localizedPattern.toString(),
                locale,
                cache
            )
        }

        /**
         * Returns the first semantics modifier of [layoutNode] that merges its descendants, or
         * `null` if there is none.
         */
        @JvmStatic
        fun findMergingSemanticsNode(layoutNode: LayoutNode): SemanticsModifierNode? {
            // This walk is the same as in createSemanticsNode, but a SemanticsModifierNode only
            // ends the search when it merges its descendants.
            var node = layoutNode.nodes.head
            var found: SemanticsModifierNode? = null
            if ((node.aggregateChildKindSet and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.kindSet and 8) != 0) {
                        var current: ModifierNode? = node
                        var stack: MutableVector? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                // A semantics node that does not merge is not descended into. The
                                // walk falls through to the stack and later chain nodes.
                                if (current.mergesDescendants()) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeKinds.pop(stack)
                        }
                    }
                    if ((node.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Unlike createSemanticsNode, a miss returns null instead of throwing.
            return found
        }

        /**
         * Applies the system font weight adjustment to a typeface. It returns null whenever there
         * is nothing to apply, so callers keep their original typeface in that case.
         */
        @JvmStatic
        fun applyFontWeightAdjustment(configuration: Configuration, typeface: Typeface?): Typeface? {
            // Configuration.fontWeightAdjustment exists only from API 31, so older devices always
            // get null.
            if (Build.VERSION.SDK_INT < 31) return null
            val adj = configuration.fontWeightAdjustment
            // Int.MAX_VALUE is the platform's undefined value and 0 means no adjustment; both skip
            // creating a new typeface.
            if (adj == Int.MAX_VALUE || adj == 0) return null
            val tf = typeface ?: return null
            // The adjusted weight is clamped to 1–1000. For example, 400 + 300 gives 700, and 800
            // + 300 = 1100 is clamped to 1000.
            val targetWeight = Ranges.clamp(adj + tf.weight, 1, 1000)
            // The new typeface keeps the original's italic flag and changes only its weight.
            return Typeface.create(tf, targetWeight, tf.isItalic)
        }
    }

    /**
     * These three instance hooks are left for subclasses; the companion holds no instance, so none
     * of its helpers call them.
     */
    abstract fun onResult(result: ResultEvent)
    abstract fun onError(error: Throwable)
    abstract fun drawPoint(canvas: DrawingSurface, point: Float, value: Float)
}
