/*
 * Composes a toggle button from restartable functions that follow one pattern. Each folds its
 * parameters into dirty bits, three per parameter. It skips its body when every parameter reads as
 * unchanged and the composer is skipping. After endRestartGroup it registers a lambda that calls
 * it again with the same arguments. ToggleButton resolves defaults, remembers and animates a
 * background color, and provides a content alpha around ToggleButtonContent; LabelText reads that
 * same alpha for its text color. CheckmarkIcon moves a checkmark by animating an alignment bias
 * from remembered progress, and AnimatedContent hands the selected state to a call using
 * ToggleTransitions.CONTENT.
 */
package app.payment.ui

import ui.modifier.Alignments
import alignment.BiasAlignment
import alignment.Modifiers
import animation.ColorAnimation
import animation.ContentTransform
import animation.Transitions
import animationcore.AnimationSpecs
import animationcore.Easings
import animationcore.FloatAnimation
import callbacks.StateCallback
import composable.ComposableLambdas
import contentscope.ContentRestartLambda
import controls.GroupEnds
import fontres.FontResources
import graphics.Color
import graphics.Colors
import iconscope.IndexedRestartLambda
import material.ContentAlpha
import material.ContentColor
import material.Icons
import material.Texts
import material.Theme
import material.ThemeColors
import platform.InspectionLocals
import progress.ProgressIndicators
import resources.PainterResources
import runtime.Composer
import runtime.MutableFloatState
import runtime.MutableState
import runtime.RuntimeFunctions
import runtime.SlotMarkers
import sizing.IntrinsicSize
import style.ToggleTheme
import textscope.LabelRestartLambda
import textstyle.TextStyle
import theme.AppTypography
import typeface.FontFamily
import typeface.FontListFamily
import typeface.FontWeight
import units.TextUnits

object ToggleControls {

    // Fades the old content out shortly after the new content fades in.
    @JvmField
    val CONTENT_TRANSFORM: ContentTransform = androidx.compose.animation.a_2.c(
        Transitions.fadeIn(AnimationSpecs.tween(100, 0, null, 6), 0.0f, 2),
        Transitions.fadeOut(AnimationSpecs.tween(100, 90, null, 4), 2),
    )

