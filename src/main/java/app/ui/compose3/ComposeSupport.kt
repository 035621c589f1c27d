/*
 * Builds and caches vector icons, turns drawable resources into painters, reads motion easing from
 * the theme, offers small coroutine-context and continuation helpers, and composes screens,
 * buttons, sheets, dialogs, rows and cards. Most composables follow one protocol: open a restart
 * group with a fixed key, merge the caller's changed bits with the composer's own comparisons into
 * a dirty mask, skip when the mask shows nothing changed, otherwise emit children, then close the
 * group and register a restart object built from the arguments. Screen composables get their view
 * model from the current store owner when defaults are not valid, collect its flows into state and
 * pass that state to a scaffold content lambda. Each icon getter reads its companion cache field
 * first and only on a miss builds the icon from path commands and stores it there. The instance
 * side leaves font callbacks and client construction to subclasses.
 */
package app.ui.compose3

import android.animation.TimeInterpolator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Path
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import animation.AnimatedValue
import animation.AnimationValueState
import animation.VectorConverters
import apiclient.ApiClient
import apiclient.ConnectedCallback
import apiclient.FailureCallback
import borders.BorderSpec
import buttons.ButtonRestart
import callbacks.SheetActions
import checks.Requirements
import clientsettings.ClientSettings
import components.ComponentKit
import components.SurfaceKit
import composeinternals.InternalOps
import content.ButtonContent
import content.DropdownRestart
import continuations.BaseContinuationImpl
import continuations.ContinuationImpl
import coroutines.ContextCombiner
import coroutines.ContextElement
import coroutines.ContextKey
import coroutines.Continuation
import coroutines.CoroutineContext
import coroutines.EmptyContext
import coroutinesupport.ContextResumeContinuation
import coroutinesupport.ContextStartContinuation
import coroutinesupport.CoroutineStates
import coroutinesupport.RestrictedResumeContinuation
import coroutinesupport.RestrictedStartContinuation
import detailcards.DetailCardRestart
import dialogtext.DialogText
import emoji.EmojiFontConfig
import emoji.FontRequestLoader
import app.friends.ParcelException
import fonts.FontRequestSpec
import functions.Action
import functions.BinaryFunction
import functions.TernaryFunction
import graphics.BitmapImage
import graphics.ColorSpec
import graphics.ColorValue
import graphics.OutlineShape
import graphics.PaintBrush
import graphics.ShaderBackedBrush
import graphics.SolidBrush
import handlers.OptionSelectHandler
import handlers.StatusRestart
import app.ui.compose3.ComposeHelpers
import interaction.FocusInteraction
import interaction.HoverInteraction
import interaction.Interaction
import payments.sheet.InteractionSource
import interaction.PressInteraction
import interactionsupport.InteractionSources
import interpolation.InterpolatorFactory
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxContent
import layout.Boxes
import layout.Columns
import layout.PaddingSpec
import layout.Rows
import layout.Spacers
import layoutchecks.ArgumentChecks
import link.LinkConfiguration
import link.LinkConfigurationCoordinator
import linkstate.LinkAccountState
import linkui.LinkSignupRestart
import listbuilders.GrowableList
import listutil.ListCopies
import material.ButtonColorSet
import material.ButtonElevationSpec
import material.ButtonPresets
import material.ButtonSemantics
import material.DefaultContent
import material.ElevationAnimator
import material.HostState
import material.InteractionCollector
import material.LayerHostState
import material.LayerItem
import material.LayeredBoxRestart
import material.PathStart
import material.ShapeSet
import material.ShapeSetLocal
import material.StateHostEffect
import models.OrderDetail
import models.OrderRecord
import navigation.NavActions
import navigation.NavFactories
import navigation.ScreenNavigator
import navigation.ScreenRoute
import node.UiNodeSetters
import orders.DetailAction
import orders.HistoryDefaults
import orders.HistoryTitles
import orders.HistoryViewModel
import orders.OptionsSheetContent
import orders.OptionsSheetState
import orders.OrderCardContent
import orders.OrdersTitles
import orders.OrdersViewModel
import orders.SheetSavers
import orders.StateToggle
import orders.SummaryTitles
import orders.SummaryViewModel
import org.xmlpull.v1.XmlPullParserException
import painter.BitmapImagePainter
import painter.ImagePainter
import pairs.KeyValuePair
import pathdata.PathCommands
import pathnode.PathSegment
import pathparse.PathDataParser
import platform.FourArgRestart
import platform.PlatformLocals
import platform.PlatformService
import ranges.RangeMath
import app.keys.ImageVectorEntry
import resources.ResourceValueCache
import app.keys.ThemeKey
import resources.VectorCache
import restarts.MessagesRestart
import runtime.ComposerImpl
import runtime.ComposerMarkers
import runtime.MutableValueState
import runtime.NodeApplier
import runtime.RuntimeHelpers
import saveable.SaveableRemember
import screenparts.DetailCardContent
import screenparts.ScreenContent
import screenparts.SheetContent
import screenparts.SummaryContent
import screens.CardClickAction
import screens.DropdownContent
import screens.HeaderRestart
import screens.ItemsContent
import screens.LabelSemantics
import screens.OrderCardRestart
import semantics.SemanticsConfig
import semantics.SemanticsKey
import semantics.SemanticsModifiers
import sheets.SheetRestart
import signup.LinkSignupMode
import signup.SignupSavers
import signup.SignupViewModel
import signup.SignupViewModelFactory
import snackbars.SnackbarHostContent
import snapshots.StateList
import status.DialogSlot
import status.FormField
import status.FormFields
import status.MessageEffect
import status.MessagesTitles
import status.MessagesViewModel
import status.OrderDialogBody
import status.StatusTitles
import status.StatusViewModel
import status.ToggleRowRestart
import status.ToggleSemantics
import theme.AlertDialogComponent
import theme.BottomSheetComponent
import theme.ColorPalette
import theme.ColorPaletteLocal
import theme.DropdownBox
import theme.ScaffoldComponent
import theme.SnackbarState
import theme.TextComponent
import theme.TypographyLocal
import theme.TypographySet
import toggles.ExpandToggle
import ui.modifier.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import units.DpValue
import vector.ClipPathNode
import vector.ResourceStrings
import vector.VectorDefaults
import vector.VectorGroupNode
import vector.VectorIcon
import vector.VectorIconBuilder
import vector.VectorPainterHelper
import vector.VectorPathNode
import app.vector.AndroidVectorParser
import vectorattrs.VectorAttributes
import viewmodellocal.LocalOwnerAccess
import viewmodelextras.EmptyViewModelExtras
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern

abstract class ComposeSupport {

    /**
     * Subclasses must implement both callbacks; nothing in this file calls either of them, so when
     * and with which reason or typeface they fire is decided by the code that holds the subclass.
     */
    abstract fun onFontFailed(reason: Int)

    abstract fun onFontLoaded(typeface: Typeface?, synchronous: Boolean)

    /**
     * The default forwards every argument unchanged to buildClient, so a subclass may override
     * either method; one that overrides createClient alone never reaches buildClient at all.
     */
    open fun createClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        connectedCallback: ConnectedCallback,
        failureCallback: FailureCallback
    ): ApiClient {
        return buildClient(context, looper, settings, options, connectedCallback, failureCallback)
    }

    /**
     * Fallback that always throws UnsupportedOperationException; a subclass that keeps the
     * inherited createClient has to override this method or every client request fails at this
     * point.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        connectedCallback: ConnectedCallback,
        failureCallback: FailureCallback
    ): ApiClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    companion object {
        /**
         * Cache behind autoMirroredHelpOutlineIcon. Each cache field that a getter uses starts
         * null, is written by that getter on its first call and is then returned as-is, so the
         * icon is built once unless something writes the public field directly.
         */
        @JvmField
        var helpOutlineIconCache: VectorIcon? = null

        /**
         * Cache behind filledDateRangeIcon, filled on first use in the same way as
         * helpOutlineIconCache.
         */
        @JvmField
        var filledDateRangeIconCache: VectorIcon? = null

        /**
         * Cache behind outlinedAppsIcon, filled on first use in the same way as
         * helpOutlineIconCache.
         */
        @JvmField
        var outlinedAppsIconCache: VectorIcon? = null

        @JvmField
        var spareIconCache: VectorIcon? = null

        @JvmField
        var extraIconCache: VectorIcon? = null

        /**
         * Cache behind outlinedEmailIcon, filled on first use in the same way as
         * helpOutlineIconCache.
         */
        @JvmField
        var outlinedEmailIconCache: VectorIcon? = null

        @JvmField
        var reserveIconCache: VectorIcon? = null

        /**
         * Cache behind outlinedInfoIcon, filled on first use in the same way as
         * helpOutlineIconCache.
         */
        @JvmField
        var outlinedInfoIconCache: VectorIcon? = null

        /**
         * Cache behind outlinedMoreVertIcon, filled on first use in the same way as
         * helpOutlineIconCache.
         */
        @JvmField
        var outlinedMoreVertIconCache: VectorIcon? = null

        /**
         * Cache behind outlinedPersonSearchIcon, filled on first use in the same way as
         * helpOutlineIconCache.
         */
        @JvmField
        var outlinedPersonSearchIconCache: VectorIcon? = null

        @JvmField
        var auxIconCache: VectorIcon? = null

        @JvmField
        var additionalIconCache: VectorIcon? = null

        /**
         * Returns the cached icon or builds it: a builder with a 24 by 24 default size and
         * viewport, tint 0L, blend mode 0 and autoMirrored false gets one path of nine closed
         * subpaths, all filled with one black SolidBrush, and the built icon is stored in
         * outlinedAppsIconCache before it is returned.
         */
        @JvmStatic
        fun outlinedAppsIcon(): VectorIcon {
            // Fast path: after the first build every call returns the same instance and never
            // touches the builder again.
            val imageVector = outlinedAppsIconCache
            if (imageVector != null) {
                return imageVector
            }
            // The argument order matches the VectorIconBuilder call in painterResource: name,
            // default width, default height, viewport width, viewport height, tint, blend mode,
            // autoMirrored, then a final int.
            val builder = VectorIconBuilder("Outlined.Apps", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = VectorDefaults.defaultFillType
            val brush = SolidBrush(ColorValue.BLACK)
            // Each subpath traces a 4 by 4 square: the first starts at (4,8), goes right to (8,8),
            // up to (8,4), left to (4,4) and down 4 back to (4,8) before close. Its nine start
            // points put the squares in a three by three grid with left edges at x 4, 10 and 16
            // and top edges at y 4, 10 and 16.
            val pathBuilder = PathCommands(2).also {
                it.moveTo(4.0f, 8.0f)
                it.horizontalLineToRelative(4.0f)
                it.lineTo(8.0f, 4.0f)
                it.lineTo(4.0f, 4.0f)
                it.verticalLineToRelative(4.0f)
                it.close()
                it.moveTo(10.0f, 20.0f)
                it.horizontalLineToRelative(4.0f)
                it.verticalLineToRelative(-4.0f)
                it.horizontalLineToRelative(-4.0f)
                it.verticalLineToRelative(4.0f)
                it.close()
                it.moveTo(4.0f, 20.0f)
                it.horizontalLineToRelative(4.0f)
                it.verticalLineToRelative(-4.0f)
                it.lineTo(4.0f, 16.0f)
                it.verticalLineToRelative(4.0f)
                it.close()
                it.moveTo(4.0f, 14.0f)
                it.horizontalLineToRelative(4.0f)
                it.verticalLineToRelative(-4.0f)
                it.lineTo(4.0f, 10.0f)
                it.verticalLineToRelative(4.0f)
                it.close()
                it.moveTo(10.0f, 14.0f)
                it.horizontalLineToRelative(4.0f)
                it.verticalLineToRelative(-4.0f)
                it.horizontalLineToRelative(-4.0f)
                it.verticalLineToRelative(4.0f)
                it.close()
                it.moveTo(16.0f, 4.0f)
                it.verticalLineToRelative(4.0f)
                it.horizontalLineToRelative(4.0f)
                it.lineTo(20.0f, 4.0f)
                it.horizontalLineToRelative(-4.0f)
                it.close()
                it.moveTo(10.0f, 8.0f)
                it.horizontalLineToRelative(4.0f)
                it.lineTo(14.0f, 4.0f)
                it.horizontalLineToRelative(-4.0f)
                it.verticalLineToRelative(4.0f)
                it.close()
                it.moveTo(16.0f, 14.0f)
                it.horizontalLineToRelative(4.0f)
                it.verticalLineToRelative(-4.0f)
                it.horizontalLineToRelative(-4.0f)
                it.verticalLineToRelative(4.0f)
                it.close()
                it.moveTo(16.0f, 20.0f)
                it.horizontalLineToRelative(4.0f)
                it.verticalLineToRelative(-4.0f)
                it.horizontalLineToRelative(-4.0f)
                it.verticalLineToRelative(4.0f)
                it.close()
            }
            // addPath receives the raw node list and the fill brush; the cast throws
            // ClassCastException if nodes is not backed by an ArrayList.
            VectorIconBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, brush)
            // also writes the cache before returning, so the caller and every later call see the
            // same built object.
            return builder.build().also { outlinedAppsIconCache = it }
        }

        @JvmStatic
        fun loadSuspendedMarker() {
            val marker = CoroutineStates.COROUTINE_SUSPENDED
        }

        /**
         * Same lazy build as outlinedAppsIcon with one path of five subpaths. Tracing the commands
         * gives three 2 by 2 squares spanning y 11 to 13 with left edges at x 7, 11 and 15, an
         * outline with curved corners running from (19,4) around the 3 to 21 range, and an inner
         * rectangle from (5,9) to (19,20).
         */
        @JvmStatic
        fun filledDateRangeIcon(): VectorIcon {
            val imageVector = filledDateRangeIconCache
            if (imageVector != null) {
                return imageVector
            }
            val builder = VectorIconBuilder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = VectorDefaults.defaultFillType
            val brush = SolidBrush(ColorValue.BLACK)
            val pathBuilder = PathCommands(2).also {
                it.moveTo(9.0f, 11.0f)
                it.lineTo(7.0f, 11.0f)
                it.verticalLineToRelative(2.0f)
                it.horizontalLineToRelative(2.0f)
                it.verticalLineToRelative(-2.0f)
                it.close()
                it.moveTo(13.0f, 11.0f)
                it.horizontalLineToRelative(-2.0f)
                it.verticalLineToRelative(2.0f)
                it.horizontalLineToRelative(2.0f)
                it.verticalLineToRelative(-2.0f)
                it.close()
                it.moveTo(17.0f, 11.0f)
                it.horizontalLineToRelative(-2.0f)
                it.verticalLineToRelative(2.0f)
                it.horizontalLineToRelative(2.0f)
                it.verticalLineToRelative(-2.0f)
                it.close()
                it.moveTo(19.0f, 4.0f)
                it.horizontalLineToRelative(-1.0f)
                it.lineTo(18.0f, 2.0f)
                it.horizontalLineToRelative(-2.0f)
                it.verticalLineToRelative(2.0f)
                it.lineTo(8.0f, 4.0f)
                it.lineTo(8.0f, 2.0f)
                it.lineTo(6.0f, 2.0f)
                it.verticalLineToRelative(2.0f)
                it.lineTo(5.0f, 4.0f)
                // Relative curves take two control offsets and an end offset from the current
                // point; from (5,4) the end offset (-1.99, 2.0) lands at about (3.01, 6), where
                // the absolute lineTo(3, 20) continues.
                it.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                it.lineTo(3.0f, 20.0f)
                it.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                it.horizontalLineToRelative(14.0f)
                it.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                it.lineTo(21.0f, 6.0f)
                it.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                it.close()
                it.moveTo(19.0f, 20.0f)
                it.lineTo(5.0f, 20.0f)
                it.lineTo(5.0f, 9.0f)
                it.horizontalLineToRelative(14.0f)
                it.verticalLineToRelative(11.0f)
                it.close()
            }
            VectorIconBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, brush)
            return builder.build().also { filledDateRangeIconCache = it }
        }

        /**
         * Same lazy build, but the path starts from PathStart.startAt(22, 6) instead of
         * PathCommands(2) plus moveTo; the remaining subpaths begin with explicit moveTo calls at
         * (20,6) and (20,18).
         */
        @JvmStatic
        fun outlinedEmailIcon(): VectorIcon {
            val imageVector = outlinedEmailIconCache
            if (imageVector != null) {
                return imageVector
            }
            val builder = VectorIconBuilder("Outlined.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = VectorDefaults.defaultFillType
            val brush = SolidBrush(ColorValue.BLACK)
            val pathBuilder = PathStart.startAt(22.0f, 6.0f).also {
                it.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                it.lineTo(4.0f, 4.0f)
                it.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                it.verticalLineToRelative(12.0f)
                it.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                it.horizontalLineToRelative(16.0f)
                it.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                it.lineTo(22.0f, 6.0f)
                it.close()
                it.moveTo(20.0f, 6.0f)
                // From (20,6) the relative lines reach (12,11) and then (4,6), and the horizontal
                // 16 returns to (20,6), closing a triangle inside the outer rounded rectangle.
                it.lineToRelative(-8.0f, 5.0f)
                it.lineToRelative(-8.0f, -5.0f)
                it.horizontalLineToRelative(16.0f)
                it.close()
                it.moveTo(20.0f, 18.0f)
                it.lineTo(4.0f, 18.0f)
                it.lineTo(4.0f, 8.0f)
                it.lineToRelative(8.0f, 5.0f)
                it.lineToRelative(8.0f, -5.0f)
                it.verticalLineToRelative(10.0f)
                it.close()
            }
            VectorIconBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, brush)
            return builder.build().also { outlinedEmailIconCache = it }
        }

        /**
         * The only icon here built with autoMirrored true, the eighth builder argument. Its path
         * holds a 2 by 2 square from (11,16) to (13,18), an outer ring of four curves with radius
         * 10 around (12,12), an inner ring of radius 8, and a curved stroke above the square.
         */
        @JvmStatic
        fun autoMirroredHelpOutlineIcon(): VectorIcon {
            val imageVector = helpOutlineIconCache
            if (imageVector != null) {
                return imageVector
            }
            val builder = VectorIconBuilder("AutoMirrored.Outlined.HelpOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
            val defaultFillType = VectorDefaults.defaultFillType
            val brush = SolidBrush(ColorValue.BLACK)
            val pathBuilder = PathCommands(2).also {
                it.moveTo(11.0f, 18.0f)
                it.horizontalLineToRelative(2.0f)
                it.verticalLineToRelative(-2.0f)
                it.horizontalLineToRelative(-2.0f)
                it.verticalLineToRelative(2.0f)
                it.close()
                it.moveTo(12.0f, 2.0f)
                it.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                // A reflective curve mirrors the previous curve's second control point to get its
                // first, so only one control point and the end are given; from (2,12) the relative
                // end (10,10) lands on (12,22).
                it.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                it.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                it.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                it.close()
                it.moveTo(12.0f, 20.0f)
                it.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                it.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                it.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                it.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                it.close()
                it.moveTo(12.0f, 6.0f)
                it.curveToRelative(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f)
                it.horizontalLineToRelative(2.0f)
                it.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                it.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
                it.curveToRelative(0.0f, 2.0f, -3.0f, 1.75f, -3.0f, 5.0f)
                it.horizontalLineToRelative(2.0f)
                it.curveToRelative(0.0f, -2.25f, 3.0f, -2.5f, 3.0f, -5.0f)
                it.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                it.close()
            }
            VectorIconBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, brush)
            return builder.build().also { helpOutlineIconCache = it }
        }

        /**
         * Same lazy build, with two 2-wide rectangles, (11,7) to (13,9) and (11,11) to (13,17),
         * drawn over the same pair of radius 10 and radius 8 rings as the help icon; autoMirrored
         * is false.
         */
        @JvmStatic
        fun outlinedInfoIcon(): VectorIcon {
            val imageVector = outlinedInfoIconCache
            if (imageVector != null) {
                return imageVector
            }
            val builder = VectorIconBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = VectorDefaults.defaultFillType
            val brush = SolidBrush(ColorValue.BLACK)
            val pathBuilder = PathCommands(2).also {
                it.moveTo(11.0f, 7.0f)
                it.horizontalLineToRelative(2.0f)
                it.verticalLineToRelative(2.0f)
                it.horizontalLineToRelative(-2.0f)
                it.close()
                it.moveTo(11.0f, 11.0f)
                it.horizontalLineToRelative(2.0f)
                it.verticalLineToRelative(6.0f)
                it.horizontalLineToRelative(-2.0f)
                it.close()
                it.moveTo(12.0f, 2.0f)
                it.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                it.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                it.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                it.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                it.close()
                it.moveTo(12.0f, 20.0f)
                it.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                it.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                it.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                it.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                it.close()
            }
            VectorIconBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, brush)
            return builder.build().also { outlinedInfoIconCache = it }
        }

        /**
         * Reads one comma-split piece as a float and checks an inclusive range: 0 and 1 pass,
         * while -0.1 or 1.5 throw IllegalArgumentException with the value in the message. A
         * non-numeric piece makes toFloat throw NumberFormatException before the range test.
         */
        @JvmStatic
        fun parseControlPoint(parts: Array<String>, index: Int): Float {
            val parseFloat = parts[index].toFloat()
            if (parseFloat < 0.0f || parseFloat > 1.0f) {
                throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                        + parseFloat)
            }
            return parseFloat
        }

        /**
         * Same lazy build with three closed subpaths of four curves each, every one a ring of
         * radius 2; tracing the start points and offsets puts their centres at (12,6), (12,12) and
         * (12,18).
         */
        @JvmStatic
        fun outlinedMoreVertIcon(): VectorIcon {
            val imageVector = outlinedMoreVertIconCache
            if (imageVector != null) {
                return imageVector
            }
            val builder = VectorIconBuilder("Outlined.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = VectorDefaults.defaultFillType
            val brush = SolidBrush(ColorValue.BLACK)
            val pathBuilder = PathStart.startAt(12.0f, 8.0f).also {
                it.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                it.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                it.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                it.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                it.close()
                it.moveTo(12.0f, 10.0f)
                it.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                it.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                it.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                it.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                it.close()
                it.moveTo(12.0f, 16.0f)
                it.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                it.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                it.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                it.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                it.close()
            }
            VectorIconBuilder.addPath(builder, pathBuilder.nodes as ArrayList<*>, brush)
            return builder.build().also { outlinedMoreVertIconCache = it }
        }

        /**
         * Returns whatever config.entries stores for key, or null when nothing is stored; a key
         * mapped to null and a key never stored give the same result.
         */
        @JvmStatic
        fun getSemanticsValue(config: SemanticsConfig, key: SemanticsKey): Any? {
            val value = config.entries.get(key)
            return if (value == null) null else value
        }

        /**
         * Unlike the other getters it adds three separate paths, each with its own black
         * SolidBrush: rings of radius 4 and 2 around (10,8), a shape spanning y 14.01 to 20
         * starting at (4,18), and a ring around (16,16) whose outline extends to (20.59,22) and
         * (22,20.59).
         */
        @JvmStatic
        fun outlinedPersonSearchIcon(): VectorIcon {
            val imageVector = outlinedPersonSearchIconCache
            if (imageVector != null) {
                return imageVector
            }
            val builder = VectorIconBuilder("Outlined.PersonSearch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = VectorDefaults.defaultFillType
            val black = ColorValue.BLACK
            val brush = SolidBrush(black)
            val headPath = PathStart.startAt(10.0f, 12.0f).also {
                it.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
                it.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                it.reflectiveCurveTo(6.0f, 5.79f, 6.0f, 8.0f)
                it.curveTo(6.0f, 10.21f, 7.79f, 12.0f, 10.0f, 12.0f)
                it.close()
                it.moveTo(10.0f, 6.0f)
                it.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                it.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                it.reflectiveCurveTo(8.0f, 9.1f, 8.0f, 8.0f)
                it.curveTo(8.0f, 6.9f, 8.9f, 6.0f, 10.0f, 6.0f)
                it.close()
            }
            VectorIconBuilder.addPath(builder, headPath.nodes as ArrayList<*>, brush)
            val bodyBrush = SolidBrush(black)
            val bodyPath = PathStart.startAt(4.0f, 18.0f).also {
                it.curveToRelative(0.22f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f)
                it.curveToRelative(0.0f, -0.7f, 0.13f, -1.37f, 0.35f, -1.99f)
                it.curveTo(7.62f, 13.91f, 2.0f, 15.27f, 2.0f, 18.0f)
                it.verticalLineToRelative(2.0f)
                it.horizontalLineToRelative(9.54f)
                it.curveToRelative(-0.52f, -0.58f, -0.93f, -1.25f, -1.19f, -2.0f)
                it.horizontalLineTo(4.0f)
                it.close()
            }
            VectorIconBuilder.addPath(builder, bodyPath.nodes as ArrayList<*>, bodyBrush)
            val magnifierBrush = SolidBrush(black)
            val magnifierPath = PathStart.startAt(19.43f, 18.02f).also {
                it.curveTo(19.79f, 17.43f, 20.0f, 16.74f, 20.0f, 16.0f)
                it.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                it.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f)
                it.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
                it.curveToRelative(0.74f, 0.0f, 1.43f, -0.22f, 2.02f, -0.57f)
                it.curveToRelative(0.93f, 0.93f, 1.62f, 1.62f, 2.57f, 2.57f)
                it.lineTo(22.0f, 20.59f)
                it.curveTo(20.5f, 19.09f, 21.21f, 19.79f, 19.43f, 18.02f)
                it.close()
                it.moveTo(16.0f, 18.0f)
                it.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                it.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                it.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
                it.curveTo(18.0f, 17.1f, 17.1f, 18.0f, 16.0f, 18.0f)
                it.close()
            }
            VectorIconBuilder.addPath(builder, magnifierPath.nodes as ArrayList<*>, magnifierBrush)
            return builder.build().also { outlinedPersonSearchIconCache = it }
        }

        /**
         * Only a ContinuationImpl can be intercepted here, and its intercepted() result is used
         * when it is non-null. Any other continuation, or a null result, is returned unchanged.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            var result = continuation
            val impl: ContinuationImpl? = if (result is ContinuationImpl) result else null
            if (impl != null) {
                val interceptedContinuation = impl.intercepted()
                if (interceptedContinuation != null) {
                    result = interceptedContinuation
                }
            }
            return result
        }

        /**
         * Matches the full form type(...): for type "path", "path(M0,0 L1,1)" passes, while
         * "path", "xpath(a)" or a string with a leading space fail because the prefix must begin
         * at index 0 and the last character must be ")".
         */
        @JvmStatic
        fun isDefinitionOf(value: String, type: String): Boolean {
            return value.startsWith(type + "(") && value.endsWith(")")
        }

        /**
         * Wraps the element, which may be null, in the JDK's fixed one-element list; add and
         * remove on the result throw UnsupportedOperationException.
         */
        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            val list = Collections.singletonList(element)
            return list
        }

        /**
         * Removal from a one-element context: a matching key leaves EmptyContext.INSTANCE, any
         * other key leaves the element itself.
         */
        @JvmStatic
        fun minusKey(element: ContextElement, key: ContextKey): CoroutineContext {
            return if (element.key == key) EmptyContext.INSTANCE else element
        }

        /**
         * Turns a resource id into a painter. The resolved TypedValue comes from a shared
         * ResourceValueCache read under its lock; if its string ends in .xml the file is parsed as
         * a vector drawable and the result is kept per theme and id, otherwise the resource is
         * decoded as a bitmap and remembered in the composition. The two branches open replace
         * groups with different keys, so each keeps its own remembered slots.
         */
        @JvmStatic
        fun painterResource(id: Int, composer: ComposerImpl, changed: Int): ImagePainter {
            val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
            composer.consume(AndroidCompositionLocals_androidKt.a)
            val resources = context.resources
            val valueCache = composer.consume(AndroidCompositionLocals_androidKt.d) as ResourceValueCache
            val value: TypedValue
            // The lookup and the insert happen under one lock, so two callers resolving the same
            // id cannot interleave between the miss and the store.
            synchronized(valueCache) {
                var cached = valueCache.entries.get(id) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    // The third argument of getValue is resolveRefs; with true, references are
                    // followed and value.string ends up holding the resource's file path that the
                    // .xml test below inspects.
                    resources.getValue(id, cached, true)
                    val map = valueCache.entries
                    // The id and the new value are written into the key and value slots at the
                    // index findInsertIndex returns.
                    val index = map.findInsertIndex(id)
                    val slots = map.valueSlots
                    val previous = slots[index]
                    map.keySlots[index] = id
                    slots[index] = cached
                }
                value = cached
            }
            val string = value.string
            val painter: ImagePainter
            // A null string, as for a value with no file path, takes the bitmap branch as well.
            if (string != null && string.endsWith(".xml")) {
                composer.startReplaceGroup(-803043333)
                val theme = context.theme
                // Captured before parsing and stored in the cache entry together with the built
                // icon.
                val changingConfigurations = value.changingConfigurations
                val vectorCache = composer.consume(AndroidCompositionLocals_androidKt.c) as VectorCache
                val themeKey = ThemeKey(theme, id)
                // Inflated vectors are cached weakly per theme and resource id.
                val reference: Reference<*>? = vectorCache.entries.get(themeKey) as WeakReference<*>?
                var entry: ImageVectorEntry? = if (reference != null) reference.get() as ImageVectorEntry? else null
                // A miss when nothing was stored for this theme and id, or when the stored entry
                // has been collected; then the XML is parsed and a new entry cached.
                if (entry == null) {
                    val xml = resources.getXml(id)
                    // Skips events until the first START_TAG (2) or END_DOCUMENT (1) of
                    // XmlPullParser; reaching the document end first means the file has no root
                    // element and the exception below is thrown.
                    var next = xml.next()
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // Only a vector root is accepted; any other root element fails with
                    // IllegalArgumentException before any attribute is read.
                    if (xml.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    val set = Xml.asAttributeSet(xml)
                    val parser = AndroidVectorParser(xml)
                    // Attributes come through a styled TypedArray for the VECTOR set; after each
                    // read updateConfig receives the array's changingConfigurations, and the
                    // integer indexes passed to getNamedFloat, getDimension and getInt are
                    // positions within that set.
                    val array = TypedArrays.obtainAttributes(resources, theme, set, VectorAttributes.VECTOR)
                    parser.updateConfig(array.changingConfigurations)
                    // autoMirrored is false unless the attribute is present on the tag, in which
                    // case index 5 is read with false as fallback.
                    val autoMirrored = if (!TypedArrays.hasAttribute(xml, "autoMirrored")) false else array.getBoolean(5, false)
                    parser.updateConfig(array.changingConfigurations)
                    val viewportWidth = parser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = parser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
                    // Both viewport sizes default to 0 when absent, so a vector missing either one
                    // fails here, with the parser position prefixed to the message, instead of
                    // producing an icon with an empty viewport.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription
                                + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription
                                + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    // width and height are read as pixel dimensions defaulting to 0 and converted
                    // with the display density further down.
                    val width = array.getDimension(3, 0.0f)
                    parser.updateConfig(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    parser.updateConfig(array.changingConfigurations)
                    val tint: Long
                    // Tint: no value, or a value still of TypedValue.TYPE_ATTRIBUTE (2) after
                    // getValue, gives ColorValue.UNSPECIFIED; otherwise the color state list's
                    // default color is converted from ARGB, and a null list also gives
                    // UNSPECIFIED.
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        if (tintValue.type == 2) {
                            tint = ColorValue.UNSPECIFIED
                        } else {
                            val list = TypedArrays.namedColorStateList(array, xml, theme)
                            parser.updateConfig(array.changingConfigurations)
                            tint = if (list != null) ColorSpec.fromArgb(list.defaultColor) else ColorValue.UNSPECIFIED
                        }
                    } else {
                        tint = ColorValue.UNSPECIFIED
                    }
                    val tintMode = array.getInt(6, -1)
                    parser.updateConfig(array.changingConfigurations)
                    val tintBlendMode: Int
                    // Tint mode mapping: -1 when absent becomes 5; 3, 5 and 9 keep their number;
                    // 14 becomes 13, 15 becomes 14 and 16 becomes 12; every other number becomes
                    // 5. Example: 15 fails the tests for 3, 5 and 9 and lands on 14 in the when.
                    if (tintMode != -1) {
                        if (tintMode == 3) {
                            tintBlendMode = 3
                        } else if (tintMode != 5) {
                            if (tintMode == 9) {
                                tintBlendMode = 9
                            } else {
                                tintBlendMode = when (tintMode) {
                                    14 -> 13
                                    15 -> 14
                                    16 -> 12
                                    else -> 5
                                }
                            }
                        } else {
                            tintBlendMode = 5
                        }
                    } else {
                        tintBlendMode = 5
                    }
                    // Divides pixels by density: a 48 px width at density 2.0 gives 24, the same
                    // unit as the 24 used by the icon getters.
                    val defaultWidth = width / resources.displayMetrics.density
                    val defaultHeight = height / resources.displayMetrics.density
                    // Recycled only after every vector-level attribute has been read; TypedArray
                    // values must not be read after recycle.
                    array.recycle()
                    // An inflated vector gets no name; tint, blend mode and autoMirrored come from
                    // the values computed above.
                    val builder = VectorIconBuilder(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, tintBlendMode, autoMirrored, 1)
                    // Each clip-path opens an extra group that is closed together with its enclosing group.
                    var openClipPaths = 0
                    // Walks events until END_DOCUMENT (1), or an END_TAG (3) at depth below 1;
                    // each pass handles the current event of the wrapped parser and then advances
                    // xml.
                    while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                        val current = parser.parser
                        val eventType = current.eventType
                        if (eventType != 2) {
                            // End tags do work only for group: a path pushes no node, and a
                            // clip-path node stays open until its enclosing group ends.
                            if (eventType == 3 && "group" == current.name) {
                                // Example: <group><clip-path/><path/></group> pushes the group
                                // node, then the clip node (openClipPaths 1), and the path lands
                                // in the clip node's children; at the group's end 2 nodes are
                                // popped, the clip becoming a child of the group and the group a
                                // child of the node beneath it.
                                val groupsToClose = openClipPaths + 1
                                for (index in 0 until groupsToClose) {
                                    builder.ensureNotConsumed()
                                    val stack = builder.groupStack
                                    // Each popped ClipPathNode's fields and children are copied
                                    // into a new VectorGroupNode, which is appended to the
                                    // children of the node now on top.
                                    val popped = stack.removeAt(stack.size - 1) as ClipPathNode
                                    (stack[stack.size - 1] as ClipPathNode).children
                                        .add(VectorGroupNode(popped.name, popped.rotation, popped.pivotX, popped.pivotY, popped.scaleX,
                                            popped.scaleY, popped.translationX, popped.translationY, popped.clipPathData, popped.children))
                                }
                                openClipPaths = 0
                            }
                        } else {
                            val name = current.name
                            if (name != null) {
                                // The tag name is dispatched by hash code first and confirmed with
                                // equals, so only group, path and clip-path start tags do
                                // anything; the vector root and any other tag fall through.
                                val hashCode = name.hashCode()
                                // Starts as the shared empty list; it stays empty for groups and
                                // for a path or clip-path whose data string resolves to null.
                                var pathData: List<*> = EmptyItems.INSTANCE
                                val pathParser = parser.pathParser
                                if (hashCode != -1649314686) {
                                    if (hashCode != 3433509) {
                                        if (hashCode == 98629247 && name == "group") {
                                            // Group attributes: rotation, pivots and translations
                                            // default to 0, scales to 1, and a missing name
                                            // becomes the empty string.
                                            val groupArray = TypedArrays.obtainAttributes(resources, theme, set, VectorAttributes.GROUP)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            val rotation = parser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                            val pivotX = groupArray.getFloat(1, 0.0f)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            val pivotY = groupArray.getFloat(2, 0.0f)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            val scaleX = parser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                            val scaleY = parser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                            val translateX = parser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                            val translateY = parser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                            val groupNameValue = groupArray.getString(0)
                                            parser.updateConfig(groupArray.changingConfigurations)
                                            val groupName = groupNameValue ?: ""
                                            groupArray.recycle()
                                            val groupFillType = VectorDefaults.defaultFillType
                                            builder.ensureNotConsumed()
                                            // A group opens as a ClipPathNode with the empty
                                            // pathData pushed onto groupStack; it becomes a
                                            // VectorGroupNode only when its END_TAG arrives.
                                            val group = ClipPathNode(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, pathData, 512)
                                            builder.groupStack.add(group)
                                        }
                                    } else if (name == "path") {
                                        val pathArray = TypedArrays.obtainAttributes(resources, theme, set, VectorAttributes.PATH)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        // A path tag without any pathData attribute throws; one
                                        // whose attribute is present but resolves to null keeps
                                        // the empty list.
                                        if (!TypedArrays.hasAttribute(current, "pathData")) {
                                            throw IllegalArgumentException("No path data available")
                                        }
                                        val pathNameValue = pathArray.getString(0)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        val pathName = pathNameValue ?: ""
                                        val pathString = pathArray.getString(2)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        if (pathString == null) {
                                            val emptyFillType = VectorDefaults.defaultFillType
                                        } else {
                                            // Parses the path string into nodes with the parser's
                                            // shared pathParser.
                                            pathData = PathCommands.parsePathData(pathParser, pathString)
                                        }
                                        // complexColor yields a color plus an optional shader;
                                        // reading fillColor and strokeColor this way lets a
                                        // gradient become a ShaderBackedBrush below.
                                        val fillColor = TypedArrays.complexColor(pathArray, parser.parser, theme, "fillColor", 1)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        val fillAlpha = parser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                        val lineCapValue: Int
                                        if (!TypedArrays.hasAttribute(parser.parser, "strokeLineCap")) {
                                            lineCapValue = -1
                                        } else {
                                            lineCapValue = pathArray.getInt(8, -1)
                                        }
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        val lineCap: Int
                                        // lineCap keeps 1 and 2; 0, the -1 used when strokeLineCap
                                        // is absent, and any other value become 0. Example: an
                                        // absent attribute gives -1, which fails both tests and
                                        // ends at 0.
                                        if (lineCapValue != 0) {
                                            if (lineCapValue == 1) {
                                                lineCap = 1
                                            } else if (lineCapValue == 2) {
                                                lineCap = 2
                                            } else {
                                                lineCap = 0
                                            }
                                        } else {
                                            lineCap = 0
                                        }
                                        val lineJoinValue: Int
                                        if (!TypedArrays.hasAttribute(parser.parser, "strokeLineJoin")) {
                                            lineJoinValue = -1
                                        } else {
                                            lineJoinValue = pathArray.getInt(9, -1)
                                        }
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        // lineJoin keeps 1 and 2. The value 0, the -1 used when
                                        // strokeLineJoin is absent, and any other value all become 0.
                                        val lineJoin = if (lineJoinValue == 1) 1 else if (lineJoinValue == 2) 2 else 0
                                        // Stroke defaults are miter limit 1, width 1 and alpha 1,
                                        // and trimming runs from start 0 to end 1 with offset 0,
                                        // so an untrimmed path covers its whole length.
                                        val miterLimit = parser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 1.0f)
                                        val strokeColor = TypedArrays.complexColor(pathArray, parser.parser, theme, "strokeColor", 3)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        val strokeAlpha = parser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = parser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                        val trimPathEnd = parser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                        val trimPathOffset = parser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                        val trimPathStart = parser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                        // fillType defaults to 0 when the attribute is absent;
                                        // pathFillType below keeps 0 and turns every nonzero value
                                        // into 1.
                                        val fillTypeValue = if (!TypedArrays.hasAttribute(parser.parser, "fillType")) 0 else pathArray.getInt(13, 0)
                                        parser.updateConfig(pathArray.changingConfigurations)
                                        pathArray.recycle()
                                        // A brush is built only when there is a shader or a
                                        // nonzero color, and a shader wins over the color; color 0
                                        // with no shader leaves that brush null.
                                        val fillShader = fillColor.shader as Shader?
                                        val fill: PaintBrush? = if (fillShader != null || fillColor.color != 0)
                                            (if (fillShader != null) ShaderBackedBrush(fillShader) else SolidBrush(ColorSpec.fromArgb(fillColor.color))) else null
                                        val strokeShader = strokeColor.shader as Shader?
                                        val stroke: PaintBrush? = if (strokeShader != null || strokeColor.color != 0)
                                            (if (strokeShader != null) ShaderBackedBrush(strokeShader) else SolidBrush(ColorSpec.fromArgb(strokeColor.color))) else null
                                        val pathFillType = if (fillTypeValue == 0) 0 else 1
                                        builder.ensureNotConsumed()
                                        // The path is appended to the children of the node on top
                                        // of groupStack, which is the innermost open group or
                                        // clip-path.
                                        val stack = builder.groupStack
                                        (stack[stack.size - 1] as ClipPathNode).children
                                            .add(VectorPathNode(pathName, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth,
                                                lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset))
                                    }
                                } else if (name == "clip-path") {
                                    // A clip-path reads only a name (index 0) and path data (index
                                    // 1); its node gets rotation 0, scale 1 and translation 0 and
                                    // carries the parsed data as its clip, and openClipPaths
                                    // counts one more node to pop at the next group end.
                                    val clipArray = TypedArrays.obtainAttributes(resources, theme, set, VectorAttributes.CLIP_PATH)
                                    parser.updateConfig(clipArray.changingConfigurations)
                                    val clipNameValue = clipArray.getString(0)
                                    parser.updateConfig(clipArray.changingConfigurations)
                                    val clipName = clipNameValue ?: ""
                                    val clipString = clipArray.getString(1)
                                    parser.updateConfig(clipArray.changingConfigurations)
                                    if (clipString == null) {
                                        val emptyFillType = VectorDefaults.defaultFillType
                                    } else {
                                        pathData = PathCommands.parsePathData(pathParser, clipString)
                                    }
                                    clipArray.recycle()
                                    builder.ensureNotConsumed()
                                    val clip = ClipPathNode(clipName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData, 512)
                                    builder.groupStack.add(clip)
                                    openClipPaths++
                                }
                            }
                        }
                        // Advances before the loop condition re-reads xml.eventType and xml.depth.
                        xml.next()
                    }
                    // The entry pairs the built icon with the configuration mask captured before
                    // parsing; because only a WeakReference to it is stored, an entry nobody else
                    // holds can be collected and is parsed again on a later call.
                    entry = ImageVectorEntry(builder.build(), changingConfigurations)
                    vectorCache.entries.put(themeKey, WeakReference(entry))
                }
                // Runs for both cache hits and misses, so the painter is always created inside
                // this replace group.
                painter = VectorPainterHelper.rememberPainter(entry.icon, composer)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-802887899)
                val theme = context.theme
                val stringChanged = composer.changed(string)
                // Decides whether to reload. The id slot is bits 1 to 3 of changed: 0 or any value
                // with bit 3 set asks composer.changedInt(id), 4 forces a reload, and 2 or 6 skip
                // the comparison. Example: changed 8 gives (8 xor 6) = 14 > 4, so changedInt
                // decides. Kotlin's or evaluates every operand, so changed(theme) also runs on
                // every pass.
                val invalid = ((((changed and 0xe) xor 6) > 4 && composer.changedInt(id)) || (changed and 6) == 4) or
                        stringChanged or composer.changed(theme)
                var image = composer.rememberedValue()
                // Loads when an input changed or when nothing has been remembered yet, shown by
                // the EMPTY marker.
                if (invalid || image === ComposerMarkers.EMPTY) {
                    try {
                        // getDrawable is called with a null theme; the cast throws
                        // ClassCastException for any drawable that is not a BitmapDrawable, and
                        // the catch rethrows every such failure as ParcelException with the
                        // resource string.
                        val drawable = resources.getDrawable(id, null)
                        val bitmap = (drawable as BitmapDrawable).bitmap
                        image = BitmapImage(bitmap)
                    } catch (e: Exception) {
                        throw ParcelException("Error attempting to load resource: " + string, e, 0)
                    }
                    // Stored only after a successful decode; when loading throws, the previously
                    // remembered value stays as it was.
                    composer.updateRememberedValue(image)
                }
                val bitmapImage = image as BitmapImage
                painter = BitmapImagePainter(bitmapImage)
                composer.end(false)
            }
            return painter
        }

        /**
         * Adds a single element to another context: an empty context yields the element alone;
         * otherwise context is folded with the element as the starting value and
         * ContextCombiner.combine merging each step.
         */
        @JvmStatic
        fun plusContext(element: ContextElement, context: CoroutineContext): CoroutineContext {
            return if (context !== EmptyContext.INSTANCE) context.fold(element, ContextCombiner.combine) as CoroutineContext else element
        }

        /**
         * Returns the attribute's data only when ThemeAttributes.resolve finds it and its type is
         * 16, TypedValue.TYPE_INT_DEC; a missing attribute or any other type, even a hexadecimal
         * integer, yields defaultValue.
         */
        @JvmStatic
        fun resolveInteger(context: Context, attributeResId: Int, defaultValue: Int): Int {
            val value = ThemeAttributes.resolve(context, attributeResId)
            return if (value != null && value.type == 16) value.data else defaultValue
        }

        /**
         * Reads an easing from the theme: an unresolved attribute gives the default, a non-string
         * value throws, a cubic-bezier(...) or path(...) string is parsed into an interpolator,
         * and any other string is loaded through AnimationUtils by the value's resourceId.
         */
        @JvmStatic
        fun resolveThemeInterpolator(context: Context, attributeResId: Int, defaultInterpolator: Interpolator): TimeInterpolator {
            val value = TypedValue()
            if (!context.theme.resolveAttribute(attributeResId, value, true)) {
                return defaultInterpolator
            }
            // Type 3 is TypedValue.TYPE_STRING; with references resolved, an interpolator resource
            // also arrives in this form, with its file path in string and its id in resourceId.
            if (value.type != 3) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val definition = value.string.toString()
            if (!isDefinitionOf(definition, "cubic-bezier") && !isDefinitionOf(definition, "path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            val interpolator: Interpolator
            if (isDefinitionOf(definition, "cubic-bezier")) {
                // substring(13, length - 1) drops the 13 characters of "cubic-bezier(" and the
                // closing parenthesis: "cubic-bezier(0.4,0,0.2,1)" becomes "0.4,0,0.2,1" and
                // splits into four parts.
                val parts = Pattern.compile(",").split(definition.substring(13, definition.length - 1))
                // Exactly four parts are required; "cubic-bezier(0.4,0,1)" gives three and throws.
                // Pattern.split drops trailing empty strings, so a trailing comma still yields
                // four.
                if (parts.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                            + parts.size)
                }
                // All four values, the y coordinates included, must lie in 0 to 1 because each
                // goes through parseControlPoint.
                interpolator = InterpolatorFactory.cubic(parseControlPoint(parts, 0), parseControlPoint(parts, 1),
                    parseControlPoint(parts, 2), parseControlPoint(parts, 3))
            } else {
                if (!isDefinitionOf(definition, "path")) {
                    throw IllegalArgumentException("Invalid motion easing type: " + definition)
                }
                // Drops the 5 characters of "path(" and the closing parenthesis, leaving the raw
                // path data.
                val pathData = definition.substring(5, definition.length - 1)
                val path = Path()
                val segments = PathDataParser.parse(pathData)
                // Only failures while applying segments are wrapped with the path text; a failure
                // inside PathDataParser.parse above propagates unwrapped.
                try {
                    PathSegment.applyTo(segments, path)
                } catch (e: RuntimeException) {
                    throw RuntimeException("Error in parsing " + pathData, e)
                }
                interpolator = InterpolatorFactory.fromPath(path)
            }
            return interpolator
        }

        /**
         * Calls block at once on the current thread with receiver and a wrapper around completion,
         * returning whatever block returns with no interception. The wrapper is
         * RestrictedResumeContinuation when completion's context is EmptyContext.INSTANCE and
         * ContextResumeContinuation otherwise.
         */
        @JvmStatic
        fun startUninterceptedOrReturn(completion: Continuation<Any?>, block: BinaryFunction, receiver: Any?): Any? {
            val context = completion.context
            val wrapper: BaseContinuationImpl = if (context === EmptyContext.INSTANCE) RestrictedResumeContinuation(completion)
            else ContextResumeContinuation(completion, context)
            return block.invoke(receiver, wrapper)
        }

        /**
         * Composes a scaffold for a StatusViewModel: resolves the view model when defaults must be
         * computed, collects seven flows into state, and passes those states and the model to the
         * ScreenContent lambda. The restart object receives the resolved model and the original
         * changed value.
         */
        @JvmStatic
        fun statusScreen(viewModel: StatusViewModel, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-1494156891)
            val model: StatusViewModel
            // ORing 2 marks the view model slot unchanged, so skipping needs bits 0 and 3 of
            // changed clear and composer.isSkipping() true. Example: changed 0 gives (0 or 2) and
            // 0xb = 2 and can skip; changed 8 gives 10 and always composes.
            if (((changed or 2) and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                model = viewModel
            } else {
                composer.startDefaults()
                // With bit 0 of changed set and defaults still valid, the default block is skipped
                // and viewModel is used as passed.
                if ((changed and 1) != 0 && !composer.areDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    model = viewModel
                } else {
                    // Getting the model needs a store owner, and without one this throws
                    // IllegalStateException. Extras come from owner.f() only when the owner is a
                    // p_2, else EmptyViewModelExtras.INSTANCE. Both replaceable groups are ended
                    // right after obtainViewModel, inner one first.
                    composer.startReplaceableGroup(1890788296)
                    val owner = LocalOwnerAccess.currentOwner(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = NavFactories.viewModelFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else EmptyViewModelExtras.INSTANCE
                    val created = ComposeHelpers.obtainViewModel(StatusViewModel::class.java, owner, null, factory, extras, composer)
                    composer.end(false)
                    composer.end(false)
                    model = created as StatusViewModel
                }
                composer.endDefaults()
                // The seven states are handed to ScreenContent in a different order from their
                // collection (second, third, model, fifth, first, seventh, sixth, fourth), so the
                // constructor's parameter order decides which state each part of the content
                // reads.
                val firstState = RuntimeHelpers.collectAsState(model.firstFlow, composer, 8)
                val secondState = RuntimeHelpers.collectAsState(model.secondFlow, composer, 8)
                val thirdState = RuntimeHelpers.collectAsState(model.thirdFlow, composer, 8)
                val fourthState = RuntimeHelpers.collectAsState(model.fourthFlow, composer, 8)
                val fifthState = RuntimeHelpers.collectAsState(model.fifthFlow, composer, 8)
                val sixthState = RuntimeHelpers.collectAsState(model.sixthFlow, composer, 8)
                val seventhState = RuntimeHelpers.collectAsState(model.seventhFlow, composer, 8)
                val background = (composer.consume(ColorPaletteLocal.local) as ColorPalette).screenBackground
                // Only the title, the palette's screenBackground and the content lambda are set;
                // the other arguments are null, 0 or 0L, and the two trailing ints are passed as
                // fixed values.
                ScaffoldComponent.render(null, StatusTitles.title, null, null, null, 0, background, 0L, null,
                    ComposableLambdas.rememberLambda(-1892187148, composer,
                        ScreenContent(secondState, thirdState, model, fifthState, firstState, seventhState, sixthState, fourthState)),
                    composer, 805306416, 445)
            }
            // A null scope means there is nothing to register; otherwise the StatusRestart holds
            // the resolved model rather than the incoming argument.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = StatusRestart(model, changed, 8)
            }
        }

        /**
         * Composes a clickable surface with optional animated elevation. The first part builds the
         * dirty mask and substitutes defaults for parameters flagged in defaults; the second
         * resolves an interaction source, picks content and container colors for the enabled
         * state, moves elevation toward a target chosen by the latest interaction, and hands all
         * of it to SurfaceKit.clickableSurface with content wrapped in ButtonContent.
         */
        @JvmStatic
        fun button(
            onClick: Action,
            modifier: Modifier,
            enabled: Boolean,
            interactionSource: InteractionSource?,
            elevation: ButtonElevationSpec?,
            shape: OutlineShape,
            border: BorderSpec?,
            colors: ButtonColorSet,
            contentPadding: PaddingSpec,
            content: ComposableLambda,
            composer: ComposerImpl,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-2116133464)
            // Bit flags record which arguments changed since the previous composition.
            var dirty: Int
            // Each argument owns a three-bit slot at bits 3i+1 to 3i+3; when the caller left a
            // slot zero, the composer is asked and 4 (changed) or 2 (unchanged) is written.
            // onClick is slot 0 (mask 6 for its low two bits), modifier slot 1 (0x30), up to
            // content at slot 9 (0x30000000).
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            var isEnabled = enabled
            // Bits in defaults mark parameters that take their default: 4 enabled, 8
            // interactionSource, 0x10 elevation, 0x20 shape, 0x40 border, 0x80 colors, 0x100
            // contentPadding. A defaulted enabled gets both low slot bits (0x180) without any
            // comparison.
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isEnabled)) 256 else 128)
            }
            val sourceDefault = defaults and 8
            var source: InteractionSource?
            if (sourceDefault != 0) {
                dirty = dirty or 0xc00
                source = interactionSource
            } else if ((changed and 0xc00) == 0) {
                source = interactionSource
                dirty = dirty or (if (composer.changed(interactionSource)) 2048 else 1024)
            } else {
                source = interactionSource
            }
            var elevationSpec: ButtonElevationSpec?
            if ((changed and 0x6000) == 0) {
                // elevation is compared only when it is not defaulted; a defaulted one is recorded
                // as unchanged (8192, the low bit of slot 4) and its slot is cleared later when
                // the default value is produced.
                val elevationFlag: Int
                if ((defaults and 0x10) == 0) {
                    elevationSpec = elevation
                    if (composer.changed(elevation)) {
                        elevationFlag = 16384
                    } else {
                        elevationFlag = 8192
                    }
                } else {
                    elevationSpec = elevation
                    elevationFlag = 8192
                }
                dirty = dirty or elevationFlag
            } else {
                elevationSpec = elevation
            }
            if ((0x30000 and changed) == 0) {
                // shape and colors follow the same rule: a defaulted value is marked unchanged
                // (65536 and 4194304) instead of being compared.
                dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changed(shape)) 131072 else 65536)
            }
            val borderDefault = defaults and 0x40
            var borderStroke: BorderSpec?
            if (borderDefault != 0) {
                dirty = dirty or 0x180000
                borderStroke = border
            } else if ((0x180000 and changed) == 0) {
                borderStroke = border
                dirty = dirty or (if (composer.changed(border)) 1048576 else 524288)
            } else {
                borderStroke = border
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.changed(colors)) 8388608 else 4194304)
            }
            val paddingDefault = defaults and 0x100
            if (paddingDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
            }
            val alwaysChanged = true
            val padding: PaddingSpec
            val buttonShape: OutlineShape
            val buttonColors: ButtonColorSet
            // The second argument is true unless every slot has its low bit set and bit 0 is
            // clear: 0x12492493 keeps bit 0 plus the low bit of all ten slots, and 306783378 is
            // 0x12492492, that pattern without bit 0. Example: a changed onClick puts 4 in slot 0,
            // its low bit is 0, the values differ and the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                composer.startDefaults()
                // Defaults still valid: passed values are kept and the slots of defaulted
                // elevation, shape and colors are cleared; 0xfe3fffff clears bits 22 to 24, the
                // colors slot.
                if ((changed and 1) != 0 && !composer.areDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                    buttonShape = shape
                    buttonColors = colors
                    dirty = if ((defaults and 0x80) != 0) dirty and 0xfe3fffff.toInt() else dirty
                    padding = contentPadding
                } else {
                    // Defaults must be computed: enabled becomes true, interactionSource and
                    // border null, elevation and colors come from ButtonPresets calls, padding
                    // from ButtonPresets.contentPadding, and shape from the primaryShape of the
                    // ShapeSetLocal value.
                    if (enabledDefault != 0) {
                        isEnabled = true
                    }
                    if (sourceDefault != 0) {
                        source = null
                    }
                    if ((defaults and 0x10) != 0) {
                        elevationSpec = ButtonPresets.buttonElevation(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, 196608, 31)
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x20) != 0) {
                        val defaultShape = (composer.consume(ShapeSetLocal.local) as ShapeSet).primaryShape
                        dirty = dirty and 0x70000.inv()
                        buttonShape = defaultShape
                    } else {
                        buttonShape = shape
                    }
                    if (borderDefault != 0) {
                        borderStroke = null
                    } else {
                        borderStroke = border
                    }
                    if ((defaults and 0x80) != 0) {
                        buttonColors = ButtonPresets.buttonColors(0L, 0L, 0L, composer, 24576, 15)
                        dirty = dirty and 0xfe3fffff.toInt()
                    } else {
                        buttonColors = colors
                    }
                    if (paddingDefault != 0) {
                        padding = ButtonPresets.contentPadding
                    } else {
                        padding = contentPadding
                    }
                }
                composer.endDefaults()
                val empty = ComposerMarkers.EMPTY
                val resolvedSource: InteractionSource
                // A null source is replaced by one InteractionSources.create result remembered at
                // this position; each branch opens its own replace group with a distinct key.
                if (source == null) {
                    composer.startReplaceGroup(1050689923)
                    val remembered = composer.rememberedValue()
                    resolvedSource = (if (remembered === empty) InteractionSources.create(composer) else remembered) as InteractionSource
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-243202092)
                    composer.end(false)
                    resolvedSource = source
                }
                // Shifting by 6 moves every slot down two places: enabled (slot 2) lands in slot
                // 0, elevation (slot 4) in slot 2 and shape (slot 5) in slot 3, the layout the
                // animator check and the surface flags read.
                val shifted = dirty shr 6
                composer.startReplaceGroup(-2133647540)
                // Both colors are chosen from the color set by isEnabled and passed through
                // rememberUpdated before being read back from the returned state.
                val contentColorValue = if (isEnabled) buttonColors.contentColor else buttonColors.disabledContentColor
                val contentColor = RuntimeHelpers.rememberUpdated(ColorValue(contentColorValue), composer)
                composer.end(false)
                val semanticsModifier = SemanticsModifiers.semantics(modifier, false, ButtonSemantics.roleBlock)
                composer.startReplaceGroup(-655254499)
                val containerColorValue = if (isEnabled) buttonColors.containerColor else buttonColors.disabledContainerColor
                val containerColor = RuntimeHelpers.rememberUpdated(ColorValue(containerColorValue), composer)
                composer.end(false)
                val container = (containerColor.value as ColorValue).value
                // The content color's alpha is forced to 1 whatever the color set supplies.
                val resolvedContentColor = ColorValue.withAlpha(1.0f, (contentColor.value as ColorValue).value)
                // Stays null when elevationSpec is null, which skips every remembered object below
                // and gives the surface elevation 0.
                val animationState: AnimationValueState?
                if (elevationSpec == null) {
                    composer.startReplaceGroup(1051096580)
                    composer.end(false)
                    animationState = null
                } else {
                    composer.startReplaceGroup(-243188323)
                    composer.startReplaceGroup(-1588756907)
                    // Remembered list that the collector fills with interactions reported by the
                    // source; it is created once per position.
                    var interactionsHolder = composer.rememberedValue()
                    if (interactionsHolder === empty) {
                        interactionsHolder = StateList()
                        composer.updateRememberedValue(interactionsHolder)
                    }
                    val interactions = interactionsHolder as StateList
                    val sourceChanged = composer.changed(resolvedSource)
                    var collector = composer.rememberedValue()
                    // The collector is rebuilt when the source changes, and the source is also the
                    // key passed to launchEffect, so a new source starts a new collection.
                    if (sourceChanged || collector === empty) {
                        collector = InteractionCollector(resolvedSource, interactions, null)
                        composer.updateRememberedValue(collector)
                    }
                    RuntimeHelpers.launchEffect(composer, collector as BinaryFunction, resolvedSource)
                    // Only the last interaction in the list matters; an empty list gives null and
                    // the default elevation.
                    val interaction = ListHelpers.lastOrNull(interactions) as Interaction?
                    val target: Float
                    // Priority: disabled beats everything, then pressed, hovered, focused, then
                    // default; a disabled button that is pressed still targets disabledElevation.
                    if (!isEnabled) {
                        target = elevationSpec.disabledElevation
                    } else if (interaction is PressInteraction) {
                        target = elevationSpec.pressedElevation
                    } else if (interaction is HoverInteraction) {
                        target = elevationSpec.hoveredElevation
                    } else if (interaction is FocusInteraction) {
                        target = elevationSpec.focusedElevation
                    } else {
                        target = elevationSpec.defaultElevation
                    }
                    var animatable = composer.rememberedValue()
                    // The AnimatedValue is created once, starting at the first target; later
                    // targets go through the animator instead of recreating it.
                    if (animatable === empty) {
                        animatable = AnimatedValue(DpValue(target), VectorConverters.dpConverter, null, 12)
                        composer.updateRememberedValue(animatable)
                    }
                    val animated = animatable as AnimatedValue
                    val targetDp = DpValue(target)
                    // Rebuilds the animator when an input changed. Slot 0 of shifted is enabled: 0
                    // or bit 3 asks changedBoolean, 4 forces true. Slot 2 is elevation: the term
                    // is true when (shifted and 0x380) xor 0x180 exceeds 256 and
                    // changed(elevationSpec) is true, or when (shifted and 0x180) is 256. Example:
                    // a zero elevation slot gives 384 > 256, so the composer decides.
                    val invalid = composer.changedInstance(animated) or composer.changedFloat(target) or
                            ((((shifted and 0xe) xor 6) > 4 && composer.changedBoolean(isEnabled)) || (shifted and 6) == 4) or
                            (if ((((shifted and 0x380) xor 0x180) <= 256 || !composer.changed(elevationSpec)) && (shifted and 0x180) != 256) false else alwaysChanged) or
                            composer.changedInstance(interaction)
                    var animator = composer.rememberedValue()
                    if (invalid || animator === empty) {
                        animator = ElevationAnimator(animated, target, isEnabled, elevationSpec, interaction, null)
                        composer.updateRememberedValue(animator)
                    }
                    // targetDp is the effect key, so a new target relaunches the animator toward
                    // it.
                    RuntimeHelpers.launchEffect(composer, animator as BinaryFunction, targetDp)
                    animationState = animated.state
                    composer.end(false)
                    composer.end(false)
                }
                // Flags for clickableSurface: onClick stays in slot 0, enabled at 0x380, shape
                // reaches 0x1c00 through the shift, border keeps 0x380000, and 0x30000000 sets
                // both low bits of slot 9 for the content lambda. Elevation is the animated Dp
                // value or 0.
                SurfaceKit.clickableSurface(onClick, semanticsModifier, isEnabled, buttonShape, container, resolvedContentColor, borderStroke,
                    if (animationState != null) (animationState.valueHolder.value as DpValue).value else 0f, resolvedSource,
                    ComposableLambdas.rememberLambda(7524271, composer, ButtonContent(contentColor, padding, content, 25)), composer,
                    (dirty and 0xe) or 0x30000000 or (dirty and 0x380) or (shifted and 0x1c00) or (0x380000 and dirty))
            } else {
                // Skipped: nothing is emitted and the restart receives the incoming values.
                composer.skipToGroupEnd()
                buttonShape = shape
                buttonColors = colors
                padding = contentPadding
                borderStroke = border
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Built from the resolved values, so after defaults are computed a restart passes
                // concrete values while changed and defaults still carry the original bits.
                scope.onRestart = ButtonRestart(onClick, modifier, isEnabled, source, elevationSpec, buttonShape, borderStroke, buttonColors,
                    padding, content, changed, defaults)
            }
        }

        /**
         * Same owner lookup, defaults handling and scaffold layout as statusScreen, with four
         * flows collected through ComposeHelpers.collectState and navigator and route forwarded
         * into the SummaryContent lambda.
         */
        @JvmStatic
        fun summaryScreen(navigator: ScreenNavigator, route: ScreenRoute, viewModel: SummaryViewModel, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-950334599)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = changed or (if (composer.changedInstance(navigator)) 4 else 2)
            } else {
                dirty = changed
            }
            val model: SummaryViewModel
            // The route slot (0x70) is compared inline and 0x80 marks the view model slot
            // unchanged. Mask 0x2db keeps bit 0 plus the low and top bit of each of three slots;
            // 146 (0x92) means every low bit set and every top bit and bit 0 clear.
            if ((((if ((changed and 0x70) == 0) dirty or (if (composer.changedInstance(route)) 32 else 16) else dirty) or 0x80) and 0x2db) == 146
                && composer.isSkipping()) {
                composer.skipToGroupEnd()
                model = viewModel
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.areDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    model = viewModel
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = LocalOwnerAccess.currentOwner(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = NavFactories.viewModelFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else EmptyViewModelExtras.INSTANCE
                    val created = ComposeHelpers.obtainViewModel(SummaryViewModel::class.java, owner, null, factory, extras, composer)
                    composer.end(false)
                    composer.end(false)
                    model = created as SummaryViewModel
                }
                composer.endDefaults()
                // Each of the four flows becomes a state object read inside the content lambda;
                // firstState and secondState reach SummaryContent swapped relative to their
                // collection order.
                val firstState = ComposeHelpers.collectState(model.firstFlow, composer)
                val secondState = ComposeHelpers.collectState(model.secondFlow, composer)
                val thirdState = ComposeHelpers.collectState(model.thirdFlow, composer)
                val fourthState = ComposeHelpers.collectState(model.fourthFlow, composer)
                val background = (composer.consume(ColorPaletteLocal.local) as ColorPalette).screenBackground
                ScaffoldComponent.render(null, SummaryTitles.title, null, null, null, 0, background, 0L, null,
                    ComposableLambdas.rememberLambda(673994824, composer,
                        SummaryContent(model, secondState, firstState, thirdState, navigator, route, fourthState)),
                    composer, 805306416, 445)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = FourArgRestart(navigator, route, model, changed, 10)
            }
        }

        /**
         * Shows a bottom sheet whose content edits eight saveable values; onDismiss goes both to
         * the sheet and to the content lambda, and actions reaches the content together with every
         * field state.
         */
        @JvmStatic
        fun filterSheet(onDismiss: Action, actions: SheetActions, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-1326609996)
            val dirtyBase: Int
            if ((changed and 0xe) == 0) {
                dirtyBase = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                dirtyBase = changed
            }
            val dirty = if ((changed and 0x70) == 0) dirtyBase or (if (composer.changedInstance(actions)) 32 else 16) else dirtyBase
            // Two slots: 0x5b keeps bit 0 and the low and top bits of onDismiss and actions; 18
            // (0x12) means both low bits set, so the sheet is skipped only when neither argument
            // changed.
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Each field comes from rememberSaveable with an empty inputs array and its own
                // SheetSavers initializer, so no input change ever replaces it.
                val firstField = SaveableRemember.rememberSaveable(arrayOf<Any?>(), null, null, SheetSavers.firstFieldInit, composer, 3080, 6) as MutableValueState
                val secondField = SaveableRemember.rememberSaveable(arrayOf<Any?>(), null, null, SheetSavers.secondFieldInit, composer, 3080, 6) as MutableValueState
                val thirdField = SaveableRemember.rememberSaveable(arrayOf<Any?>(), null, null, SheetSavers.thirdFieldInit, composer, 3080, 6) as MutableValueState
                val fourthField = SaveableRemember.rememberSaveable(arrayOf<Any?>(), null, null, SheetSavers.fourthFieldInit, composer, 3080, 6) as MutableValueState
                val fifthField = SaveableRemember.rememberSaveable(arrayOf<Any?>(), null, null, SheetSavers.fifthFieldInit, composer, 3080, 6) as MutableValueState
                val sixthField = SaveableRemember.rememberSaveable(arrayOf<Any?>(), null, null, SheetSavers.sixthFieldInit, composer, 3080, 6) as MutableValueState
                val seventhField = SaveableRemember.rememberSaveable(arrayOf<Any?>(), null, null, SheetSavers.seventhFieldInit, composer, 3080, 6) as MutableValueState
                val eighthField = SaveableRemember.rememberSaveable(arrayOf<Any?>(), null, null, SheetSavers.eighthFieldInit, composer, 3080, 6) as MutableValueState
                // Only the onDismiss slot (dirty and 0xe) is forwarded as flags; the sheet state
                // comes from rememberSheetState called with true.
                BottomSheetComponent.render(onDismiss, null, BottomSheetComponent.rememberSheetState(true, null, composer, 6, 2), 0.0f, null,
                    0L, 0L, 0.0f, 0L, null, null, null,
                    ComposableLambdas.rememberLambda(-1086354671, composer,
                        SheetContent(firstField, secondField, thirdField, fourthField, fifthField, sixthField, seventhField, eighthField,
                            onDismiss, actions, 10)),
                    composer, dirty and 0xe, 384, 4090)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = SheetRestart(changed, 8, onDismiss, actions)
            }
        }

        /**
         * Emits a box-layout node holding a list of layers kept in a remembered LayerHostState and
         * invokes each layer's content with content wrapped in BoxContent. On the first
         * composition the state's key is a fresh object, so the layer list is rebuilt once with a
         * single entry; later passes find the key null and reuse the list.
         */
        @JvmStatic
        fun layeredBox(modifier: Modifier, content: TernaryFunction, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(2036134589)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Slot 0 is computed from a null argument; bit 3 of changed selects
                // changedInstance instead of changed.
                dirty = (if ((if ((changed and 8) == 0) composer.changed(null) else composer.changedInstance(null))) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                var stateHolder = composer.rememberedValue()
                if (stateHolder === ComposerMarkers.EMPTY) {
                    val created = LayerHostState()
                    stateHolder = created
                    // A new Any() makes the key differ from null, forcing the rebuild branch on
                    // the first pass.
                    created.key = Any()
                    created.layers = ArrayList<Any?>()
                    composer.updateRememberedValue(stateHolder)
                }
                val state = stateHolder as LayerHostState
                val label = ComponentKit.stringFor(7, composer)
                val sameKey = null == state.key
                val layers = state.layers
                // First pass: layers is empty, so keys is empty, keyList gains one null, layers is
                // cleared and one LayerItem is added for it. The key is set to null before that,
                // so the next pass takes the empty branch.
                if (!sameKey) {
                    composer.startReplaceGroup(1522020731)
                    state.key = null
                    val keys = ArrayList<Any?>(layers.size)
                    val size = layers.size
                    for (index in 0 until size) {
                        keys.add(null)
                    }
                    val keyList = ListHelpers.toMutableList(keys)
                    if (!keyList.contains(null)) {
                        keyList.add(null)
                    }
                    layers.clear()
                    val copies = ListCopies.copy(keyList)
                    val copyCount = copies.size
                    for (index in 0 until copyCount) {
                        InternalOps.checkedCast(copies[index])
                        // Each item holds an ItemsContent lambda built from keyList, the state and
                        // the label, remembered under one fixed key for every iteration.
                        layers.add(LayerItem(ComposableLambdas.rememberLambda(1471040642, composer, ItemsContent(keyList, state, label, 19))))
                    }
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1524617353)
                    composer.end(false)
                }
                // Node emission: the applier must be a NodeApplier, a node is created while
                // inserting and reused otherwise, then measure policy, locals, key hash and
                // modifier are pushed into it. The key hash is reapplied only when inserting or
                // when the remembered value differs from compoundKeyHash.
                val policy = Boxes.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = UiNodeSetters.constructor
                // Any other applier is reported through reportInvalidApplier and then ends in
                // NullPointerException.
                if (composer.applier !is NodeApplier) {
                    RuntimeHelpers.reportInvalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.updateNode(composer, UiNodeSetters.setMeasurePolicy, policy)
                RuntimeHelpers.updateNode(composer, UiNodeSetters.setLocals, locals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    InternalOps.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.updateNode(composer, UiNodeSetters.setModifier, materialized)
                state.scope = RuntimeHelpers.currentScope(composer)
                composer.startReplaceGroup(1801449988)
                val layerCount = layers.size
                for (index in 0 until layerCount) {
                    val layer = layers[index] as LayerItem
                    composer.startMovableGroup(2123994112, null)
                    val wrapped = ComposableLambdas.rememberLambda(2041982076, composer, BoxContent(content, 5))
                    val flags: Int = 6
                    // Each layer's content runs inside its own movable group, receiving the
                    // BoxContent-wrapped lambda and flags 6.
                    layer.content.invoke(wrapped, composer, flags)
                    composer.end(false)
                }
                composer.end(false)
                // end(true) closes the node opened by startNode, after the inner replace group has
                // been ended.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = LayeredBoxRestart(modifier, content, changed, 0)
            }
        }

        /**
         * Picks a sign-up layout for a link configuration. The account state is remembered per
         * coordinator and configuration, a saveable string key tied to the same two inputs is
         * passed to obtainViewModel with a SignupViewModelFactory, and the view model's mode
         * ordinal chooses the layout. There is no skip path, so the body runs on every call.
         */
        @JvmStatic
        fun linkSignupSection(
            linkConfigurationCoordinator: LinkConfigurationCoordinator,
            configuration: LinkConfiguration,
            linkSignupMode: LinkSignupMode,
            enabled: Boolean,
            onLinkSignupStateChanged: Function1<Any?, Unit>,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(-868353516)
            composer.startReplaceableGroup(1371639076)
            // Slot 0 follows the usual rule: 0 or bit 3 asks
            // changed(linkConfigurationCoordinator), 4 forces recomputation; configuration is
            // always compared. Example: changed 4 gives (4 xor 6) = 2, not above 4, but (4 and 6)
            // == 4 makes invalid true.
            val invalid = ((((changed and 0xe) xor 6) > 4 && composer.changed(linkConfigurationCoordinator)) || (changed and 6) == 4) or
                    composer.changed(configuration)
            var accountState = composer.rememberedValue()
            if (invalid || accountState === ComposerMarkers.EMPTY) {
                accountState = linkConfigurationCoordinator.stateFor(configuration)
                composer.updateRememberedValue(accountState)
            }
            val linkState = accountState as LinkAccountState
            composer.end(false)
            // Coordinator and configuration are passed as inputs, so the saved key is produced
            // again by SignupSavers.keyInit when either of them differs.
            val savedKey = SaveableRemember.rememberSaveable(arrayOf<Any?>(linkConfigurationCoordinator, configuration), null, null,
                SignupSavers.keyInit, composer, 3080, 6)
            val key = savedKey as String
            // The factory captures the mode argument and the remembered account state;
            // obtainViewModel receives it together with the key.
            val factory = SignupViewModelFactory(linkSignupMode, linkState)
            composer.startReplaceableGroup(1729797275)
            val owner = LocalOwnerAccess.currentOwner(composer)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val extras = if (owner is androidx.lifecycle.p_2) owner.f() else EmptyViewModelExtras.INSTANCE
            val created = ComposeHelpers.obtainViewModel(SignupViewModel::class.java, owner, key, factory, extras, composer)
            composer.end(false)
            val signupViewModel = created as SignupViewModel
            // The branch reads the view model's mode, not the linkSignupMode argument: ordinal 0
            // uses ComponentKit.defaultSignupLayout, 1 uses SurfaceKit.alternateSignupLayout, and
            // any other ordinal emits an empty group.
            val ordinal = signupViewModel.mode.ordinal
            val root = ModifierRoot.INSTANCE
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.startReplaceableGroup(-427637412)
                    composer.end(false)
                } else {
                    composer.startReplaceableGroup(-427946079)
                    val sectionModifier = androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.a_2.o(root, 0.0f, 6f, 1), 1.0f)
                    // Shifting by 6 moves enabled (slot 3) to slot 1 and the callback (slot 4) to
                    // slot 2 of the layout call.
                    val shifted = changed shr 6
                    SurfaceKit.alternateSignupLayout(signupViewModel, enabled, onLinkSignupStateChanged, sectionModifier, composer,
                        (shifted and 0x70) or 0xc08 or (shifted and 0x380))
                    composer.end(false)
                }
            } else {
                composer.startReplaceableGroup(-428303447)
                val sectionModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.o(root, 0.0f, 6f, 1), 1.0f)
                val shifted = changed shr 6
                ComponentKit.defaultSignupLayout(signupViewModel, enabled, onLinkSignupStateChanged, sectionModifier, composer,
                    (shifted and 0x70) or 0xc08 or (shifted and 0x380))
                composer.end(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = LinkSignupRestart(linkConfigurationCoordinator, configuration, linkSignupMode, enabled,
                    onLinkSignupStateChanged, changed)
            }
        }

        /**
         * Composes a scaffold for a MessagesViewModel with a snackbar host. A MessageEffect
         * receives the remembered SnackbarState, the model and the message state, and onBack is
         * forwarded into the ItemsContent lambda.
         */
        @JvmStatic
        fun messagesScreen(onBack: Action, viewModel: MessagesViewModel, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1927896899)
            val model: MessagesViewModel
            // 0x10 marks the view model slot unchanged; with mask 0x5b the result is 18 only when
            // onBack's low bit is set and bits 0, 3 and 6 are clear. Example: changed 0 with an
            // unchanged onBack gives 2 or 0x10 = 18, and an idle composer skips.
            if ((((if ((changed and 0xe) == 0) (if (composer.changedInstance(onBack)) 4 else 2) or changed else changed) or 0x10) and 0x5b) == 18
                && composer.isSkipping()) {
                composer.skipToGroupEnd()
                model = viewModel
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.areDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    model = viewModel
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = LocalOwnerAccess.currentOwner(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = NavFactories.viewModelFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else EmptyViewModelExtras.INSTANCE
                    val created = ComposeHelpers.obtainViewModel(MessagesViewModel::class.java, owner, null, factory, extras, composer)
                    composer.end(false)
                    composer.end(false)
                    model = created as MessagesViewModel
                }
                composer.endDefaults()
                val firstState = RuntimeHelpers.collectAsState(model.firstFlow, composer, 8)
                val messageState = RuntimeHelpers.collectAsState(model.messageFlow, composer, 8)
                composer.startReplaceGroup(1751622587)
                var snackbarHolder = composer.rememberedValue()
                // One SnackbarState per position, created on the first composition and shared by
                // the host lambda and the effect.
                if (snackbarHolder === ComposerMarkers.EMPTY) {
                    snackbarHolder = SnackbarState()
                    composer.updateRememberedValue(snackbarHolder)
                }
                val snackbarState = snackbarHolder as SnackbarState
                composer.end(false)
                // The current message string becomes the key passed to launchEffect for the
                // MessageEffect on the next line.
                val message = messageState.value as String?
                RuntimeHelpers.launchEffect(composer, MessageEffect(snackbarState, model, messageState, null), message)
                val background = (composer.consume(ColorPaletteLocal.local) as ColorPalette).screenBackground
                // Unlike the other screens this scaffold also gets a host lambda in its fourth
                // argument, with its own trailing ints.
                ScaffoldComponent.render(null, MessagesTitles.title, null,
                    ComposableLambdas.rememberLambda(1111584957, composer, SnackbarHostContent(snackbarState, 7)), null, 0, background, 0L,
                    null, ComposableLambdas.rememberLambda(-293319340, composer, ItemsContent(firstState, model, onBack, 23)), composer,
                    805309488, 437)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = MessagesRestart(changed, 29, onBack, model)
            }
        }

        /**
         * Shows a bottom sheet listing options, with onSelect passed to the OptionsSheetContent
         * lambda. sheetState fills the first argument of BottomSheetComponent.render, the position
         * filterSheet gives onDismiss, and (changed shr 3) and 0xe moves sheetState's slot into
         * slot 0 for it. There is no skip check.
         */
        @JvmStatic
        fun optionsSheet(options: List<*>, sheetState: OptionsSheetState, onSelect: OptionSelectHandler, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-34262249)
            BottomSheetComponent.render(sheetState, null, BottomSheetComponent.rememberSheetState(true, null, composer, 6, 2), 0.0f, null,
                0L, 0L, 0.0f, 0L, null, null, null,
                ComposableLambdas.rememberLambda(-1532626252, composer, OptionsSheetContent(options, onSelect, 0)), composer,
                (changed shr 3) and 0xe, 384, 4090)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = FourArgRestart(options, sheetState, onSelect, changed, 12)
            }
        }

        /**
         * Composes a scaffold for an OrdersViewModel and then, in this order, an optional filter
         * sheet, an optional detail dialog and an optional options sheet. Which appear depends on
         * a saveable Boolean, a remembered selected detail and the model's options flow.
         */
        @JvmStatic
        fun ordersScreen(navActions: NavActions, viewModel: OrdersViewModel, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1033217445)
            val finalModel: OrdersViewModel
            if ((((if ((changed and 0xe) == 0) (if (composer.changedInstance(navActions)) 4 else 2) or changed else changed) or 0x10) and 0x5b) == 18
                && composer.isSkipping()) {
                composer.skipToGroupEnd()
                finalModel = viewModel
            } else {
                composer.startDefaults()
                val model: OrdersViewModel
                if ((changed and 1) != 0 && !composer.areDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    model = viewModel
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = LocalOwnerAccess.currentOwner(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = NavFactories.viewModelFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else EmptyViewModelExtras.INSTANCE
                    val created = ComposeHelpers.obtainViewModel(OrdersViewModel::class.java, owner, null, factory, extras, composer)
                    composer.end(false)
                    composer.end(false)
                    model = created as OrdersViewModel
                }
                composer.endDefaults()
                val firstState = ComposeHelpers.collectState(model.firstFlow, composer)
                val secondState = ComposeHelpers.collectState(model.secondFlow, composer)
                val thirdState = ComposeHelpers.collectState(model.thirdFlow, composer)
                val fourthState = ComposeHelpers.collectState(model.fourthFlow, composer)
                val optionsState = ComposeHelpers.collectState(model.optionsFlow, composer)
                val sixthState = ComposeHelpers.collectState(model.sixthFlow, composer)
                val seventhState = ComposeHelpers.collectState(model.seventhFlow, composer)
                // dialogVisible comes from rememberSaveable with no inputs; below it, selected is
                // remembered state starting at null.
                val dialogVisible = SaveableRemember.rememberSaveable(arrayOf<Any?>(), null, null, SheetSavers.dialogVisibilityInit, composer,
                    3080, 6) as MutableValueState
                composer.startReplaceGroup(-1929635919)
                var selectedHolder = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                if (selectedHolder === empty) {
                    selectedHolder = RuntimeHelpers.mutableStateOf(null)
                    composer.updateRememberedValue(selectedHolder)
                }
                val selected = selectedHolder as MutableValueState
                composer.end(false)
                val background = (composer.consume(ColorPaletteLocal.local) as ColorPalette).screenBackground
                // The fifth argument receives a DialogSlot lambda over dialogVisible, and selected
                // goes into ScreenContent so the content can set the detail that opens the dialog.
                ScaffoldComponent.render(null, OrdersTitles.title, null, null,
                    ComposableLambdas.rememberLambda(-1922644564, composer, DialogSlot(dialogVisible, 22)), 0, background, 0L, null,
                    ComposableLambdas.rememberLambda(803238004, composer,
                        ScreenContent(secondState, firstState, thirdState, model, fourthState, sixthState, seventhState, selected)),
                    composer, 805330992, 429)
                composer.startReplaceGroup(-1929545795)
                val shownModel: OrdersViewModel
                // While dialogVisible is true a filter sheet is composed; its dismiss action is a
                // StateToggle rebuilt when composer.changed reports a different dialogVisible.
                if (dialogVisible.value as Boolean) {
                    composer.startReplaceGroup(-1929543664)
                    val visibilityChanged = composer.changed(dialogVisible)
                    var dismiss = composer.rememberedValue()
                    if (visibilityChanged || dismiss === empty) {
                        dismiss = StateToggle(dialogVisible, 23)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Action
                    composer.end(false)
                    shownModel = model
                    // Flags 0 leave every slot to the filter sheet's own comparisons.
                    filterSheet(onDismiss, SheetActions(shownModel, 13, dialogVisible), composer, 0)
                } else {
                    shownModel = model
                }
                composer.end(false)
                val detail = selected.value as OrderDetail?
                composer.startReplaceGroup(-1929536405)
                // A non-null selection opens an alert dialog; its dismiss StateToggle is created
                // once and reused, and the DialogSlot and DialogText lambdas both get the same
                // state and detail.
                if (detail != null) {
                    composer.startReplaceGroup(-830038703)
                    var clear = composer.rememberedValue()
                    if (clear === empty) {
                        clear = StateToggle(selected, 25)
                        composer.updateRememberedValue(clear)
                    }
                    val onDismiss = clear as Action
                    composer.end(false)
                    AlertDialogComponent.render(onDismiss,
                        ComposableLambdas.rememberLambda(929420098, composer, OrderDialogBody(shownModel, detail, selected, 5)), null,
                        ComposableLambdas.rememberLambda(55754496, composer, DialogSlot(selected, 23)), null, OrdersTitles.dialogIcon,
                        ComposableLambdas.rememberLambda(892739741, composer, DialogText(29, detail)), null, 0L, 0L, 0L, 0L, 0.0f, null,
                        composer, 1772598, 0, 16276)
                }
                composer.end(false)
                // A non-null options list opens the options sheet with an OptionsSheetState and an
                // OptionSelectHandler built from the model and navActions; a null list emits
                // nothing.
                val options = optionsState.value as List<*>?
                if (options == null) {
                    finalModel = shownModel
                } else {
                    finalModel = shownModel
                    optionsSheet(options, OptionsSheetState(finalModel, 1), OptionSelectHandler(finalModel, 25, navActions), composer, 8)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = SheetRestart(changed, 9, navActions, finalModel)
            }
        }

        /**
         * Launches a StateHostEffect for the current PlatformService and composes a layeredBox. In
         * the executed branch the modifier and content passed to layeredBox and the restart object
         * are ModifierRoot.INSTANCE and DefaultContent.instance; the incoming ones are used only
         * when the body is skipped.
         */
        @JvmStatic
        fun stateHost(hostState: HostState, modifier: Modifier, content: TernaryFunction, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(431012348)
            // 0x1b0 sets both low bits of slots 1 and 2, so modifier and content are never
            // compared; only hostState is.
            val dirty = (if ((changed and 6) == 0) (if (composer.changed(hostState)) 4 else 2) or changed else changed) or 0x1b0
            var hostModifier = modifier
            var hostContent = content
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                hostModifier = ModifierRoot.INSTANCE
                hostContent = DefaultContent.instance
                InternalOps.checkedCast(hostState.current.value)
                val service = composer.consume(PlatformLocals.service) as PlatformService
                val invalid = composer.changedInstance(null) or composer.changedInstance(service)
                var effect = composer.rememberedValue()
                // The effect is rebuilt when the service instance changes and is launched with a
                // null key.
                if (invalid || effect === ComposerMarkers.EMPTY) {
                    effect = StateHostEffect(service, null)
                    composer.updateRememberedValue(effect)
                }
                RuntimeHelpers.launchEffect(composer, effect as BinaryFunction, null)
                InternalOps.checkedCast(hostState.current.value)
                // dirty and 0x3f0 forwards slots 1 and 2, which line up with layeredBox's modifier
                // and content slots.
                layeredBox(hostModifier, hostContent, composer, dirty and 0x3f0)
            } else {
                composer.skipToGroupEnd()
            }
            val finalModifier = hostModifier
            val finalContent = hostContent
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = FourArgRestart(hostState, finalModifier, finalContent, changed, 4)
            }
        }

        /**
         * Composes a scaffold for a HistoryViewModel with a saveable filter string. Two remembered
         * derivations, the orders visible under the filter and the extra items, are recomputed
         * when their list or the filter changes, and both go to the content lambda with every
         * collected state and both callbacks.
         */
        @JvmStatic
        fun historyScreen(
            onItemClick: Function1<Any?, Unit>,
            onItemAction: Function1<Any?, Unit>,
            viewModel: HistoryViewModel,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(-1976384828)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = changed or (if (composer.changedInstance(onItemClick)) 4 else 2)
            } else {
                dirty = changed
            }
            val model: HistoryViewModel
            // Same skip rule as summaryScreen: onItemAction's slot is compared inline, 0x80 marks
            // the view model slot unchanged, and 146 means every low bit set and every top bit and
            // bit 0 clear.
            if ((((if ((changed and 0x70) == 0) dirty or (if (composer.changedInstance(onItemAction)) 32 else 16) else dirty) or 0x80) and 0x2db) == 146
                && composer.isSkipping()) {
                composer.skipToGroupEnd()
                model = viewModel
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.areDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    model = viewModel
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = LocalOwnerAccess.currentOwner(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = NavFactories.viewModelFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else EmptyViewModelExtras.INSTANCE
                    val created = ComposeHelpers.obtainViewModel(HistoryViewModel::class.java, owner, null, factory, extras, composer)
                    composer.end(false)
                    composer.end(false)
                    model = created as HistoryViewModel
                }
                composer.endDefaults()
                // ordersState and extrasState feed the derivations below; thirdState and
                // fourthState go straight to the content lambda.
                val ordersState = ComposeHelpers.collectState(model.ordersFlow, composer)
                val extrasState = ComposeHelpers.collectState(model.extrasFlow, composer)
                val thirdState = ComposeHelpers.collectState(model.thirdFlow, composer)
                val fourthState = ComposeHelpers.collectState(model.fourthFlow, composer)
                val filterState = SaveableRemember.rememberSaveable(arrayOf<Any?>(), null, null, HistoryDefaults.filterInit, composer, 3080, 6) as MutableValueState
                val orders = ordersState.value as List<*>?
                val filter = filterState.value as String?
                composer.startReplaceGroup(1510978817)
                // Both calls run because or evaluates every operand; either change recomputes the
                // filtered list.
                val ordersInvalid = composer.changed(orders) or composer.changed(filter)
                var filtered = composer.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                if (ordersInvalid || filtered === empty) {
                    // Filters by status for "cancelled", "expired" or "completed", matching the
                    // name by hash code and confirming with equals; any other filter keeps the
                    // full list. Example: statuses [completed, expired, completed] with
                    // "completed" give a two-item list, while an unknown filter remembers the
                    // original list object itself.
                    val currentFilter = filterState.value as String
                    val hashCode = currentFilter.hashCode()
                    if (hashCode != -1402931637) {
                        if (hashCode != -1309235419) {
                            if (hashCode == 476588369 && currentFilter == "cancelled") {
                                val source = ordersState.value as Iterable<*>
                                val list = ArrayList<Any?>()
                                filtered = list
                                for (item in source) {
                                    if ((item as OrderRecord).status == "cancelled") {
                                        list.add(item)
                                    }
                                }
                            } else {
                                filtered = ordersState.value as List<*>?
                            }
                        } else if (currentFilter == "expired") {
                            val source = ordersState.value as Iterable<*>
                            val list = ArrayList<Any?>()
                            filtered = list
                            for (item in source) {
                                if ((item as OrderRecord).status == "expired") {
                                    list.add(item)
                                }
                            }
                        } else {
                            filtered = ordersState.value as List<*>?
                        }
                    } else if (currentFilter == "completed") {
                        val source = ordersState.value as Iterable<*>
                        val list = ArrayList<Any?>()
                        for (item in source) {
                            if ((item as OrderRecord).status == "completed") {
                                list.add(item)
                            }
                        }
                        filtered = list
                    } else {
                        filtered = ordersState.value as List<*>?
                    }
                    composer.updateRememberedValue(filtered)
                }
                // The derived list is passed to the content lambda next to ordersState, so the
                // content sees both the filtered and the full data.
                val visibleOrders = filtered as List<*>?
                composer.end(false)
                val extras = extrasState.value as List<*>?
                val filterValue = filterState.value as String?
                composer.startReplaceGroup(1510997157)
                val extrasInvalid = composer.changed(extras) or composer.changed(filterValue)
                var visibleExtras = composer.rememberedValue()
                if (extrasInvalid || visibleExtras === empty) {
                    // Extra items become the shared empty list for "cancelled" and "expired";
                    // every other filter, "completed" included, shows the whole extras list.
                    val currentFilter = filterState.value as String?
                    visibleExtras = if (if (currentFilter == "cancelled") true else currentFilter == "expired")
                        EmptyItems.INSTANCE else extrasState.value as List<*>?
                    composer.updateRememberedValue(visibleExtras)
                }
                val extraItems = visibleExtras as List<*>?
                composer.end(false)
                val background = (composer.consume(ColorPaletteLocal.local) as ColorPalette).screenBackground
                ScaffoldComponent.render(null, HistoryTitles.title, null, null, null, 0, background, 0L, null,
                    ComposableLambdas.rememberLambda(1903005203, composer,
                        SheetContent(model, thirdState, ordersState, extrasState, fourthState, filterState, visibleOrders, extraItems,
                            onItemClick, onItemAction)),
                    composer, 805306416, 445)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = FourArgRestart(onItemClick, onItemAction, model, changed, 13)
            }
        }

        /**
         * Resolves its own defaults and calls button with defaults 0, no interaction source, no
         * elevation spec and ButtonPresets.textPadding, so this variant never animates elevation
         * and always uses that padding. Its defaults bits are 2 modifier, 4 enabled, 0x20 shape,
         * 0x40 border and 0x80 colors, with textButtonColors for defaulted colors.
         */
        @JvmStatic
        fun defaultButton(
            onClick: Action,
            modifier: Modifier,
            enabled: Boolean,
            shape: OutlineShape,
            border: BorderSpec?,
            colors: ButtonColorSet,
            content: ComposableLambda,
            composer: ComposerImpl,
            changed: Int,
            defaults: Int
        ) {
            // changed and 0x7ffffffe clears bit 0 and bit 31 before the value is forwarded
            // unchanged otherwise.
            button(onClick, if ((defaults and 2) != 0) ModifierRoot.INSTANCE else modifier, if ((defaults and 4) != 0) true else enabled, null, null,
                if ((defaults and 0x20) != 0) (composer.consume(ShapeSetLocal.local) as ShapeSet).primaryShape else shape,
                if ((defaults and 0x40) != 0) null else border,
                if ((defaults and 0x80) != 0) ButtonPresets.textButtonColors(0L, composer, 7) else colors, ButtonPresets.textPadding, content,
                composer, changed and 0x7ffffffe, 0)
        }

        /**
         * Emits a row node: the label text takes the width left over through a weight of 1,
         * followed by a call to a_2.a with checked, onToggle and a semantics modifier built from a
         * remembered LabelSemantics block.
         */
        @JvmStatic
        fun toggleRow(changed: Int, composer: ComposerImpl, label: String, onToggle: Function1<Boolean, Unit>, checked: Boolean, enabled: Boolean) {
            composer.startRestartGroup(120788541)
            var isEnabled = enabled
            val dirtyBase: Int
            if ((changed and 0xe) == 0) {
                dirtyBase = (if (composer.changed(label)) 4 else 2) or changed
            } else {
                dirtyBase = changed
            }
            // 0x180 marks the enabled slot unchanged, so enabled is never compared; checked (0x70)
            // and onToggle (0x1c00) are compared only when the caller left their slots zero.
            var dirty = (if ((changed and 0x70) == 0) dirtyBase or (if (composer.changedBoolean(checked)) 32 else 16) else dirtyBase) or 0x180
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onToggle)) 2048 else 1024)
            }
            // 0x16db keeps bit 0 and the low and top bits of four slots; 1170 (0x492) is all four
            // low bits set, so the row is skipped only when label, checked and onToggle are all
            // unchanged.
            if ((dirty and 0x16db) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val root = ModifierRoot.INSTANCE
                val rowModifier = SemanticsModifiers.semantics(androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.e(root, 1.0f), 0.0f, 8f, 1), true, ToggleSemantics.mergeBlock)
                val policy = Rows.measurePolicy(Arrangements.spread, Alignments.centerVertically, composer, 54)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(rowModifier, composer)
                val factory = UiNodeSetters.constructor
                if (composer.applier !is NodeApplier) {
                    RuntimeHelpers.reportInvalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.updateNode(composer, UiNodeSetters.setMeasurePolicy, policy)
                RuntimeHelpers.updateNode(composer, UiNodeSetters.setLocals, locals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    InternalOps.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.updateNode(composer, UiNodeSetters.setModifier, materialized)
                val style = (composer.consume(TypographyLocal.local) as TypographySet).bodyStyle
                if (!(1.0f > 0.0)) {
                    ArgumentChecks.reportInvalid("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement receives weight 1 and fill true.
                val element = LayoutWeightElement(RangeMath.coerceAtMost(1.0f, Float.MAX_VALUE), true)
                composer.startReplaceGroup(1832394770)
                val textColor = (composer.consume(ColorPaletteLocal.local) as ColorPalette).textColor
                composer.end(false)
                val labelFlags = dirty and 0xe
                TextComponent.render(label, element, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                    labelFlags, 0, 65528)
                composer.startReplaceGroup(1832401799)
                // The semantics block is rebuilt only when the label slot reads exactly 4; a zero
                // slot was already replaced by the composer's answer above, so 4 covers both a
                // caller-reported and a composer-detected change.
                val labelChanged = if (labelFlags == 4) 1 else 0
                var semantics = composer.rememberedValue()
                if (labelChanged != 0 || semantics === ComposerMarkers.EMPTY) {
                    semantics = LabelSemantics(label, 16)
                    composer.updateRememberedValue(semantics)
                }
                val semanticsBlock = semantics as Function1<Any?, Unit>
                composer.end(false)
                // Flags move slots: checked from slot 1 to 0 through shr 3, onToggle from slot 3
                // to 1 through shr 6, and enabled from slot 2 to 4 through shl 6.
                androidx.compose.material3.a_2.a(checked, onToggle, SemanticsModifiers.semantics(root, false, semanticsBlock), null, true, null,
                    null, composer, ((dirty shr 3) and 0xe) or ((dirty shr 6) and 0x70) or ((dirty shl 6) and 0xe000), 104)
                composer.end(true)
                // isEnabled becomes true after the row composes, so the restart gets true from
                // this branch and the argument only when skipped.
                isEnabled = true
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = ToggleRowRestart(label, checked, isEnabled, onToggle, changed)
            }
        }

        /**
         * Emits a column with the title, a spacer and a DropdownBox whose expanded flag is
         * remembered state starting false. The label shown in the box is found in options by key,
         * and the content lambda receives that label, the expanded state, onSelect and the
         * options.
         */
        @JvmStatic
        fun dropdownField(title: String, selectedKey: String, options: List<*>, onSelect: Function1<Any?, Unit>, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1548070063)
            composer.startReplaceGroup(899521999)
            var expandedHolder = composer.rememberedValue()
            val empty = ComposerMarkers.EMPTY
            if (expandedHolder === empty) {
                expandedHolder = RuntimeHelpers.mutableStateOf(false)
                composer.updateRememberedValue(expandedHolder)
            }
            val expanded = expandedHolder as MutableValueState
            composer.end(false)
            val iterator = options.iterator()
            var match: Any?
            var key: Any? = null
            var fallback: String
            // Linear search for the first KeyValuePair whose first equals selectedKey; any element
            // that is not a KeyValuePair throws on the cast. Example: [("a","Alpha"),
            // ("b","Beta")] with "b" stops at the second pair, while "z" exhausts the iterator and
            // leaves match null.
            do {
                if (!iterator.hasNext()) {
                    fallback = selectedKey
                    match = null
                    break
                }
                match = iterator.next()
                key = (match as KeyValuePair).first
                fallback = selectedKey
            } while (key != selectedKey)
            // No match, or a matching pair whose second is null, shows selectedKey itself: "z"
            // above is shown as "z".
            val selectedPair = match as KeyValuePair?
            var shownLabel: String? = if (selectedPair == null) null else selectedPair.second as String?
            if (shownLabel == null) {
                shownLabel = fallback
            }
            val root = ModifierRoot.INSTANCE
            // The same 4 goes to a_2.o for the column modifier and to d_2.g for the spacer between
            // title and box.
            val spacing = 4f
            val columnModifier = androidx.compose.foundation.layout.a_2.o(root, 0.0f, spacing, 1)
            val policy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(columnModifier, composer)
            val factory = UiNodeSetters.constructor
            if (composer.applier !is NodeApplier) {
                RuntimeHelpers.reportInvalidApplier()
                throw NullPointerException()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.updateNode(composer, UiNodeSetters.setMeasurePolicy, policy)
            RuntimeHelpers.updateNode(composer, UiNodeSetters.setLocals, locals)
            val setKeyHash = UiNodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                InternalOps.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            RuntimeHelpers.updateNode(composer, UiNodeSetters.setModifier, materialized)
            val style = (composer.consume(TypographyLocal.local) as TypographySet).labelStyle
            TextComponent.render(title, null, (composer.consume(ColorPaletteLocal.local) as ColorPalette).labelColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, style, composer, changed and 0xe, 0, 65530)
            Spacers.spacer(androidx.compose.foundation.layout.d_2.g(root, spacing), composer)
            val isExpanded = expanded.value as Boolean
            composer.startReplaceGroup(-232995203)
            var toggle = composer.rememberedValue()
            // Created once; the toggle captures the expanded state object, not its current
            // Boolean.
            if (toggle === empty) {
                toggle = ExpandToggle(expanded, 17)
                composer.updateRememberedValue(toggle)
            }
            val onExpandedChange = toggle as Function1<Any?, Unit>
            composer.end(false)
            // The title's own flags forward only changed and 0xe; the box receives the remembered
            // toggle and fixed flags.
            DropdownBox.render(isExpanded, onExpandedChange, null,
                ComposableLambdas.rememberLambda(-202475613, composer, DropdownContent(11, shownLabel, expanded, onSelect, options)), composer,
                3120, 4)
            // end(true) closes the column node opened with startNode.
            composer.end(true)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = DropdownRestart(changed, 20, title, selectedKey, options, onSelect)
            }
        }

        /**
         * Wraps DetailCardContent, built from the detail, both actions and both visibility flags,
         * in a card whose modifier comes from d_2.e(modifier, 1.0f). There is no skip check;
         * changed only goes to the restart object.
         */
        @JvmStatic
        fun detailCard(
            detail: OrderDetail,
            showPrimary: Boolean,
            showSecondary: Boolean,
            primaryAction: DetailAction,
            secondaryAction: DetailAction,
            modifier: Modifier,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(456688588)
            ComposeHelpers.card(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), null, null, 0.0f, null,
                ComposableLambdas.rememberLambda(712591045, composer,
                    DetailCardContent(detail, primaryAction, showPrimary, secondaryAction, showSecondary)),
                composer, 196608, 30)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = DetailCardRestart(detail, showPrimary, showSecondary, primaryAction, secondaryAction, modifier, changed)
            }
        }

        /**
         * Picks the amount and currency to show for an order, then renders a card holding
         * OrderCardContent; whether detailsId is non-null is passed to a_2.f along with onClick.
         */
        @JvmStatic
        fun orderCard(order: OrderRecord, onClick: CardClickAction, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-247595276)
            val price = order.price
            var fallbackCurrency: String? = null
            // Amount fallback: price.amount, then breakdown.total, then breakdown.subtotal,
            // otherwise null. Example: amount and total null with subtotal 12.5 give 12.5; a null
            // price gives null.
            var amount: Double? = if (price == null) null else price.amount
            if (amount == null) {
                val breakdown = if (price != null) price.breakdown else null
                amount = if (breakdown != null) breakdown.total else null
                if (amount == null) {
                    if (price != null) {
                        val secondBreakdown = price.breakdown
                        amount = if (secondBreakdown != null) secondBreakdown.subtotal else null
                    } else {
                        amount = null
                    }
                }
            }
            // Currency fallback: price.currency, then breakdown.currency, then the literal "CAD".
            // A null price yields amount null with currency "CAD".
            var currency: String? = if (price == null) null else price.currency
            if (currency == null) {
                if (price != null) {
                    val breakdown = price.breakdown
                    if (breakdown != null) {
                        fallbackCurrency = breakdown.currency
                    }
                }
                if (fallbackCurrency == null) {
                    currency = "CAD"
                } else {
                    currency = fallbackCurrency
                }
            }
            ComposeHelpers.card(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.d_2.e(ModifierRoot.INSTANCE, 1.0f),
                order.detailsId != null, null, null, onClick, 6), null, null, 0.0f, null,
                ComposableLambdas.rememberLambda(-1939677093, composer, OrderCardContent(order, amount, currency, 4)), composer, 196608, 30)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = OrderCardRestart(order, onClick, changed, 2)
            }
        }

        /**
         * Renders text with the heading style and a modifier from a_2.q; skipped when the text
         * slot reads unchanged and bits 0 and 3 are clear.
         */
        @JvmStatic
        fun sectionHeader(text: String, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1543297740)
            val dirty: Int
            if ((changed and 0xe) == 0) {
                dirty = (if (composer.changed(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val style = (composer.consume(TypographyLocal.local) as TypographySet).headingStyle
                // Flags forward the text slot and set both low bits of slot 1 (0x30), so the
                // modifier argument is not compared.
                TextComponent.render(text, androidx.compose.foundation.layout.a_2.q(ModifierRoot.INSTANCE, 0.0f, 20f, 0.0f, 8f, 5), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, (dirty and 0xe) or 0x30, 0, 65532)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.onRestart = HeaderRestart(text, changed, 14)
            }
        }

        /**
         * Maps the enum ordinal to one of five form strings and returns isBlank, true for empty or
         * whitespace-only text. Ordinals 0 to 4 pick first to fifth; any other ordinal throws
         * ParcelException(0). Example: ordinal 2 with thirdValue "  " returns true.
         */
        @JvmStatic
        fun isFieldBlank(field: FormField, form: FormFields): Boolean {
            val ordinal = field.ordinal
            val blank: Boolean
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw ParcelException(0)
                            }
                            blank = form.fifthValue.isBlank()
                        } else {
                            blank = form.fourthValue.isBlank()
                        }
                    } else {
                        blank = form.thirdValue.isBlank()
                    }
                } else {
                    blank = form.secondValue.isBlank()
                }
            } else {
                blank = form.firstValue.isBlank()
            }
            return blank
        }

        /**
         * Returns a label for a frequency string. Lowercasing uses Locale.ROOT so the match does
         * not depend on the device locale; "weekly", "daily" and the pair "immediate"/"instant"
         * map to their own string resources, and null or any other value uses a fallback resource.
         * Each return ends the replace group opened at entry, so every path closes it once.
         * Example: "Weekly" becomes "weekly" and takes the first branch.
         */
        @JvmStatic
        fun frequencyLabel(frequency: String?, composer: ComposerImpl): String {
            composer.startReplaceGroup(435549043)
            val lower: String?
            if (frequency != null) {
                lower = frequency.lowercase(Locale.ROOT)
            } else {
                lower = null
            }
            var groupKey: Int
            var stringId: Int
            if (lower != null) {
                when (lower) {
                    "weekly" -> {
                        groupKey = -538962018
                        stringId = 2131887855
                        val label = ResourceStrings.stringResource(composer, groupKey, stringId, composer, false)
                        composer.end(false)
                        return label
                    }
                    "daily" -> {
                        groupKey = -538963875
                        stringId = 2131887852
                        val label = ResourceStrings.stringResource(composer, groupKey, stringId, composer, false)
                        composer.end(false)
                        return label
                    }
                    "immediate", "instant" -> {
                        groupKey = -538965761
                        stringId = 2131887853
                        val label = ResourceStrings.stringResource(composer, groupKey, stringId, composer, false)
                        composer.end(false)
                        return label
                    }
                }
            }
            groupKey = -538960253
            stringId = 2131888449
            val label = ResourceStrings.stringResource(composer, groupKey, stringId, composer, false)
            composer.end(false)
            return label
        }

        /**
         * Freezes a builder: checkMutable runs first, readOnly is set, and an empty builder is
         * swapped for GrowableList.EMPTY; a non-empty builder is returned itself, now marked
         * read-only.
         */
        @JvmStatic
        fun buildList(builder: GrowableList): GrowableList {
            builder.checkMutable()
            builder.readOnly = true
            return if (builder.length <= 0) GrowableList.EMPTY else builder
        }

        /**
         * Looks for a content provider that answers the emoji font action and belongs to a system
         * app, and when one is found returns a config whose FontRequestLoader uses its authority,
         * package and signatures.
         */
        @JvmStatic
        fun createEmojiConfig(context: Context): EmojiFontConfig? {
            val packageManager = context.packageManager
            Requirements.requireNonNull(packageManager, "Package manager required to locate emoji font provider")
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var index = 0
            // Scans providers in query order, skipping entries without providerInfo and stopping
            // at the first whose application has bit 1, ApplicationInfo.FLAG_SYSTEM, set; if none
            // qualifies, info ends null and null is returned.
            val iterator = packageManager.queryIntentContentProviders(intent, 0).iterator()
            var config: EmojiFontConfig?
            var info: ProviderInfo?
            while (true) {
                val hasNext = iterator.hasNext()
                config = null
                if (!hasNext) {
                    info = null
                    break
                }
                info = iterator.next().providerInfo
                if (info == null) {
                    continue
                }
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    break
                }
            }
            val request: FontRequestSpec?
            if (info != null) {
                request = try {
                    val authority = info.authority
                    val packageName = info.packageName
                    // 64 is PackageManager.GET_SIGNATURES; every signature's bytes are collected,
                    // and singletonList below wraps the whole list as one certificate set.
                    val signatures = packageManager.getPackageInfo(packageName, 64).signatures!!
                    val list = ArrayList<ByteArray>()
                    val length = signatures.size
                    while (index < length) {
                        list.add(signatures[index].toByteArray())
                        index++
                    }
                    val certificates = Collections.singletonList(list)
                    FontRequestSpec(authority, packageName, "emojicompat-emoji-font", certificates)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that cannot be found by name at this point is logged with Log.wtf
                    // and yields a null request, so the function returns null.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                request = null
            }
            // config is null whenever execution reaches here, so the result is either a config
            // built from the request or null.
            return if (request != null) EmojiFontConfig(FontRequestLoader(context, request)) else config
        }

        /**
         * Returns a continuation that will run block with receiver and resume completion, without
         * invoking block itself. A block that is a BaseContinuationImpl builds its own through
         * create; any other block is wrapped in RestrictedStartContinuation for
         * EmptyContext.INSTANCE or ContextStartContinuation otherwise.
         */
        @JvmStatic
        fun createUnintercepted(completion: Continuation<Any?>, block: BinaryFunction, receiver: Any?): Continuation<Any?> {
            val result: Continuation<Any?>
            if (block is BaseContinuationImpl) {
                result = block.create(receiver, completion)
            } else {
                val context = completion.context
                result = if (context === EmptyContext.INSTANCE) RestrictedStartContinuation(completion, block, receiver)
                else ContextStartContinuation(completion, context, block, receiver)
            }
            return result
        }

        /**
         * Each call returns a new GrowableList constructed with 10; passing it to buildList marks
         * it read-only.
         */
        @JvmStatic
        fun newListBuilder(): GrowableList {
            return GrowableList(10)
        }

        /**
         * Lookup in a one-element context: the element itself when its key equals key, otherwise
         * null.
         */
        @JvmStatic
        fun getElement(element: ContextElement, key: ContextKey): ContextElement? {
            return if (element.key != key) null else element
        }
    }
}