    /**
     * The default mask marks omitted arguments. Value 8 is for state, which falls back to
     * IdleUiState. Value 16 is for onLongClick, which falls back to
     * DefaultValueFactory.noOpSupplierThree.
     */
    fun ToggleButton(
        label: String,
        isHighlighted: Boolean,
        isEnabled: Boolean,
        state: UiState?,
        onLongClick: (() -> Any?)?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.startRestartGroup(376116077)
        // Each parameter owns three bits of changed. When the caller left a slot at zero, the
        // composer is asked and 4 (changed) or 2 (unchanged) is written, shifted three bits per
        // parameter. So label uses 4 or 2, and isHighlighted uses 32 or 16.
        var dirty = if ((changed and 0xe) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(isHighlighted)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(isEnabled)) 256 else 128)
        }
        var currentState = state
        if ((changed and 0x1c00) == 0) {
            // A defaulted state is recorded as unchanged (1024) without asking the composer,
            // because its value is replaced in the defaults block below.
            dirty = dirty or (if ((default and 8) == 0 && composer.changed(state)) 2048 else 1024)
        }
        val longClickDefaulted = default and 0x10
        var currentLongClick = onLongClick
        // A defaulted long-click sets both 0x4000 and 0x2000. The skip mask keeps only 0x2000
        // (8192), which is this slot's unchanged value, so a defaulted long-click never blocks
        // skipping.
        if (longClickDefaulted != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onLongClick)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, so the body is skipped only when all six
        // parameters read as unchanged. 0x5b6db also covers bit 0, so a forced call never matches.
        if ((dirty and 0x5b6db) == 74898 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startDefaults()
            // On a forced restart with valid defaults, the defaults group is skipped and
            // currentState and currentLongClick stay as passed in. ToggleLambda passes the already
            // resolved values, so they are not rebuilt.
            if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                composer.skipToGroupEnd()
            } else {
                if ((default and 8) != 0) {
                    currentState = IdleUiState()
                }
                if (longClickDefaulted != 0) {
                    currentLongClick = DefaultValueFactory.noOpSupplierThree
                }
            }
            composer.endDefaults()
            // Only SelectedUiState counts as selected; null, IdleUiState and any other state get
            // the normal background.
            val selected = currentState is SelectedUiState
            val colors = ToggleTheme.colors(composer)
            val dimensions = ToggleTheme.dimensions(composer)
            composer.startReplaceableGroup(-1702718738)
            // The target color is rebuilt on first use and whenever selected or the theme colors
            // change; otherwise the cached Color in the slot is reused.
            val invalid = composer.changed(selected) or composer.changed(colors)
            var backgroundSlot = composer.rememberedValue()
            if (invalid || backgroundSlot === SlotMarkers.EMPTY) {
                val color = if (selected) colors.selectedBackground else colors.background
                val value = Color(color)
                composer.updateRememberedValue(value)
                backgroundSlot = value
            }
            val targetColor = (backgroundSlot as Color).value
            composer.end(false)
            composer.startReplaceableGroup(-1702711931)
            // Inspection mode shows the target color without animating.
            val backgroundColor = if (composer.consume(InspectionLocals.LOCAL_INSPECTION_MODE) as Boolean) {
                targetColor
            } else {
                (ColorAnimation.animateColorAsState(
                    targetColor,
                    AnimationSpecs.tween(100, 0, Easings.DEFAULT_EASING, 2),
                    "BackgroundAnimation",
                    composer,
                    384,
                    8,
                ).value as Color).value
            }
            composer.end(false)
            val contentAlpha = ContentAlpha.LOCAL_CONTENT_ALPHA
            val alpha: Float
            // Enabled buttons use alpha 1.0 when the content color contrasts with the theme and
            // 0.87 otherwise; disabled buttons always use 0.38.
            if (isEnabled) {
                composer.startReplaceableGroup(-1702699744)
                val contentColor = (composer.consume(ContentColor.LOCAL_CONTENT_COLOR) as Color).value
                val isLight = (composer.consume(Theme.LOCAL_COLORS) as ThemeColors).isLight()
                // For example, on a light theme a content color with luminance 0.9 gives
                // highContrast true and alpha 1.0, while luminance 0.2 gives 0.87. On a dark theme
                // the comparison flips.
                val highContrast = if (isLight) Colors.luminance(contentColor) > 0.5 else Colors.luminance(contentColor) < 0.5
                alpha = if (highContrast) 1.0f else 0.87f
                composer.end(false)
            } else {
                composer.startReplaceableGroup(-1702699004)
                val contentColor = (composer.consume(ContentColor.LOCAL_CONTENT_COLOR) as Color).value
                if ((composer.consume(Theme.LOCAL_COLORS) as ThemeColors).isLight()) {
                    Colors.luminance(contentColor)
                } else {
                    Colors.luminance(contentColor)
                }
                composer.end(false)
                alpha = 0.38f
            }
            // The chosen alpha is provided as LOCAL_CONTENT_ALPHA around ToggleButtonContent,
            // which receives the animated background and the resolved state and long-click.
            RuntimeFunctions.compositionLocalProvider(
                arrayOf(contentAlpha.provides(alpha)),
                ComposableLambdas.composableLambda(
                    846730925,
                    composer,
                    ToggleButtonContent(
                        onClick,
                        isEnabled,
                        dimensions,
                        colors,
                        backgroundColor,
                        label,
                        currentState,
                        isHighlighted,
                        currentLongClick,
                    ),
                ),
                composer,
                56,
            )
        }
        // When a scope is returned, a kind 0 ToggleLambda is attached. It calls ToggleButton again
        // with the resolved state and long-click and the original changed and default masks.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ToggleLambda(
                label,
                isHighlighted,
                isEnabled,
                currentState,
                currentLongClick,
                onClick,
                changed,
                default,
            )
        }
    }

    /**
     * Moves a checkmark icon by feeding an animated float into its BiasAlignment. The animation's
     * target is a remembered progress state, and launched effects run alongside it.
     */
    fun CheckmarkIcon(animatable: (() -> Any?)?, composer: Composer, changed: Int) {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.startRestartGroup(1926897466)
        var dirty = if ((changed and 0xe) == 0) (if (composer.changed(boxScope)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changedInstance(animatable)) 32 else 16)
        }
        // Skips only when boxScope (2) and animatable (16) both read as unchanged, 18 in total.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val inspectionMode = composer.consume(InspectionLocals.LOCAL_INSPECTION_MODE) as Boolean
            composer.startReplaceableGroup(2016715285)
            // animationFinished is remembered once, starts false, and is handed to StateCallback,
            // which becomes the float animation's finished listener.
            var finishedSlot = composer.rememberedValue()
            val empty = SlotMarkers.EMPTY
            if (finishedSlot === empty) {
                finishedSlot = RuntimeFunctions.mutableStateOf(false)
                composer.updateRememberedValue(finishedSlot)
            }
            val animationFinished = finishedSlot as MutableState
            composer.end(false)
            composer.startReplaceableGroup(2016717634)
            var progressSlot = composer.rememberedValue()
            if (progressSlot === empty) {
                // Progress starts at 0 in inspection mode and at 1 otherwise;
                // CheckmarkRevealEffect receives this same state object.
                val initial = if (inspectionMode) 0.0f else 1.0f
                val progress = MutableFloatState(initial)
                composer.updateRememberedValue(progress)
                progressSlot = progress
            }
            val progress = progressSlot as MutableFloatState
            composer.end(false)
            // The current progress is the target given to animateFloatAsState, and the animated
            // value becomes the icon's bias.
            val target = progress.floatValue
            composer.startReplaceableGroup(2016728368)
            var listenerSlot = composer.rememberedValue()
            if (listenerSlot === empty) {
                listenerSlot = StateCallback(animationFinished, 9)
                composer.updateRememberedValue(listenerSlot)
            }
            val finishedListener = listenerSlot as Function1<*, *>
            composer.end(false)
            val animatedBias = FloatAnimation.animateFloatAsState(
                target,
                null,
                "CheckmarkAnimation",
                finishedListener,
                composer,
                27648,
                6,
            )
            // The effects hold currentAnimatable, a state that tracks the latest animatable, so
            // they can read the newest callback.
            val currentAnimatable = RuntimeFunctions.rememberUpdatedState(animatable, composer)
            if (!inspectionMode) {
                composer.startReplaceableGroup(-1905669847)
                val key = Unit
                composer.startReplaceableGroup(2016737481)
                var revealSlot = composer.rememberedValue()
                if (revealSlot === empty) {
                    revealSlot = CheckmarkRevealEffect(progress, null)
                    composer.updateRememberedValue(revealSlot)
                }
                val reveal = revealSlot as Function2<*, *, *>
                composer.end(false)
                // Keyed on Unit, the reveal effect is launched once for this composition rather
                // than on every recomposition.
                RuntimeFunctions.launchedEffect(composer, reveal, key)
                val finished = animationFinished.value as Boolean
                val callback = currentAnimatable.value as (() -> Any?)?
                composer.startReplaceableGroup(2016743048)
                // The completion effect object is rebuilt on first use or when currentAnimatable
                // reports changed. The effect is relaunched whenever finished or the callback
                // value changes.
                val callbackChanged = composer.changed(currentAnimatable)
                var completionSlot = composer.rememberedValue()
                if (callbackChanged || completionSlot === empty) {
                    completionSlot = CheckmarkCompletionEffect(animationFinished, currentAnimatable, null)
                    composer.updateRememberedValue(completionSlot)
                }
                val completion = completionSlot as Function2<*, *, *>
                composer.end(false)
                RuntimeFunctions.launchedEffect(finished, callback, completion, composer)
                composer.end(false)
            } else {
                // In inspection mode no reveal effect runs; a single effect keyed on the callback
                // receives currentAnimatable instead.
                composer.startReplaceableGroup(-1905304822)
                val callback = currentAnimatable.value as (() -> Any?)?
                composer.startReplaceableGroup(2016750204)
                val callbackChanged = composer.changed(currentAnimatable)
                var inspectionSlot = composer.rememberedValue()
                if (callbackChanged || inspectionSlot === empty) {
                    inspectionSlot = CheckmarkInspectionEffect(currentAnimatable, null)
                    composer.updateRememberedValue(inspectionSlot)
                }
                val inspectionEffect = inspectionSlot as Function2<*, *, *>
                composer.end(false)
                RuntimeFunctions.launchedEffect(composer, inspectionEffect, callback)
                composer.end(false)
            }
            // The icon is tinted with the theme's checkmark color, and placed through boxScope
            // with the animated value as the first bias argument and 0 as the second.
            Icons.icon(
                PainterResources.painterResource(2131165563, composer, 0),
                null,
                boxScope.a(Modifiers.EMPTY, BiasAlignment((animatedBias.value as Number).toFloat(), 0.0f)),
                ToggleTheme.colors(composer).checkmark,
                composer,
                56,
                0,
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart lambda stores only changed, 1 and animatable; boxScope is read again
            // from the same shared value on each call.
            scope.block = IndexedRestartLambda(changed, 1, animatable)
        }
    }

    /**
     * Passes whether state is a SelectedUiState, together with ToggleTransitions.CONTENT and an
     * AnimatedToggleContent lambda built from all four parameters, to a single call.
     */
    fun AnimatedContent(
        label: String?,
        state: UiState?,
        isEnabled: Boolean,
        content: (() -> Any?)?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(1737940192)
        var dirty = if ((changed and 0xe) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(state)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(isEnabled)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning all four parameters read as unchanged.
        if ((dirty and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            androidx.compose.animation.a_2.a(
                state is SelectedUiState,
                androidx.compose.foundation.layout.a_2.h(
                    androidx.compose.foundation.layout.d_2.e(Modifiers.EMPTY, 1.0f),
                    IntrinsicSize.Max,
                ),
                ToggleTransitions.CONTENT,
                null,
                "ContentAnimation",
                null,
                ComposableLambdas.composableLambda(
                    975531133,
                    composer,
                    AnimatedToggleContent(content, state, label, isEnabled),
                ),
                composer,
                1597872,
                40,
            )
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // ContentRestartLambda carries the same four arguments and the original changed mask.
            scope.block = ContentRestartLambda(label, state, isEnabled, content, changed)
        }
    }

    /**
     * Draws the label aligned with Alignments.CENTER_START and a trailing element aligned with
     * CENTER_END. The trailing element is a circular progress indicator while highlighted,
     * otherwise an icon if enabled, otherwise nothing.
     */
    fun LabelText(label: String?, isHighlighted: Boolean, isEnabled: Boolean, composer: Composer, changed: Int) {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        composer.startRestartGroup(-190300587)
        var dirty = if ((changed and 0xe) == 0) (if (composer.changed(boxScope)) 4 else 2) or changed else changed
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(label)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changed(isHighlighted)) 256 else 128)
        }
        // Slot 0 is boxScope, so label's bits sit at 16 or 32 and isEnabled's at 1024 or 2048.
        val finalDirty = if ((changed and 0x1c00) == 0) dirty or (if (composer.changed(isEnabled)) 2048 else 1024) else dirty
        if ((finalDirty and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val colors = ToggleTheme.colors(composer)
            composer.startReplaceableGroup(1153600138)
            composer.startReplaceableGroup(-1210649140)
            val typography = AppTypography.LABEL
            // The local style takes priority over the LABEL typography for both font family and
            // size. The merged result is remembered and rebuilt only when either input changes.
            val localStyle = composer.consume(ToggleLocals.LOCAL_TEXT_STYLE) as ToggleTextStyle
            composer.startReplaceableGroup(1018213818)
            val invalid = composer.changed(typography) or composer.changed(localStyle)
            var styleSlot = composer.rememberedValue()
            if (invalid || styleSlot === SlotMarkers.EMPTY) {
                var fontFamily: FontFamily? = localStyle.fontFamily
                // With no local family, a typography font id becomes a one-font FontListFamily.
                // Without an id the family stays null, and FontFamily.DEFAULT is used when the
                // TextStyle is built.
                if (fontFamily == null) {
                    val fontId = typography.spec.fontId
                    fontFamily = if (fontId != null) {
                        val fonts = arrayOf(FontResources.font(fontId.toInt()))
                        FontListFamily(fonts.asList())
                    } else {
                        null
                    }
                }
                val unitTypes = TextUnits.TYPES
                val localSize = localStyle.fontSize
                // An unspecified font size falls back to the typography's size.
                val fontSize = if ((0xff00000000L and localSize) == 0L) typography.spec.fontSize else localSize
                styleSlot = ToggleTextStyle(fontFamily, fontSize)
                composer.updateRememberedValue(styleSlot)
            }
            val textStyleValues = styleSlot as ToggleTextStyle
            GroupEnds.endGroups(composer, false, false, false)
            val family = textStyleValues.fontFamily
            val resolvedFamily = family ?: FontFamily.DEFAULT
            val weight = FontWeight.LABEL_WEIGHT
            val textStyle = TextStyle(0L, textStyleValues.fontSize, weight, resolvedFamily, null, 0L, 16777177)
            val contentColor = colors.content
            // The text color is the theme's content color passed through Color.withAlpha with
            // LOCAL_CONTENT_ALPHA, the same local that ToggleButton provides.
            val textColor = Color.withAlpha(
                (composer.consume(ContentAlpha.LOCAL_CONTENT_ALPHA) as Number).toFloat(),
                contentColor,
            )
            val modifier = Modifiers.EMPTY
            // The changed value (finalDirty shr 3) and 0xe moves label's bits from slot 1 into
            // slot 0, since label is text's first argument; an unchanged label (16) becomes 2.
            Texts.text(
                label,
                boxScope.a(modifier, Alignments.CENTER_START),
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                (finalDirty shr 3) and 0xe,
                0,
                65528,
            )
            val iconAlignment = Alignments.CENTER_END
            // Highlighted takes priority over enabled, so a highlighted but disabled label still
            // shows the progress indicator.
            if (isHighlighted) {
                composer.startReplaceableGroup(2039855682)
                ProgressIndicators.circularProgress(boxScope.a(modifier, iconAlignment), textColor, composer, 0, 0)
                composer.end(false)
            } else if (isEnabled) {
                composer.startReplaceableGroup(2040015053)
                Icons.icon(
                    PainterResources.painterResource(2131165564, composer, 0),
                    null,
                    boxScope.a(modifier, iconAlignment),
                    textColor,
                    composer,
                    56,
                    0,
                )
                composer.end(false)
            } else {
                // The disabled, non-highlighted case still opens and closes its own keyed group,
                // so each of the three branches has a distinct group when the branch switches.
                composer.startReplaceableGroup(2040320651)
                composer.end(false)
            }
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // LabelRestartLambda receives changed first, then the three parameters; boxScope is
            // not stored.
            scope.block = LabelRestartLambda(changed, label, isHighlighted, isEnabled)
        }
    }
}
