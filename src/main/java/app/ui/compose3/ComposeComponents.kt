/*
 * Holds the Compose screens, dialogs and widgets for tasks, slots, listings, nearby places,
 * notices and reviews, plus Android resource helpers, vector icons built on demand and a few plain
 * utilities, all as @JvmStatic companion members. Screen functions keep the caller's viewModel
 * only when bit 0 of changed is set and composer.C() is false; otherwise they fetch one from the
 * ViewModelStoreOwner. They then collect the model's flows, hold local UI state and hand
 * everything to content lambdas built with k0.d_2.f. Each composable folds its arguments into a
 * dirty bit word and passes over its body only when that word matches a fixed pattern and
 * composer.E() is true. Each then stores a restart object in the scope from composer.u(). The icon
 * builders share static fields that keep each icon after it is first built.
 */
package app.ui.compose3

import Q8.o_2
import Q8.p_2
import Q8.q_2
import Q8.x_2
import S.I2_2
import S.S1_2
import S.T1_2
import S.U1_2
import S.V
import S.y1_2
import Y.F3_2
import Y.F5_2
import Y.J3_2
import Y.M4_2
import Y.O3_2
import Y.Q2_2
import Y.f2_2
import Y.h6_2
import Y.i6_2
import Y.q0_2
import Y.s0_2
import Z.W
import Z.X_2
import F.B0_2
import v0.K_2
import actions.CardCallback
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.location.Location
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import blocks.AddressDialogRestart
import blocks.ListingContent
import callbacks.SlotCallback
import cards.ScreenRestart
import common.AddressInput
import common.CancelButton
import common.CardState
import common.DescribeRating
import common.NoticeListContent
import common.PlaceholderContent
import common.PreviewRestart
import common.ReviewTarget
import images.RemoteImageRestart
import java.io.Serializable
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import listing.ApplyFilters
import listing.ClearPendingAction
import listing.ConfirmActionButton
import listing.DismissActionButton
import listing.FilterSheetInitials
import listing.FilterSheetRestart
import listing.ListingSingletons
import listing.ListingViewModel
import listing.TaskDetailsContent
import model.Slot
import model.Task
import model.TaskDetails
import nearby.FetchLocation
import nearby.HideFilterSheet
import nearby.NearbyContent
import nearby.NearbyInitials
import nearby.NearbySingletons
import nearby.NearbyViewModel
import nearby.SaveAddressButton
import notices.NoticeInitials
import notices.NoticeSingletons
import notices.NoticeViewModel
import notices.RefreshNotices
import notices.ShowMessage
import panels.PanelContent
import panels.RatingRowRestart
import panels.SelectRating
import panels.SlotAction
import panels.TaskListContent
import permission.PermissionResult
import restart.ScreenRestarter
import review.ReviewActions
import sections.AddressFormFields
import sections.SnackbarSlot
import shared.AddButton
import shared.NoticeScreenRestart
import tasks.BoardInitials
import tasks.BoardPrompt
import tasks.BoardSingletons
import tasks.BoardViewModel
import tasks.CancelTaskAction
import tasks.ClearBoardPrompt
import tasks.DeleteTaskAction
import tasks.DialogText
import tasks.ImageStateUpdate
import tasks.ReloadTasks
import tasks.ReviewFormContent
import tasks.ReviewFormRestart
import tasks.SlotListContent
import tasks.SlotListRestart
import tasks.SlotRowRestart
import tasks.SlotSingletons
import tasks.SlotTimes
import tasks.StarRatingRestart
import tasks.TaskAction
import tasks.TaskCardActions
import app.tasks3.TaskCardContent
import tasks.TaskCardRestart
import tasks.TaskFilter
import tasks.TaskListInitials
import tasks.TaskListSingletons
import tasks.TaskListViewModel
import tasks.TaskSort
import theme.Palette
import theme.Spacing

/**
 * Instances only carry the abstract and open view callbacks at the end; every companion member is
 * reached statically and needs no instance.
 */
abstract class ComposeComponents {

    /**
     * All icon fields start null; addIcon, bookmarkRemoveIcon, closeIcon, editIcon, personIcon,
     * searchIcon and starIcon each fill their own field on the first call and return that same
     * object on later calls.
     */
    companion object {
        // Vector icons, built on first use and kept for later calls.
        @JvmField
        var iconCache: B0.f_2? = null

        /**
         * Set by closeIcon the first time it runs.
         */
        @JvmField
        var cachedCloseIcon: B0.f_2? = null

        /**
         * Set by starIcon the first time it runs.
         */
        @JvmField
        var cachedStarIcon: B0.f_2? = null

        /**
         * Set by addIcon the first time it runs.
         */
        @JvmField
        var cachedAddIcon: B0.f_2? = null

        /**
         * Set by bookmarkRemoveIcon the first time it runs.
         */
        @JvmField
        var cachedBookmarkRemoveIcon: B0.f_2? = null

        @JvmField
        var vectorCache: B0.f_2? = null

        /**
         * Set by editIcon the first time it runs.
         */
        @JvmField
        var cachedEditIcon: B0.f_2? = null

        @JvmField
        var imageCache: B0.f_2? = null

        @JvmField
        var glyphCache: B0.f_2? = null

        @JvmField
        var symbolCache: B0.f_2? = null

        /**
         * Set by personIcon the first time it runs.
         */
        @JvmField
        var cachedPersonIcon: B0.f_2? = null

        /**
         * Set by searchIcon the first time it runs.
         */
        @JvmField
        var cachedSearchIcon: B0.f_2? = null

        @JvmField
        var graphicCache: B0.f_2? = null

        /**
         * Reads the Context from the composition local AndroidCompositionLocals_androidKt.b and
         * the resources from Q5.a_2.D. It passes resId, those resources and the context's theme to
         * B1.l.a, then converts that result with v0.E_2.c into the Long it returns. It takes a
         * composer, so it can only be called where one is at hand.
         */
        @JvmStatic
        fun resolveColor(resId: Int, composer: c0.o_2): Long {
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val resources = Q5.a_2.D(composer)
            val theme = context.theme
            val colorCache = B1.r.a
            // The theme is the one attached to the composition's Context, so two compositions
            // under different themes can get different results for the same resId.
            return v0.E_2.c(B1.l.a(resources, resId, theme))
        }

        /**
         * Only the upper bound is checked, and toIndex equal to size passes. Example: with size 5,
         * toIndex 5 returns normally and toIndex 6 throws with both numbers in the message.
         * Negative values and any fromIndex are not checked here.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        // Formatters are cached per pattern and locale; dates are read in the UTC zone.
        @JvmStatic
        fun formatDate(millis: Long, pattern: String, locale: Locale, cache: MutableMap<String, Any>): String {
            // The key joins the prefix P:, the raw pattern and the locale's language tag with no
            // separator. For example, pattern dd.MM.yyyy with Locale.GERMANY gives
            // P:dd.MM.yyyyde-DE. The map belongs to the caller, and the cache lives as long as
            // that map.
            val key = "P:" + pattern + locale.toLanguageTag()
            var cached = cache[key]
            if (cached == null) {
                // withDecimalStyle makes digits and signs follow the locale's DecimalStyle instead
                // of the ASCII defaults. Storing the formatter means each pattern and locale pair
                // is parsed once.
                cached = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
                cache[key] = cached
            }
            // The cast assumes nothing else in the caller's map sits under the same key; any other
            // object there makes this throw ClassCastException.
            val formatter = cached as DateTimeFormatter
            // Only the calendar date is kept. A pattern with time-of-day fields such as HH fails
            // when formatting, because a LocalDate carries no time.
            return Instant.ofEpochMilli(millis).atZone(Z.x_2.d).toLocalDate().format(formatter)
        }

        /**
         * The vector is named Outlined.Add and is built only while cachedAddIcon is null. Every
         * later call returns the stored object without touching the builder again.
         */
        @JvmStatic
        fun addIcon(): B0.f_2 {
            val cached = cachedAddIcon
            if (cached != null) {
                return cached
            }
            // Every icon builder in this class passes the same eight trailing arguments to B0.e_2
            // and differs only in the name and the path commands.
            val builder = B0.e_2("Outlined.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFill = B0.I_2.a
            val fill = K_2(v0.p_2.b)
            val path = B5.d_2(2)
            path.A(19.0f, 13.0f)
            path.x(-6.0f)
            path.I(6.0f)
            path.x(-2.0f)
            path.I(-6.0f)
            path.w(5.0f)
            path.I(-2.0f)
            path.x(6.0f)
            path.H(5.0f)
            path.x(2.0f)
            path.I(6.0f)
            path.x(6.0f)
            path.I(2.0f)
            path.n()
            // The commands gathered in path.m are attached to the builder together with the fill
            // K_2(v0.p_2.b). builder.b() then produces the icon that is cached and returned.
            B0.e_2.a(builder, path.m as ArrayList<*>, fill)
            val icon = builder.b()
            cachedAddIcon = icon
            return icon
        }

        /**
         * Builds Outlined.BookmarkRemove once and stores it in cachedBookmarkRemoveIcon. The path
         * holds two closed outlines, each ended by n(), and both are added with the same fill in a
         * single B0.e_2.a call.
         */
        @JvmStatic
        fun bookmarkRemoveIcon(): B0.f_2 {
            val cached = cachedBookmarkRemoveIcon
            if (cached != null) {
                return cached
            }
            val builder = B0.e_2("Outlined.BookmarkRemove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFill = B0.I_2.a
            val fill = K_2(v0.p_2.b)
            val path = B5.d_2(2)
            path.A(17.0f, 11.0f)
            path.I(6.97f)
            path.z(-5.0f, -2.14f)
            path.z(-5.0f, 2.14f)
            path.H(5.0f)
            path.x(6.0f)
            path.H(3.0f)
            path.w(7.0f)
            path.p(5.9f, 3.0f, 5.0f, 3.9f, 5.0f, 5.0f)
            path.I(16.0f)
            path.z(7.0f, -3.0f)
            path.z(7.0f, 3.0f)
            path.H(11.0f)
            path.w(17.0f)
            path.n()
            // The second outline starts here, at a new point, after the first was closed by n().
            path.A(21.0f, 7.0f)
            path.x(-6.0f)
            path.H(5.0f)
            path.x(6.0f)
            path.H(7.0f)
            path.n()
            B0.e_2.a(builder, path.m as ArrayList<*>, fill)
            val icon = builder.b()
            cachedBookmarkRemoveIcon = icon
            return icon
        }

        /**
         * Builds Filled.Close once into cachedCloseIcon. Its single closed outline is made of
         * twelve y steps after the opening A call.
         */
        @JvmStatic
        fun closeIcon(): B0.f_2 {
            val cached = cachedCloseIcon
            if (cached != null) {
                return cached
            }
            val builder = B0.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFill = B0.I_2.a
            val fill = K_2(v0.p_2.b)
            val path = B5.d_2(2)
            path.A(19.0f, 6.41f)
            path.y(17.59f, 5.0f)
            path.y(12.0f, 10.59f)
            path.y(6.41f, 5.0f)
            path.y(5.0f, 6.41f)
            path.y(10.59f, 12.0f)
            path.y(5.0f, 17.59f)
            path.y(6.41f, 19.0f)
            path.y(12.0f, 13.41f)
            path.y(17.59f, 19.0f)
            path.y(19.0f, 17.59f)
            path.y(13.41f, 12.0f)
            path.n()
            B0.e_2.a(builder, path.m as ArrayList<*>, fill)
            val icon = builder.b()
            cachedCloseIcon = icon
            return icon
        }

        /**
         * Tries the attribute's resource id first through A1.d_2.c. It falls back to the
         * TypedArray's own getColorStateList when the attribute is absent, when it holds an inline
         * value (resource id 0), or when the lookup returns null.
         */
        @JvmStatic
        fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = A1.d_2.c(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            // Reached for every failed step above, so an attribute with no value at all still ends
            // up here.
            return array.getColorStateList(index)
        }

        /**
         * Same order as getColorStateList, but it takes a wrapper: wrapper.m must hold a
         * TypedArray or the cast throws, and the fallback goes through wrapper.g instead of the
         * raw array.
         */
        @JvmStatic
        fun getColorStateListCompat(context: Context, wrapper: l0.j_2, index: Int): ColorStateList? {
            val array = wrapper.m as TypedArray
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = A1.d_2.c(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return wrapper.g(index)
        }

        // A theme attribute reference (type 2) is resolved against the context's theme first.
        @JvmStatic
        fun getDimensionPixelSize(context: Context, array: TypedArray, index: Int, defaultValue: Int): Int {
            // A theme attribute reference is resolved against context.theme; every other value,
            // including an unset index, goes to the plain lookup with defaultValue.
            val value = TypedValue()
            // getValue returns false for an index with no value. In that case the check fails and
            // the method falls to the plain getDimensionPixelSize, which yields defaultValue.
            if (array.getValue(index, value) && value.type == 2) {
                // value.data holds the referenced attribute id, so the styled lookup asks the
                // theme for that attribute. defaultValue comes back when the theme does not define
                // it.
                val themed = context.theme.obtainStyledAttributes(intArrayOf(value.data))
                val dimensionPixelSize = themed.getDimensionPixelSize(0, defaultValue)
                // The temporary TypedArray is recycled before returning; the caller's array is
                // left for the caller to recycle.
                themed.recycle()
                return dimensionPixelSize
            }
            return array.getDimensionPixelSize(index, defaultValue)
        }

        /**
         * Uses the same order as getColorStateList, but the resource-id lookup goes through W.B
         * and the fallback is the TypedArray's getDrawable.
         */
        @JvmStatic
        fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = W.B(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        /**
         * Builds Outlined.Edit once into cachedEditIcon. Its path holds three outlines; the second
         * starts with A without a preceding n(), and the last two are closed by n().
         */
        @JvmStatic
        fun editIcon(): B0.f_2 {
            val cached = cachedEditIcon
            if (cached != null) {
                return cached
            }
            val builder = B0.e_2("Outlined.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFill = B0.I_2.a
            val fill = K_2(v0.p_2.b)
            val path = B5.d_2(2)
            path.A(14.06f, 9.02f)
            path.z(0.92f, 0.92f)
            path.y(5.92f, 19.0f)
            path.y(5.0f, 19.0f)
            path.I(-0.92f)
            path.z(9.06f, -9.06f)
            path.A(17.66f, 3.0f)
            path.q(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f)
            path.z(-1.83f, 1.83f)
            path.z(3.75f, 3.75f)
            path.z(1.83f, -1.83f)
            path.q(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.z(-2.34f, -2.34f)
            path.q(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f)
            path.n()
            path.A(14.06f, 6.19f)
            path.y(3.0f, 17.25f)
            path.y(3.0f, 21.0f)
            path.x(3.75f)
            path.y(17.81f, 9.94f)
            path.z(-3.75f, -3.75f)
            path.n()
            B0.e_2.a(builder, path.m as ArrayList<*>, fill)
            val icon = builder.b()
            cachedEditIcon = icon
            return icon
        }

        /**
         * Builds Outlined.Person once into cachedPersonIcon. Unlike the other icon builders, it
         * starts the path with y1_2.d(12.0f, 6.0f) instead of B5.d_2(2) followed by an A call.
         */
        @JvmStatic
        fun personIcon(): B0.f_2 {
            val cached = cachedPersonIcon
            if (cached != null) {
                return cached
            }
            val builder = B0.e_2("Outlined.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFill = B0.I_2.a
            val fill = K_2(v0.p_2.b)
            val path = y1_2.d(12.0f, 6.0f)
            path.q(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
            path.F(-0.9f, 2.0f, -2.0f, 2.0f)
            path.F(-2.0f, -0.9f, -2.0f, -2.0f)
            path.F(0.9f, -2.0f, 2.0f, -2.0f)
            path.B(0.0f, 10.0f)
            path.q(2.7f, 0.0f, 5.8f, 1.29f, 6.0f, 2.0f)
            path.y(6.0f, 18.0f)
            path.q(0.23f, -0.72f, 3.31f, -2.0f, 6.0f, -2.0f)
            path.B(0.0f, -12.0f)
            path.p(9.79f, 4.0f, 8.0f, 5.79f, 8.0f, 8.0f)
            path.F(1.79f, 4.0f, 4.0f, 4.0f)
            path.F(4.0f, -1.79f, 4.0f, -4.0f)
            path.F(-1.79f, -4.0f, -4.0f, -4.0f)
            path.n()
            path.A(12.0f, 14.0f)
            path.q(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
            path.I(2.0f)
            path.x(16.0f)
            path.I(-2.0f)
            path.q(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
            path.n()
            B0.e_2.a(builder, path.m as ArrayList<*>, fill)
            val icon = builder.b()
            cachedPersonIcon = icon
            return icon
        }

        /**
         * Builds Outlined.Search once into cachedSearchIcon. The path has two closed outlines, the
         * second starting at 9.5f, 14.0f.
         */
        @JvmStatic
        fun searchIcon(): B0.f_2 {
            val cached = cachedSearchIcon
            if (cached != null) {
                return cached
            }
            val builder = B0.e_2("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFill = B0.I_2.a
            val fill = K_2(v0.p_2.b)
            val path = B5.d_2(2)
            path.A(15.5f, 14.0f)
            path.x(-0.79f)
            path.z(-0.28f, -0.27f)
            path.p(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            path.p(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            path.E(3.0f, 5.91f, 3.0f, 9.5f)
            path.E(5.91f, 16.0f, 9.5f, 16.0f)
            path.q(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            path.z(0.27f, 0.28f)
            path.I(0.79f)
            path.z(5.0f, 4.99f)
            path.y(20.49f, 19.0f)
            path.z(-4.99f, -5.0f)
            path.n()
            path.A(9.5f, 14.0f)
            path.p(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            path.E(7.01f, 5.0f, 9.5f, 5.0f)
            path.E(14.0f, 7.01f, 14.0f, 9.5f)
            path.E(11.99f, 14.0f, 9.5f, 14.0f)
            path.n()
            B0.e_2.a(builder, path.m as ArrayList<*>, fill)
            val icon = builder.b()
            cachedSearchIcon = icon
            return icon
        }

        /**
         * Builds Filled.Star once into cachedStarIcon as a single closed outline. StarRating does
         * not use this builder; it picks its icons through Q5.b_2.L() and Q6.a_2.I().
         */
        @JvmStatic
        fun starIcon(): B0.f_2 {
            val cached = cachedStarIcon
            if (cached != null) {
                return cached
            }
            val builder = B0.e_2("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFill = B0.I_2.a
            val fill = K_2(v0.p_2.b)
            val path = B5.d_2(2)
            path.A(12.0f, 17.27f)
            path.y(18.18f, 21.0f)
            path.z(-1.64f, -7.03f)
            path.y(22.0f, 9.24f)
            path.z(-7.19f, -0.61f)
            path.y(12.0f, 2.0f)
            path.y(9.19f, 8.63f)
            path.y(2.0f, 9.24f)
            path.z(5.46f, 4.73f)
            path.y(5.82f, 21.0f)
            path.n()
            B0.e_2.a(builder, path.m as ArrayList<*>, fill)
            val icon = builder.b()
            cachedStarIcon = icon
            return icon
        }

        // True when the user's font scale is at least 130 %.
        @JvmStatic
        fun isFontScaleLarge(context: Context): Boolean {
            // Example: a fontScale of 1.15 gives false and exactly 1.3 gives true. The
            // configuration is read on every call, so nothing is cached.
            return context.resources.configuration.fontScale >= 1.3f
        }

        /**
         * Shows a sheet through Q2_2.a whose content lambda, PanelContent, gets the seven filter
         * states, the three sort labels, onApply and onDismiss. The states are created here, so
         * PanelContent edits the same objects this function owns.
         */
        @JvmStatic
        fun FilterSheet(onDismiss: c9.a_2, onApply: ApplyFilters, composer: c0.o_2, changed: Int) {
            composer.d0(-317812486)
            // changed holds three bits per parameter starting at bit 1: onDismiss in 0xe and
            // onApply in 0x70. A slot the caller left at zero is filled from the composer check, 4
            // or 2 for onDismiss and 32 or 16 for onApply; a slot that is already non-zero is kept
            // as given.
            var dirty = if ((changed and 0xe) == 0) (if (composer.i(onDismiss)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onApply)) 32 else 16)
            }
            // 0x5b keeps bit 0 and bits 1, 3, 4 and 6. The body is passed over only when the
            // masked word is 18 (2 plus 16) and composer.E() is true. Example: changed 0 with both
            // checks false gives 18 and may skip. A true check on onApply gives 2 plus 32 = 34,
            // which masks to 2, so the body runs.
            if ((dirty and 0x5b) == 18 && composer.E()) {
                composer.V()
            } else {
                val sheetState = Q2_2.f(false, null, composer, 0, 3)
                // All seven filter values come from FilterSheetInitials through X_2.c0 with an
                // empty key array. Only sortIndex is cast to c0.d0_2; the other six are cast to
                // c0.X_2.
                val sortIndex = X_2.c0(arrayOf<Any>(), null, null, FilterSheetInitials.sortIndex, composer, 3080, 6) as c0.d0_2
                // The three sort labels are read from string resources on each pass, in the order
                // given here, and PanelContent receives both the list and sortIndex.
                val sortOptions = q_2.Y(
                    Q5.b_2.R(2131888028, composer),
                    Q5.b_2.R(2131888035, composer),
                    Q5.b_2.R(2131888045, composer)
                )
                val category = X_2.c0(arrayOf<Any>(), null, null, FilterSheetInitials.category, composer, 3080, 6) as c0.X_2
                val distance = X_2.c0(arrayOf<Any>(), null, null, FilterSheetInitials.distance, composer, 3080, 6) as c0.X_2
                val minBudget = X_2.c0(arrayOf<Any>(), null, null, FilterSheetInitials.minBudget, composer, 3080, 6) as c0.X_2
                val maxBudget = X_2.c0(arrayOf<Any>(), null, null, FilterSheetInitials.maxBudget, composer, 3080, 6) as c0.X_2
                val date = X_2.c0(arrayOf<Any>(), null, null, FilterSheetInitials.date, composer, 3080, 6) as c0.X_2
                val remoteOnly = X_2.c0(arrayOf<Any>(), null, null, FilterSheetInitials.remoteOnly, composer, 3080, 6) as c0.X_2
                // Only the onDismiss slot of dirty (dirty and 0xe) is passed on, because onDismiss
                // is also the first argument of Q2_2.a. Everything else reaches the sheet through
                // the captured lambda, not through flags.
                Q2_2.a(onDismiss, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    k0.d_2.f(-1459832003, composer,
                        PanelContent(category, distance, minBudget, maxBudget, date, remoteOnly, sortIndex, onApply,
                            onDismiss, sortOptions, 8)),
                    composer, dirty and 0xe, 384, 4090)
            }
            // The restart object captures the original arguments and changed, not dirty, so a run
            // through it starts the slot checks over again.
            val scope = composer.u()
            if (scope != null) {
                scope.d = FilterSheetRestart(onDismiss, onApply, changed, 1)
            }
        }

        /**
         * Resolves the model, collects four of its flows and holds a pending-action state plus
         * filter and sort states. It shows a confirmation dialog while an action is pending and
         * fills O3_2.a with TaskListContent.
         */
        @JvmStatic
        fun TaskListScreen(navigator: Z2.e_2, viewModel: TaskListViewModel, composer: c0.o_2, changed: Int) {
            composer.d0(1560725319)
            val model: TaskListViewModel
            // The viewModel slot (0x70) is always forced to 16, so it never causes the body to
            // run. Example: a false navigator check gives 2 or 16 = 18, which matches the 0x5b
            // test. A true check gives 20, which masks to 16, so the body runs.
            val dirty = (if ((changed and 0xe) == 0) (if (composer.i(navigator)) 4 else 2) or changed else changed) or 0x10
            if ((dirty and 0x5b) == 18 && composer.E()) {
                composer.V()
                model = viewModel
            } else {
                composer.X()
                // With bit 0 of changed set and composer.C() false, the caller's viewModel is
                // kept. Otherwise a TaskListViewModel is fetched from the current owner with its
                // factory and extras, and the argument is ignored.
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.V()
                    model = viewModel
                } else {
                    composer.c0(1890788296)
                    // No owner makes the screen throw IllegalStateException; it does not continue
                    // without a model.
                    val owner = g2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Z2.n_2.t(owner, composer)
                    composer.c0(1729797275)
                    // An owner of type androidx.lifecycle.p_2 supplies its own creation extras
                    // through f(); any other owner gets f2.a_2.b.
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
                    val created = Z6.j_2.R(TaskListViewModel::class.java, owner, null, factory, extras, composer)
                    composer.p(false)
                    composer.p(false)
                    model = created as TaskListViewModel
                }
                composer.q()
                // All four flows are read with flag 8 through c0.b_2.n, and the results are handed
                // to TaskListContent rather than read here.
                val tasks = c0.b_2.n(model.tasks, composer, 8)
                val isLoading = c0.b_2.n(model.isLoading, composer, 8)
                val error = c0.b_2.n(model.error, composer, 8)
                val isRefreshing = c0.b_2.n(model.isRefreshing, composer, 8)
                composer.b0(1377035224)
                // The value read back is compared by identity with c0.k.a. Only on that match is a
                // new state holding null created and stored with m0; otherwise the stored state
                // object is reused.
                var rememberedAction = composer.O()
                val empty = c0.k.a
                if (rememberedAction === empty) {
                    rememberedAction = c0.b_2.x(null)
                    composer.m0(rememberedAction)
                }
                val pendingAction = rememberedAction as c0.X_2
                composer.p(false)
                val filter = X_2.c0(arrayOf<Any>(), null, null, TaskListInitials.filter, composer, 3080, 6) as c0.X_2
                val sort = X_2.c0(arrayOf<Any>(), null, null, TaskListInitials.sort, composer, 3080, 6) as c0.X_2
                // ReloadTasks receives the model and both state objects, while the current
                // TaskFilter and TaskSort values are passed to c0.b_2.g as separate arguments.
                c0.b_2.g(filter.value as TaskFilter, sort.value as TaskSort, ReloadTasks(model, filter, sort, null), composer)
                val action = pendingAction.value as TaskAction?
                composer.b0(1377057062)
                // A null action shows no dialog. A non-null one picks its texts by type below.
                if (action != null) {
                    // Title and message resources of the confirmation dialog for this action.
                    val texts: P8.l
                    // CancelTaskAction and DeleteTaskAction each choose their own title and
                    // message resource ids. Any other TaskAction subtype throws H2.d_2(0), so a
                    // new subtype needs its own case here before it can be shown.
                    if (action is CancelTaskAction) {
                        texts = P8.l(2131886114, 2131886113)
                    } else {
                        if (action !is DeleteTaskAction) {
                            throw H2.d_2(0)
                        }
                        texts = P8.l(2131886112, 2131886111)
                    }
                    // The pair was built with the title id first (l) and the message id second
                    // (m); both are read back as Numbers.
                    val titleRes = (texts.l as Number).toInt()
                    val messageRes = (texts.m as Number).toInt()
                    composer.b0(-113684068)
                    var rememberedDismiss = composer.O()
                    if (rememberedDismiss === empty) {
                        // ClearPendingAction holds only pendingAction, so one instance built on
                        // the first pass serves every action shown later.
                        rememberedDismiss = ClearPendingAction(pendingAction, 26)
                        composer.m0(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as c9.a_2
                    composer.p(false)
                    // ConfirmActionButton gets the action, the model and pendingAction;
                    // DismissActionButton gets only pendingAction. The title and message are two
                    // DialogText lambdas told apart by their last argument, 0 or 1.
                    J3_2.a(onDismiss, k0.d_2.f(279098968, composer, ConfirmActionButton(action, model, pendingAction, 1)), null,
                        k0.d_2.f(-1716203754, composer, DismissActionButton(pendingAction, 7)), null,
                        k0.d_2.f(583460820, composer, DialogText(titleRes, 0)),
                        k0.d_2.f(1733293107, composer, DialogText(messageRes, 1)), null, 0L, 0L, 0L, 0L, 0.0f, null,
                        composer, 1772598, 0, 16276)
                }
                composer.p(false)
                // The page background is field r of the color scheme read from the s0_2.a local;
                // ListingScreen, BoardScreen and NoticeScreen read it the same way.
                val background = (composer.k(s0_2.a) as q0_2).r
                // TaskListContent receives every state created above, including pendingAction,
                // along with the navigator and the model.
                O3_2.a(null, TaskListSingletons.topBar, null, null, null, 0, background, 0L, null,
                    k0.d_2.f(-298268776, composer,
                        TaskListContent(filter, sort, isRefreshing, model, tasks, navigator, isLoading, error, pendingAction)),
                    composer, 805306416, 445)
            }
            val scope = composer.u()
            if (scope != null) {
                // The resolved model is captured, not the viewModel argument, so a restart reuses
                // whichever instance this pass settled on.
                scope.d = ScreenRestart(changed, 4, navigator, model)
            }
        }

        /**
         * Merges the two button lambdas into one, fills in default shape, colors and properties
         * when asked, and forwards to SurfaceDialog with a flag word rebuilt for its parameter
         * order.
         */
        @JvmStatic
        fun ButtonsDialog(onDismiss: c9.a_2, primaryButton: k0.c_2, modifier: Modifier, secondaryButton: c9.d_2?,
                title: c9.d_2?, text: c9.d_2?, shape: v0.I_2, containerColor: Long, contentColor: Long,
                properties: o1.r, composer: c0.o_2, changed: Int) {
            composer.d0(-606536823)
            // Slots here are two bits wide at bit 3k+1 for parameter k: mask 6 for onDismiss, 0x30
            // for primaryButton, up to 0x6000000 for contentColor. Only the first six parameters
            // are checked against the composer when their slot is zero.
            var dirty = if ((changed and 6) == 0) (if (composer.i(onDismiss)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(primaryButton)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(secondaryButton)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(title)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(text)) 131072 else 65536)
            }
            // shape, containerColor and contentColor get fixed slot values without any check, and
            // properties gets 0x30000000 unconditionally.
            if ((0x180000 and changed) == 0) {
                dirty = dirty or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or 0x2000000
            }
            dirty = dirty or 0x30000000
            var background = containerColor
            var foreground = contentColor
            val dialogShape: v0.I_2
            val dialogProperties: o1.r
            // 0x12492493 keeps bit 0 and the low bit of every slot. The second argument to
            // composer.S is false only when the result equals 306783378, which is 0x12492492.
            if (composer.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.X()
                val adjusted: Int
                // When bit 0 is set and composer.C() is false, the caller's shape and properties
                // are kept. Otherwise the shape comes from T1_2.a's b, the background from V.a's
                // f(), the foreground from V.b applied to that background, and properties become
                // o1.r(7), replacing containerColor and contentColor.
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.V()
                    // 0xf007ffff clears bits 19 to 27, the shape and both color slots. Those slots
                    // therefore reach SurfaceDialog as zero and are checked there again.
                    adjusted = dirty and 0xf007ffff.toInt()
                    dialogShape = shape
                    dialogProperties = properties
                } else {
                    val defaultShape = (composer.k(T1_2.a) as S1_2).b
                    background = (composer.k(V.a) as S.T).f()
                    foreground = V.b(background, composer)
                    adjusted = dirty and 0xf007ffff.toInt()
                    dialogProperties = o1.r(7)
                    dialogShape = defaultShape
                }
                composer.q()
                // S.g_2 merges secondaryButton and primaryButton into the one buttons lambda that
                // SurfaceDialog expects.
                val buttons = k0.d_2.f(1167440211, composer, S.g_2(secondaryButton, primaryButton, 1))
                // Shifting by 3 moves each slot down one position to fill the gap left by the
                // merged button. Title goes from bits 13-14 to 10-11, text from 16-17 to 13-14,
                // and properties from 28-29 to 25-26. Modifier stays in place, and 0x30 fills the
                // buttons slot.
                val shifted = (0x7ffffffe and adjusted) shr 3
                SurfaceDialog(onDismiss, buttons, modifier, title, text, dialogShape, background, foreground,
                    dialogProperties, composer,
                    (adjusted and 0x380) or ((adjusted and 0xe) or 0x30) or (shifted and 0x1c00) or
                        (0xe000 and shifted) or (shifted and 0xe000000))
            } else {
                composer.V()
                dialogShape = shape
                dialogProperties = properties
            }
            val scope = composer.u()
            if (scope != null) {
                // The restart receives the resolved shape, colors and properties, not the incoming
                // ones, together with the original changed.
                scope.d = S.C_2(onDismiss, primaryButton, modifier, secondaryButton, title, text, dialogShape, background,
                    foreground, dialogProperties, changed)
            }
        }

        /**
         * Checks all nine parameters and, unless it can pass over the body, hands onDismiss and
         * properties to o1.f_2.b with the rest wrapped in an S.h_2 lambda.
         */
        @JvmStatic
        fun SurfaceDialog(onDismiss: c9.a_2, buttons: k0.c_2, modifier: Modifier, title: c9.d_2?, text: c9.d_2?,
                shape: v0.I_2, containerColor: Long, contentColor: Long, properties: o1.r, composer: c0.o_2,
                changed: Int) {
            composer.d0(1035523925)
            // Each of the nine parameters gets a two-bit slot at bit 3k+1 and is checked only when
            // the caller left that slot zero. The Long colors go through f, shape and properties
            // through g, and the lambdas through i.
            var dirty = if ((changed and 6) == 0) (if (composer.i(onDismiss)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(buttons)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(title)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(text)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(shape)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.f(containerColor)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.f(contentColor)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.g(properties)) 67108864 else 33554432)
            }
            // 0x2492493 is bit 0 plus the low bit of each of the nine slots. 38347922 is
            // 0x2492492, the value when all nine low bits are set and bit 0 is clear.
            if (composer.S(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                composer.X()
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.V()
                }
                composer.q()
                // The flag word keeps onDismiss's slot and fills the third slot with 0x180. It
                // moves the properties slot down 21 bits, from 25-27 to 4-6, because properties is
                // the second argument here.
                o1.f_2.b(onDismiss, properties,
                    k0.d_2.f(-66632952, composer, S.h_2(buttons, modifier, title, text, shape, containerColor, contentColor)),
                    composer, (dirty and 0xe) or 0x180 or (((0xffffffe and dirty) shr 21) and 0x70))
            } else {
                composer.V()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = S.D_2(onDismiss, buttons, modifier, title, text, shape, containerColor, contentColor, properties,
                    changed)
            }
        }

        /**
         * Resolves a NearbyViewModel, collects eight of its flows, and holds visibility flags, a
         * pending place, a coroutine scope and a permission-denied flag. All of these go into
         * NearbyContent.
         */
        @JvmStatic
        fun NearbyScreen(viewModel: NearbyViewModel, composer: c0.o_2, changed: Int) {
            composer.d0(425011756)
            val model: NearbyViewModel
            // changed or 2 forces bit 1, so the masked value is 2 only when bits 0 and 3 of
            // changed are clear. Example: changed 0 gives 2 and may skip, while changed 8 gives 10
            // and runs the body.
            if (((changed or 2) and 0xb) == 2 && composer.E()) {
                composer.V()
                model = viewModel
            } else {
                composer.X()
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.V()
                    model = viewModel
                } else {
                    composer.c0(1890788296)
                    val owner = g2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Z2.n_2.t(owner, composer)
                    composer.c0(1729797275)
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
                    val created = Z6.j_2.R(NearbyViewModel::class.java, owner, null, factory, extras, composer)
                    composer.p(false)
                    composer.p(false)
                    model = created as NearbyViewModel
                }
                composer.q()
                // Six flows are read here and two more, locationName and locationEnabled, after
                // radiusExpanded. All eight reach NearbyContent.
                val places = c0.b_2.n(model.places, composer, 8)
                val isLoading = c0.b_2.n(model.isLoading, composer, 8)
                val error = c0.b_2.n(model.error, composer, 8)
                val radius = c0.b_2.n(model.radius, composer, 8)
                val selectedPlace = c0.b_2.n(model.selectedPlace, composer, 8)
                val address = c0.b_2.n(model.address, composer, 8)
                val mapVisible = X_2.c0(arrayOf<Any>(), null, null, NearbyInitials.mapVisible, composer, 3080, 6) as c0.X_2
                val filtersVisible = X_2.c0(arrayOf<Any>(), null, null, NearbyInitials.filtersVisible, composer, 3080, 6) as c0.X_2
                val searchVisible = X_2.c0(arrayOf<Any>(), null, null, NearbyInitials.searchVisible, composer, 3080, 6) as c0.X_2
                composer.b0(-890354620)
                var rememberedPlace = composer.O()
                val empty = c0.k.a
                if (rememberedPlace === empty) {
                    rememberedPlace = c0.b_2.x(null)
                    composer.m0(rememberedPlace)
                }
                // Starts as null the first time, and NearbyContent is its only receiver in this
                // function.
                val pendingPlace = rememberedPlace as c0.X_2
                composer.p(false)
                val radiusExpanded = X_2.c0(arrayOf<Any>(), null, null, NearbyInitials.radiusExpanded, composer, 3080, 6) as c0.X_2
                val locationName = c0.b_2.n(model.locationName, composer, 8)
                val locationEnabled = c0.b_2.n(model.locationEnabled, composer, 8)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                // The coroutine scope from c0.b_2.o is stored on the first pass and reused
                // afterwards. Unlike the null and false states, this slot is not wrapped in its
                // own b0 marker.
                var rememberedScope = composer.O()
                if (rememberedScope === empty) {
                    rememberedScope = c0.b_2.o(composer)
                    composer.m0(rememberedScope)
                }
                val coroutineScope = rememberedScope as n9.C_2
                composer.b0(-890291246)
                var rememberedDenied = composer.O()
                if (rememberedDenied === empty) {
                    rememberedDenied = c0.b_2.x(false)
                    composer.m0(rememberedDenied)
                }
                val permissionDenied = rememberedDenied as c0.X_2
                composer.p(false)
                // The launcher uses the platform RequestPermission contract. PermissionResult
                // holds the scope, permissionDenied, the model and the context.
                val launcher = Z1.j_2.B(ActivityResultContracts.RequestPermission(),
                    PermissionResult(coroutineScope, permissionDenied, model, context, 10), composer, 8)
                // This scaffold passes 0L instead of a background color from the scheme.
                O3_2.a(null, NearbySingletons.topBar, null, null, null, 0, 0L, 0L, null,
                    k0.d_2.f(-1110418435, composer,
                        NearbyContent(filtersVisible, searchVisible, mapVisible, radiusExpanded, isLoading, error, model,
                            places, pendingPlace, radius, address, permissionDenied, context, locationEnabled,
                            locationName, coroutineScope, launcher, selectedPlace)),
                    composer, 805306416, 509)
            }
            val scope = composer.u()
            if (scope != null) {
                // The restart captures the resolved model, so later runs reuse the same instance.
                scope.d = ScreenRestarter(model, changed, 7)
            }
        }

        /**
         * No dirty word is built and nothing is skipped, so the content lambda is passed on every
         * call. Both changed words go only to the restart.
         */
        @JvmStatic
        fun TaskCard(task: Task, position: Int, expanded: Boolean, isOwner: Boolean, isBusy: Boolean, state: CardState,
                onClick: c9.a_2, onPrimaryAction: CardCallback, onSecondaryAction: CardCallback,
                actions: TaskCardActions, modifier: Modifier, composer: c0.o_2, changed: Int, changed1: Int) {
            composer.d0(2115508008)
            // The incoming modifier goes through d_2.e with 1.0f before reaching Z6.j_2.a.
            // TaskCardContent receives every parameter except modifier, in its own order.
            Z6.j_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), null, null, 0.0f, null,
                k0.d_2.f(970756513, composer,
                    TaskCardContent(expanded, state, position, onClick, isOwner, isBusy, onSecondaryAction, task, actions,
                        onPrimaryAction)),
                composer, 196608, 30)
            val scope = composer.u()
            if (scope != null) {
                scope.d = TaskCardRestart(task, position, expanded, isOwner, isBusy, state, onClick, onPrimaryAction,
                    onSecondaryAction, actions, modifier, changed, changed1)
            }
        }

        /**
         * Resolves a ListingViewModel, collects five flows, and keeps one Boolean state that
         * drives both the add button and FilterSheet.
         */
        @JvmStatic
        fun ListingScreen(viewModel: ListingViewModel, composer: c0.o_2, changed: Int) {
            composer.d0(1630409292)
            val model: ListingViewModel
            if (((changed or 2) and 0xb) == 2 && composer.E()) {
                composer.V()
                model = viewModel
            } else {
                composer.X()
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.V()
                    model = viewModel
                } else {
                    composer.c0(1890788296)
                    val owner = g2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Z2.n_2.t(owner, composer)
                    composer.c0(1729797275)
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
                    val created = Z6.j_2.R(ListingViewModel::class.java, owner, null, factory, extras, composer)
                    composer.p(false)
                    composer.p(false)
                    model = created as ListingViewModel
                }
                composer.q()
                val listings = c0.b_2.n(model.listings, composer, 8)
                val isLoading = c0.b_2.n(model.isLoading, composer, 8)
                val error = c0.b_2.n(model.error, composer, 8)
                val hasMore = c0.b_2.n(model.hasMore, composer, 8)
                val filters = c0.b_2.n(model.filters, composer, 8)
                composer.b0(739484254)
                var rememberedVisible = composer.O()
                val empty = c0.k.a
                if (rememberedVisible === empty) {
                    rememberedVisible = c0.b_2.x(false)
                    composer.m0(rememberedVisible)
                }
                val sheetVisible = rememberedVisible as c0.X_2
                // B0.F_2.i takes sheetVisible, and its Boolean result decides whether FilterSheet
                // is composed on this pass.
                if (B0.F_2.i(composer, false, 739485752, sheetVisible) as Boolean) {
                    composer.b0(739487892)
                    var rememberedHide = composer.O()
                    if (rememberedHide === empty) {
                        // HideFilterSheet holds only sheetVisible, so the instance built on the
                        // first pass is reused afterwards.
                        rememberedHide = HideFilterSheet(sheetVisible, 25)
                        composer.m0(rememberedHide)
                    }
                    val hideSheet = rememberedHide as c9.a_2
                    composer.p(false)
                    // changed 6 fills FilterSheet's onDismiss slot, so only onApply is checked
                    // there. If that check is false, the masked word is 2 plus 16 = 18 and the
                    // sheet may skip; if true, 2 plus 32 masks to 2 and the sheet runs. A new
                    // ApplyFilters(model, 0) is built on each pass.
                    FilterSheet(hideSheet, ApplyFilters(model, 0), composer, 6)
                }
                composer.p(false)
                val background = (composer.k(s0_2.a) as q0_2).r
                // AddButton gets the same sheetVisible state that FilterSheet's dismiss clears;
                // ListingContent gets the five collected values and the model.
                O3_2.a(null, ListingSingletons.topBar, null, null, k0.d_2.f(-614999003, composer, AddButton(sheetVisible, 19)),
                    0, background, 0L, null,
                    k0.d_2.f(1843479133, composer, ListingContent(isLoading, listings, error, model, hasMore, filters, 15)),
                    composer, 805330992, 429)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ScreenRestarter(model, changed, 14)
            }
        }

        /**
         * Runs content with only its own slot bits. The mask 3 covers bit 0 and the low bit of
         * content's slot, so (dirty and 3) != 2 is false only when that bit is set and bit 0 is
         * clear.
         */
        @JvmStatic
        fun ContentHost(content: k0.c_2, composer: c0.o_2, changed: Int) {
            composer.d0(-1322912246)
            val dirty = if ((changed and 6) == 0) (if (composer.i(content)) 4 else 2) or changed else changed
            if (composer.S(dirty and 1, (dirty and 3) != 2)) {
                content.invoke(composer, dirty and 0xe)
            } else {
                composer.V()
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ScreenRestarter(content, changed, 6)
            }
        }

        /**
         * Resolves a BoardViewModel, collects five flows, and holds three open flags and a prompt
         * state. It shows O3_2.a first and, when a prompt is set, a confirmation dialog after it.
         */
        @JvmStatic
        fun BoardScreen(viewModel: BoardViewModel, composer: c0.o_2, changed: Int) {
            composer.d0(-238821262)
            val model: BoardViewModel
            if (((changed or 2) and 0xb) == 2 && composer.E()) {
                composer.V()
                model = viewModel
            } else {
                composer.X()
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.V()
                    model = viewModel
                } else {
                    composer.c0(1890788296)
                    val owner = g2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Z2.n_2.t(owner, composer)
                    composer.c0(1729797275)
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
                    val created = Z6.j_2.R(BoardViewModel::class.java, owner, null, factory, extras, composer)
                    composer.p(false)
                    composer.p(false)
                    model = created as BoardViewModel
                }
                composer.q()
                val items = c0.b_2.n(model.items, composer, 8)
                val isLoading = c0.b_2.n(model.isLoading, composer, 8)
                val error = c0.b_2.n(model.error, composer, 8)
                val selectedTab = c0.b_2.n(model.selectedTab, composer, 8)
                val query = c0.b_2.n(model.query, composer, 8)
                val menuOpen = X_2.c0(arrayOf<Any>(), null, null, BoardInitials.menuOpen, composer, 3080, 6) as c0.X_2
                val filterOpen = X_2.c0(arrayOf<Any>(), null, null, BoardInitials.filterOpen, composer, 3080, 6) as c0.X_2
                val searchOpen = X_2.c0(arrayOf<Any>(), null, null, BoardInitials.searchOpen, composer, 3080, 6) as c0.X_2
                composer.b0(-1479634976)
                var rememberedPrompt = composer.O()
                val empty = c0.k.a
                if (rememberedPrompt === empty) {
                    rememberedPrompt = c0.b_2.x(null)
                    composer.m0(rememberedPrompt)
                }
                val prompt = rememberedPrompt as c0.X_2
                composer.p(false)
                val background = (composer.k(s0_2.a) as q0_2).r
                // PanelContent here takes ten arguments in a different order from the call in
                // FilterSheet, including the prompt state so that content can hold it.
                O3_2.a(null, BoardSingletons.topBar, null, null, null, 0, background, 0L, null,
                    k0.d_2.f(-25751421, composer,
                        PanelContent(filterOpen, query, menuOpen, searchOpen, selectedTab, model, isLoading, items, error,
                            prompt)),
                    composer, 805306416, 445)
                // A non-null BoardPrompt shows a dialog with the fixed title
                // BoardSingletons.dialogTitle. Unlike TaskListScreen, nothing goes into the
                // message argument.
                val current = prompt.value as BoardPrompt?
                if (current != null) {
                    composer.b0(-1930987870)
                    var rememberedDismiss = composer.O()
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = ClearBoardPrompt(prompt, 20)
                        composer.m0(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as c9.a_2
                    composer.p(false)
                    // ConfirmActionButton gets the model, the current prompt and the prompt state;
                    // DismissActionButton gets only the prompt state.
                    val confirmButton = k0.d_2.f(1045343457, composer, ConfirmActionButton(model, current, prompt, 4))
                    val dismissButton = k0.d_2.f(-885158369, composer, DismissActionButton(prompt, 21))
                    val dialogTitle = BoardSingletons.dialogTitle
                    J3_2.a(onDismiss, confirmButton, null, dismissButton, null, dialogTitle, null, null, 0L, 0L, 0L, 0L,
                        0.0f, null, composer, 199734, 0, 16340)
                }
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ScreenRestarter(model, changed, 20)
            }
        }

        /**
         * Resolves a NoticeViewModel, collects three flows, keeps a snackbar host and a selection
         * state, runs two keyed effects, and fills O3_2.a with SnackbarSlot and NoticeListContent.
         */
        @JvmStatic
        fun NoticeScreen(navigator: Z2.b_2, viewModel: NoticeViewModel, composer: c0.o_2, changed: Int) {
            composer.d0(158526459)
            // As in TaskListScreen, the viewModel slot is forced to 16, so only navigator's slot
            // can make the body run.
            val dirty = (if ((changed and 0xe) == 0) (if (composer.i(navigator)) 4 else 2) or changed else changed) or 0x10
            val model: NoticeViewModel
            if ((dirty and 0x5b) == 18 && composer.E()) {
                composer.V()
                model = viewModel
            } else {
                composer.X()
                val adjusted: Int
                if ((changed and 1) != 0 && !composer.C()) {
                    composer.V()
                    model = viewModel
                    // Clearing 0x70 drops the viewModel slot from the word used below, leaving
                    // navigator's slot in bits 1-3 for the effect key.
                    adjusted = dirty and 0x70.inv()
                } else {
                    composer.c0(1890788296)
                    val owner = g2.b_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = Z2.n_2.t(owner, composer)
                    composer.c0(1729797275)
                    val extras = if (owner is androidx.lifecycle.p_2) owner.f() else f2.a_2.b
                    val created = Z6.j_2.R(NoticeViewModel::class.java, owner, null, factory, extras, composer)
                    composer.p(false)
                    composer.p(false)
                    model = created as NoticeViewModel
                    adjusted = dirty and 0x70.inv()
                }
                composer.q()
                val notices = c0.b_2.n(model.notices, composer, 8)
                val message = c0.b_2.n(model.message, composer, 8)
                val hasNew = c0.b_2.n(model.hasNew, composer, 8)
                composer.b0(42996689)
                var rememberedHost = composer.O()
                val empty = c0.k.a
                if (rememberedHost === empty) {
                    // The M4_2 host is created once and shared by ShowMessage and SnackbarSlot.
                    rememberedHost = M4_2()
                    composer.m0(rememberedHost)
                }
                val snackbarHost = rememberedHost as M4_2
                composer.p(false)
                val selection = X_2.c0(arrayOf<Any>(), null, null, NoticeInitials.selection, composer, 3080, 6) as c0.X_2
                val hasNewValue = hasNew.value as Boolean
                composer.b0(43000667)
                // RefreshNotices is rebuilt when composer.g(hasNew) is true or navigator's slot
                // reads 4. Example: a slot of 2 with the same hasNew keeps the stored effect,
                // while a slot of 4 builds a new one on that pass.
                val effectChanged = composer.g(hasNew) or ((adjusted and 0xe) == 4)
                var rememberedEffect = composer.O()
                if (effectChanged || rememberedEffect === empty) {
                    rememberedEffect = RefreshNotices(navigator, hasNew, null)
                    composer.m0(rememberedEffect)
                }
                val refresh = rememberedEffect as c9.d_2
                composer.p(false)
                // The refresh effect is passed with the current Boolean. ShowMessage is passed
                // with the current message, which may be null, and holds the host, the model and
                // the message state.
                c0.b_2.f(composer, refresh, hasNewValue)
                val messageValue = message.value as String?
                c0.b_2.f(composer, ShowMessage(snackbarHost, model, message, null), messageValue)
                val background = (composer.k(s0_2.a) as q0_2).r
                O3_2.a(null, NoticeSingletons.topBar, null, k0.d_2.f(-1373491263, composer, SnackbarSlot(snackbarHost, 5)),
                    null, 0, background, 0L, null,
                    k0.d_2.f(-1808384246, composer, NoticeListContent(selection, notices, model, 17)), composer,
                    805309488, 437)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = NoticeScreenRestart(changed, 27, navigator, model)
            }
        }

        /**
         * Checks all seventeen parameters across two dirty words and, unless every slot matches,
         * passes them all to ReviewFormContent inside Z6.j_2.a.
         */
        @JvmStatic
        fun ReviewForm(rating: Int, comment: String, commentLimit: Int, communication: Int, punctuality: Int,
                quality: Int, value: Int, isSubmitting: Boolean, onRatingChange: (Int) -> Unit,
                onCommentChange: (String) -> Unit, onCommunicationChange: (Int) -> Unit,
                onPunctualityChange: (Int) -> Unit, onQualityChange: (Int) -> Unit, onValueChange: (Int) -> Unit,
                target: ReviewTarget, actions: ReviewActions, modifier: Modifier, composer: c0.o_2, changed: Int,
                changed1: Int) {
            composer.d0(71004275)
            // rating through onCommentChange fill dirty, ten slots of three bits from bit 1.
            // onCommunicationChange through modifier fill dirty1 in the same layout, seven slots.
            // Ints go through e, comment and modifier through g, isSubmitting through h, and
            // callbacks and target and actions through i.
            var dirty = if ((changed and 0xe) == 0) (if (composer.e(rating)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(comment)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.e(commentLimit)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.e(communication)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.e(punctuality)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.e(quality)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.e(value)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.h(isSubmitting)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.i(onRatingChange)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.i(onCommentChange)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 0xe) == 0) (if (composer.i(onCommunicationChange)) 4 else 2) or changed1 else changed1
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.i(onPunctualityChange)) 32 else 16)
            }
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.i(onQualityChange)) 256 else 128)
            }
            if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composer.i(onValueChange)) 2048 else 1024)
            }
            if ((changed1 and 0xe000) == 0) {
                dirty1 = dirty1 or (if (composer.i(target)) 16384 else 8192)
            }
            if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (composer.i(actions)) 131072 else 65536)
            }
            if ((changed1 and 0x380000) == 0) {
                dirty1 = dirty1 or (if (composer.g(modifier)) 1048576 else 524288)
            }
            // The masks keep bit 0 and bits 1 and 3 of every slot, and the targets 0x12492492 and
            // 0x92492 need bit 1 set and bit 3 clear in each. One value reported as 4, for example
            // a rating check that comes back true, breaks the match and the form is emitted.
            if ((dirty and 0x5b6db6db) == 306783378 && (0x2db6db and dirty1) == 599186 && composer.E()) {
                composer.V()
            } else {
                Z6.j_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), null, null, 0.0f, null,
                    k0.d_2.f(758507226, composer,
                        ReviewFormContent(rating, onRatingChange, communication, onCommunicationChange, punctuality,
                            onPunctualityChange, quality, onQualityChange, value, onValueChange, comment,
                            onCommentChange, isSubmitting, commentLimit, target, actions)),
                    composer, 196608, 30)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = ReviewFormRestart(rating, comment, commentLimit, communication, punctuality, quality, value,
                    isSubmitting, onRatingChange, onCommentChange, onCommunicationChange, onPunctualityChange,
                    onQualityChange, onValueChange, target, actions, modifier, changed, changed1)
            }
        }

        /**
         * Any non-zero changed runs the body; otherwise composer.E() decides. The body only draws
         * the literal text SignUpScreen through I2_2.b.
         */
        @JvmStatic
        fun SignUpPreview(changed: Int, composer: c0.o_2) {
            composer.d0(-52321383)
            if (changed == 0 && composer.E()) {
                composer.V()
            } else {
                I2_2.b("SignUpScreen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = PreviewRestart(changed, 25)
            }
        }

        /**
         * Draws five star icons in a row, each with its own click callback and semantics, and
         * describes the whole row with a formatted rating string.
         */
        @JvmStatic
        fun StarRating(rating: Int, onRatingChange: (Int) -> Unit, size: Float, composer: c0.o_2, changed: Int,
                defaults: Int) {
            composer.d0(-17773380)
            var dirty = if ((changed and 0xe) == 0) (if (composer.e(rating)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onRatingChange)) 32 else 16)
            }
            // Bit 4 of defaults marks size as omitted. Its slot is then forced to 0x180, and once
            // the body runs starSize becomes 36.0f.
            val sizeDefaulted = defaults and 4
            if (sizeDefaulted != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.d(size)) 256 else 128)
            }
            var starSize = size
            // 0x2db keeps bit 0 and bits 1 and 3 of three slots; 146 is 0x92, the value 2 in each.
            // Example: rating reported as 4 clears bit 1 of the first slot, the match fails and
            // the stars are drawn.
            if ((dirty and 0x2db) == 146 && composer.E()) {
                composer.V()
            } else {
                if (sizeDefaulted != 0) {
                    starSize = 36.0f
                }
                // The resource is formatted with rating. DescribeRating is rebuilt only when
                // composer.g reports the formatted string as changed.
                val description = Q5.b_2.S(2131888429, arrayOf<Any>(rating), composer)
                val base = o0.o_2.b
                composer.b0(-801038974)
                val descriptionChanged = composer.g(description)
                var rememberedSemantics = composer.O()
                val empty = c0.k.a
                if (descriptionChanged || rememberedSemantics === empty) {
                    rememberedSemantics = DescribeRating(description, 18)
                    composer.m0(rememberedSemantics)
                }
                val rowSemantics = rememberedSemantics as Function1<*, *>
                composer.p(false)
                val rowModifier = V0.m_2.b(base, false, rowSemantics)
                // The row node is emitted by hand: the policy, then the locals, then the key when
                // needed, then the modifier, all written through c0.b_2.D. RatingRow, RemoteImage
                // and SlotRow repeat these steps.
                val rowPolicy = B0_2.a(F.n_2.a, o0.c_2.u, composer, 0)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = o0.a_2.d(rowModifier, composer)
                val rowFactory = N0.j_2.b
                val hasApplier = composer.a is c0.c_2
                // When composer.a is not a c0.c_2, c0.b_2.v() is called before any node is
                // emitted; the same flag is checked again for each star box.
                if (!hasApplier) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(rowFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, rowPolicy)
                c0.b_2.D(composer, N0.j_2.e, rowLocals)
                val rowSetKey = N0.j_2.g
                // The key setter i5.i_2.r runs when composer.O is true or the value read back
                // differs from rowKey.
                if (composer.O || composer.O() != rowKey) {
                    i5.i_2.r(rowKey, composer, rowKey, rowSetKey)
                }
                c0.b_2.D(composer, N0.j_2.d, rowMaterialized)
                composer.b0(-1513565927)
                // There are five stars, numbered 1 to 5. A star is filled when its number is at
                // most rating: rating 3 fills stars 1-3, rating 0 or any negative fills none, and
                // rating 7 fills all five.
                for (star in 1 until 6) {
                    val filled = star <= rating
                    val starLabel = Q5.b_2.S(2131888424, arrayOf<Any>(star), composer)
                    // The clickable area starts from d_2.o(base, 48.0f), separate from starSize,
                    // so a 24.0f icon as in RatingRow keeps the 48.0f area.
                    val sized = androidx.compose.foundation.layout.d_2.o(base, 48.0f)
                    val role = V0.h_2(0)
                    composer.b0(-1513547094)
                    // The click callback is rebuilt when the onRatingChange slot reads 32 or
                    // composer.e(star) is true. SelectRating holds the star's number and
                    // onRatingChange.
                    val clickChanged = ((dirty and 0x70) == 32) or composer.e(star)
                    var rememberedClick = composer.O()
                    if (clickChanged || rememberedClick === empty) {
                        rememberedClick = SelectRating(star, 7, onRatingChange)
                        composer.m0(rememberedClick)
                    }
                    val onClick = rememberedClick as c9.a_2
                    composer.p(false)
                    val clickable = androidx.compose.foundation.a_2.f(sized, false, null, role, onClick, 3)
                    composer.b0(-1513545482)
                    // U1_2 holds the star's label and filled flag and is rebuilt when either
                    // composer check reports a change.
                    val stateChanged = composer.h(filled) or composer.g(starLabel)
                    var rememberedState = composer.O()
                    if (stateChanged || rememberedState === empty) {
                        rememberedState = U1_2(1, starLabel, filled)
                        composer.m0(rememberedState)
                    }
                    val starSemantics = rememberedState as Function1<*, *>
                    composer.p(false)
                    val starModifier = V0.m_2.b(clickable, false, starSemantics)
                    val boxPolicy = F.t_2.d(o0.c_2.p, false)
                    val boxKey = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = o0.a_2.d(starModifier, composer)
                    val boxFactory = N0.j_2.b
                    if (!hasApplier) {
                        c0.b_2.v()
                    }
                    composer.f0()
                    if (composer.O) {
                        composer.l(boxFactory)
                    } else {
                        composer.p0()
                    }
                    c0.b_2.D(composer, N0.j_2.f, boxPolicy)
                    c0.b_2.D(composer, N0.j_2.e, boxLocals)
                    val boxSetKey = N0.j_2.g
                    if (composer.O || composer.O() != boxKey) {
                        i5.i_2.r(boxKey, composer, boxKey, boxSetKey)
                    }
                    c0.b_2.D(composer, N0.j_2.d, boxMaterialized)
                    // Filled stars use Q5.b_2.L() tinted Palette.starColor; empty ones use
                    // Q6.a_2.I() tinted with the scheme's s color.
                    val icon = if (filled) Q5.b_2.L() else Q6.a_2.I()
                    composer.b0(1989276739)
                    val tint = if (filled) Palette.starColor else (composer.k(s0_2.a) as q0_2).s
                    composer.p(false)
                    f2_2.a(icon, null, androidx.compose.foundation.layout.d_2.o(base, starSize), tint, composer, 48, 0)
                    // p(true) closes this star's box. The loop's b0 marker and the row close after
                    // the loop ends.
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                // starSize is passed back, so after defaulting the restart carries 36.0f together
                // with the same defaults word.
                scope.d = StarRatingRestart(rating, onRatingChange, starSize, changed, defaults)
            }
        }

        /**
         * Has no skip test. The Context is read here and passed to TaskDetailsContent with the
         * details.
         */
        @JvmStatic
        fun TaskDetailsCard(details: TaskDetails, modifier: Modifier, composer: c0.o_2, changed: Int) {
            composer.d0(-447583575)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            Z6.j_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), null, null, 0.0f, null,
                k0.d_2.f(-2139665392, composer, TaskDetailsContent(details, 5, context)), composer, 196608, 30)
            val scope = composer.u()
            if (scope != null) {
                scope.d = ScreenRestart(changed, 11, details, modifier)
            }
        }

        /**
         * Has no skip test. The base modifier goes through d_2.e with 1.0f and then a_2.o with
         * Spacing.screenPadding before wrapping PlaceholderContent for the task.
         */
        @JvmStatic
        fun TaskPlaceholder(task: Task, composer: c0.o_2, changed: Int) {
            composer.d0(1675296960)
            Z6.j_2.a(androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f), Spacing.screenPadding, 0.0f, 2),
                null, null, 0.0f, null, k0.d_2.f(1058407097, composer, PlaceholderContent(4, task)), composer, 196614, 30)
            val scope = composer.u()
            if (scope != null) {
                scope.d = ScreenRestarter(task, changed, 21)
            }
        }

        @JvmStatic
        fun TaskSlotList(task: Task, currentUserId: String?, allowJoin: Boolean, isBusy: Boolean, onJoin: SlotCallback,
                onLeave: SlotCallback, modifier: Modifier, composer: c0.o_2, changed: Int) {
            composer.d0(893369462)
            val slotList = task.slots
            val items = if (slotList != null) slotList.items else null
            // A null slot list and null items both become x_2.l. An empty list draws nothing: the
            // restart is registered with a last argument of 0, and the function returns before any
            // layout.
            val slots: List<*> = items ?: x_2.l
            if (slots.isEmpty()) {
                val scope = composer.u()
                if (scope != null) {
                    scope.d = SlotListRestart(task, currentUserId, allowJoin, isBusy, onJoin, onLeave, modifier, changed, 0)
                }
                return
            }
            // Slots can be joined while the task is open, or in progress when it still accepts people.
            val status = task.status
            // Example: status in_progress with progress.accepting null gives false, as does a null
            // status or any other string. The comparison is exact, so Open does not match.
            val joinable = if (status == "open") {
                true
            } else if (status == "in_progress") {
                val progress = task.progress
                progress != null && progress.accepting == true
            } else {
                false
            }
            // True once the start time has been reached; an unparsable time counts as not started.
            val startsAt = task.startsAt
            val started: Boolean
            if (startsAt != null) {
                // Instant.parse needs an ISO-8601 instant in UTC form. Because the test is
                // not-after, a start equal to now already counts as started.
                val outcome: Any = try {
                    !Instant.parse(startsAt).isAfter(Instant.now())
                } catch (error: Throwable) {
                    g4.a_2.T(error)
                }
                // g4.a_2.T turns the error into a result. A P8.n_2 result becomes false; any other
                // result is cast to Boolean.
                started = (if (outcome is P8.n_2) false else outcome) as Boolean
            } else {
                started = false
            }
            // SlotListContent receives the slots with both computed flags, allowJoin, isBusy, the
            // user id and both callbacks.
            Z6.j_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), null, null, 0.0f, null,
                k0.d_2.f(1661922589, composer,
                    SlotListContent(slots, currentUserId, allowJoin, joinable, started, isBusy, onJoin, onLeave)),
                composer, 196608, 30)
            val scope = composer.u()
            if (scope != null) {
                scope.d = SlotListRestart(task, currentUserId, allowJoin, isBusy, onJoin, onLeave, modifier, changed, 1)
            }
        }

        /**
         * Draws only the literal text VerificationScreen. As in SignUpPreview, a zero changed lets
         * composer.E() decide whether to skip.
         */
        @JvmStatic
        fun VerificationPreview(changed: Int, composer: c0.o_2) {
            composer.d0(-1855412368)
            if (changed == 0 && composer.E()) {
                composer.V()
            } else {
                I2_2.b("VerificationScreen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = PreviewRestart(changed, 28)
            }
        }

        /**
         * Holds four address field states and shows a J3_2.a dialog with a save button, a cancel
         * button, a fixed title and the form fields.
         */
        @JvmStatic
        fun AddressDialog(saving: Boolean, onDismiss: c9.a_2, onSave: AddressInput, hint: String, composer: c0.o_2,
                changed: Int) {
            composer.d0(-1028929044)
            // saving, onDismiss, onSave and hint take slots 0 to 3. 0x16db against 1170 (0x492)
            // needs the value 2 in every slot and bit 0 clear before the body is passed over.
            var dirty = if ((changed and 0xe) == 0) (if (composer.h(saving)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onSave)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.g(hint)) 2048 else 1024)
            }
            if ((dirty and 0x16db) == 1170 && composer.E()) {
                composer.V()
            } else {
                // street, city, postcode and country each start from NearbyInitials, and
                // SaveAddressButton and AddressFormFields receive the same four state objects.
                val street = X_2.c0(arrayOf<Any>(), null, null, NearbyInitials.street, composer, 3080, 6) as c0.X_2
                val city = X_2.c0(arrayOf<Any>(), null, null, NearbyInitials.city, composer, 3080, 6) as c0.X_2
                val postcode = X_2.c0(arrayOf<Any>(), null, null, NearbyInitials.postcode, composer, 3080, 6) as c0.X_2
                val country = X_2.c0(arrayOf<Any>(), null, null, NearbyInitials.country, composer, 3080, 6) as c0.X_2
                // The flag word shifts dirty right by 3 so onDismiss's slot moves from bits 4-6 to
                // bits 1-3, matching its place as the first argument, then ORs in fixed bits for
                // the rest.
                J3_2.a(onDismiss,
                    k0.d_2.f(123120804, composer, SaveAddressButton(onSave, street, city, postcode, country, saving)), null,
                    k0.d_2.f(-2012762398, composer, CancelButton(onDismiss, 11)), null, NearbySingletons.addressDialogTitle,
                    k0.d_2.f(1225863743, composer, AddressFormFields(street, hint, city, postcode, country)), null, 0L, 0L,
                    0L, 0L, 0.0f, null, composer, ((dirty shr 3) and 0xe) or 0x1b0c30, 0, 16276)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = AddressDialogRestart(saving, onDismiss, onSave, hint, changed)
            }
        }

        // Returns (latitude, longitude), or a pair of nulls without location permission or when the lookup
        // fails or takes longer than ten seconds.
        @JvmStatic
        suspend fun currentLocation(context: Context): Serializable {
            // Only a result of 0 from A1.d_2.a for the fine-location permission lets the lookup
            // start; any other value returns at once.
            if (A1.d_2.a(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                return P8.l(null, null)
            }
            return try {
                // FetchLocation runs under n9.E_2.H with 10000L, and its result is cast to a
                // nullable Location.
                val location = n9.E_2.H(10000L, FetchLocation(context, null)) as Location?
                if (location != null) {
                    // Both coordinates go into P8.l as boxed Doubles, so callers read nullable
                    // values from every branch.
                    P8.l(location.latitude, location.longitude)
                } else {
                    P8.l(null, null)
                }
            } catch (error: Throwable) {
                P8.l(null, null)
            }
        }

        /**
         * Lays out a full-width row with the label taking the free width and a 24.0f StarRating
         * after it.
         */
        @JvmStatic
        fun RatingRow(label: String, rating: Int, onRatingChange: (Int) -> Unit, composer: c0.o_2, changed: Int) {
            composer.d0(-125250726)
            var dirty = if ((changed and 0xe) == 0) (if (composer.g(label)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.e(rating)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.i(onRatingChange)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.E()) {
                composer.V()
            } else {
                val modifier = androidx.compose.foundation.layout.d_2.e(o0.o_2.b, 1.0f)
                // B0_2.a gets F.n_2.g, o0.c_2.v and flag 54, where StarRating's row uses F.n_2.a,
                // o0.c_2.u and 0; the node emission steps after it match StarRating's.
                val rowPolicy = B0_2.a(F.n_2.g, o0.c_2.v, composer, 54)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = o0.a_2.d(modifier, composer)
                val rowFactory = N0.j_2.b
                if (composer.a !is c0.c_2) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(rowFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, rowPolicy)
                c0.b_2.D(composer, N0.j_2.e, rowLocals)
                val rowSetKey = N0.j_2.g
                if (composer.O || composer.O() != rowKey) {
                    i5.i_2.r(rowKey, composer, rowKey, rowSetKey)
                }
                c0.b_2.D(composer, N0.j_2.d, rowMaterialized)
                val labelStyle = (composer.k(i6_2.a) as h6_2).k
                if (!(1.0f > 0.0)) {
                    G.a_2.a("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement gets weight 1.0f with fill true, so the label takes the
                // width the stars leave. a_2.q then adds 8.0f of padding.
                F5_2.b(label,
                    androidx.compose.foundation.layout.a_2.q(
                        LayoutWeightElement(Z3.l.t(1.0f, Float.MAX_VALUE), true), 0.0f, 0.0f, 8.0f, 0.0f, 11),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    dirty and 0xe, 0, 65532)
                val shifted = dirty shr 3
                // Shifting dirty right by 3 moves rating's slot from bits 4-6 to 1-3 and
                // onRatingChange's from 7-9 to 4-6, matching StarRating's first two parameters.
                // 0x180 fills the size slot, and defaults 0 keeps the explicit 24.0f.
                StarRating(rating, onRatingChange, 24.0f, composer, (shifted and 0xe) or 0x180 or (shifted and 0x70), 0)
                composer.p(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = RatingRowRestart(label, rating, onRatingChange, changed, 1)
            }
        }

        /**
         * Loads url through p3.q_2.b inside a colored box, tracks the load state in a remembered
         * state, and overlays either an F3_2.a indicator or a broken-image icon depending on that
         * state.
         */
        @JvmStatic
        fun RemoteImage(url: String, contentDescription: String, modifier: Modifier, contentScale: L0.l,
                composer: c0.o_2, changed: Int) {
            composer.d0(2048299272)
            var dirty = if ((changed and 0xe) == 0) (if (composer.g(url)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.g(contentDescription)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            // The contentScale slot is set to 0xc00 without any check. When the body runs, the
            // scale used and handed to the restart is L0.k.a, not contentScale.
            dirty = dirty or 0xc00
            val usedScale: L0.l
            if ((dirty and 0x16db) == 1170 && composer.E()) {
                composer.V()
                usedScale = contentScale
            } else {
                val defaultScale = L0.k.a
                composer.b0(1745649436)
                // The state is recreated at p3.e_2.a whenever url's slot reads 4, and is kept
                // otherwise.
                val urlChanged = (dirty and 0xe) == 4
                var rememberedState = composer.O()
                val empty = c0.k.a
                if (urlChanged || rememberedState === empty) {
                    rememberedState = c0.b_2.x(p3.e_2.a)
                    composer.m0(rememberedState)
                }
                val imageState = rememberedState as c0.X_2
                composer.p(false)
                val colorSchemeLocal = s0_2.a
                // The box background is the scheme's r color with shape v0.E_2.a, applied to the
                // caller's modifier.
                val background = androidx.compose.foundation.a_2.b(modifier,
                    (composer.k(colorSchemeLocal) as q0_2).r, v0.E_2.a)
                val boxPolicy = F.t_2.d(o0.c_2.p, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = o0.a_2.d(background, composer)
                val boxFactory = N0.j_2.b
                if (composer.a !is c0.c_2) {
                    c0.b_2.v()
                }
                composer.f0()
                if (composer.O) {
                    composer.l(boxFactory)
                } else {
                    composer.p0()
                }
                c0.b_2.D(composer, N0.j_2.f, boxPolicy)
                c0.b_2.D(composer, N0.j_2.e, boxLocals)
                val boxSetKey = N0.j_2.g
                if (composer.O || composer.O() != boxKey) {
                    i5.i_2.r(boxKey, composer, boxKey, boxSetKey)
                }
                c0.b_2.D(composer, N0.j_2.d, boxMaterialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val base = o0.o_2.b
                val imageModifier = boxScope.b()
                composer.b0(306272611)
                val stateChanged = composer.g(imageState)
                var rememberedUpdate = composer.O()
                if (stateChanged || rememberedUpdate === empty) {
                    // ImageStateUpdate holds imageState and is rebuilt only when composer.g
                    // reports imageState as changed.
                    rememberedUpdate = ImageStateUpdate(imageState, 4)
                    composer.m0(rememberedUpdate)
                }
                val onState = rememberedUpdate as Function1<*, *>
                composer.p(false)
                // 0x7e passes the url and contentDescription slots through unchanged. shl 9 moves
                // the contentScale slot from bits 10-12 to 19-21.
                p3.q_2.b(url, contentDescription, imageModifier, onState, defaultScale, composer,
                    (dirty and 0x7e) or ((dirty shl 9) and 0x380000), 4008)
                val state = imageState.value as p3.i_2
                // p3.g_2 draws F3_2.a at 24.0f in the scheme's s color; p3.f_2 draws the
                // broken-image vector. Any other state draws nothing but still opens and closes
                // its own b0 marker, like the other two branches.
                if (state is p3.g_2) {
                    composer.b0(904620108)
                    F3_2.a(androidx.compose.foundation.layout.d_2.o(base, 24.0f), (composer.k(colorSchemeLocal) as q0_2).s,
                        2.0f, 0L, 0, composer, 390, 24)
                    composer.p(false)
                } else if (state is p3.f_2) {
                    composer.b0(306283718)
                    // The broken-image vector is stored in p_2.d, a field outside this class, and
                    // built only on the first failed state that finds it null.
                    var brokenImage = p_2.d
                    if (brokenImage == null) {
                        val builder = B0.e_2("Outlined.BrokenImage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFill = B0.I_2.a
                        val fill = K_2(v0.p_2.b)
                        val path = B5.d_2(2)
                        path.A(19.0f, 3.0f)
                        path.y(5.0f, 3.0f)
                        path.q(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.I(14.0f)
                        path.q(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.x(14.0f)
                        path.q(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.y(21.0f, 5.0f)
                        path.q(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.n()
                        path.A(19.0f, 19.0f)
                        path.y(5.0f, 19.0f)
                        path.I(-4.58f)
                        path.z(0.99f, 0.99f)
                        path.z(4.0f, -4.0f)
                        path.z(4.0f, 4.0f)
                        path.z(4.0f, -3.99f)
                        path.y(19.0f, 12.43f)
                        path.y(19.0f, 19.0f)
                        path.n()
                        path.A(19.0f, 9.59f)
                        path.z(-1.01f, -1.01f)
                        path.z(-4.0f, 4.01f)
                        path.z(-4.0f, -4.0f)
                        path.z(-4.0f, 4.0f)
                        path.z(-0.99f, -1.0f)
                        path.y(5.0f, 5.0f)
                        path.x(14.0f)
                        path.I(4.59f)
                        path.n()
                        B0.e_2.a(builder, path.m as ArrayList<*>, fill)
                        brokenImage = builder.b()
                        p_2.d = brokenImage
                    }
                    f2_2.a(brokenImage, Q5.b_2.R(2131887521, composer), null, (composer.k(colorSchemeLocal) as q0_2).s,
                        composer, 0, 4)
                    composer.p(false)
                } else {
                    composer.b0(905082411)
                    composer.p(false)
                }
                composer.p(true)
                usedScale = defaultScale
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = RemoteImageRestart(changed, 22, url, contentDescription, modifier, usedScale)
            }
        }

        /**
         * Shows a slot's time range, optional note and open-spot count in a column, then at most
         * one of a leave button, a join button or a joined label.
         */
        @JvmStatic
        fun SlotRow(slot: Slot, currentUserId: String?, canJoin: Boolean, canLeave: Boolean, isBusy: Boolean,
                onJoin: SlotCallback, onLeave: SlotCallback, composer: c0.o_2, changed: Int) {
            composer.d0(-1142933705)
            val slotId = slot.id
            // Participation is a linear scan of slot.participants for currentUserId that stops at
            // the first match; a null currentUserId never counts as a participant.
            var isParticipant = false
            if (currentUserId != null) {
                for (participant in slot.participants) {
                    if (participant.userId == currentUserId) {
                        isParticipant = true
                        break
                    }
                }
            }
            val spots = slot.openSpots
            // A null openSpots counts as 0, which also rules out the join button below.
            val openSpots = if (spots != null) spots else 0
            // Start and end are formatted separately. Entries for which l9.j_2.L0 is true are
            // dropped, and the rest are joined with an en dash between spaces. Example: both kept
            // gives start – end, one dropped leaves only the other, and both dropped gives an
            // empty string.
            val times = q_2.Y(SlotTimes.format(slot.startTime), SlotTimes.format(slot.endTime))
            val parts = ArrayList<Any?>()
            for (time in times) {
                if (!l9.j_2.L0(time as String)) {
                    parts.add(time)
                }
            }
            val timeRange = o_2.x0(parts, " \u2013 ", null, null, null, 62)
            // The column puts 6.0f between its children and uses o0.c_2.x with flag 6.
            val spacing = F.n_2.h(6.0f)
            val base = o0.o_2.b
            val columnPolicy = F.y_2.a(spacing, o0.c_2.x, composer, 6)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = o0.a_2.d(base, composer)
            val columnFactory = N0.j_2.b
            if (composer.a !is c0.c_2) {
                c0.b_2.v()
            }
            composer.f0()
            if (composer.O) {
                composer.l(columnFactory)
            } else {
                composer.p0()
            }
            c0.b_2.D(composer, N0.j_2.f, columnPolicy)
            c0.b_2.D(composer, N0.j_2.e, columnLocals)
            val columnSetKey = N0.j_2.g
            if (composer.O || composer.O() != columnKey) {
                i5.i_2.r(columnKey, composer, columnKey, columnSetKey)
            }
            c0.b_2.D(composer, N0.j_2.d, columnMaterialized)
            val typographyLocal = i6_2.a
            F5_2.b(timeRange, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(typographyLocal) as h6_2).i, composer, 0, 0, 65534)
            var note = slot.note
            // A note that is null or for which l9.j_2.L0 is true is dropped, and no text is drawn
            // for it.
            if (note == null || l9.j_2.L0(note)) {
                note = null
            }
            composer.b0(-291063199)
            if (note != null) {
                F5_2.b(note, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typographyLocal) as h6_2).k, composer, 0, 0, 65534)
            }
            composer.p(false)
            val spotsText = Q5.b_2.S(2131889423, arrayOf<Any>(openSpots), composer)
            val spotsStyle = (composer.k(typographyLocal) as h6_2).l
            val colorSchemeLocal = s0_2.a
            F5_2.b(spotsText, null, (composer.k(colorSchemeLocal) as q0_2).s, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, spotsStyle, composer, 0, 0, 65530)
            val empty = c0.k.a
            // Only one action shows, tested in this order: leave, join, joined label, nothing.
            // Example: a participant with canLeave and canJoin both false sees the joined label. A
            // non-participant with canJoin true but openSpots 0 sees nothing.
            if (isParticipant && canLeave && slotId != null) {
                composer.b0(-291050824)
                composer.b0(-291049627)
                // onLeave's slot sits in bits 19-21 of changed. Slot 0 becomes 0x180000 after the
                // xor, which is above 1048576, so composer.g(onLeave) decides. Slot 0x100000
                // counts as changed directly. Slot 0x80000 leaves only the slotId check.
                val leaveChanged = ((((changed and 0x380000) xor 0x180000) > 1048576 && composer.g(onLeave)) ||
                    (changed and 0x180000) == 1048576) or composer.g(slotId)
                var rememberedLeave = composer.O()
                if (leaveChanged || rememberedLeave === empty) {
                    rememberedLeave = SlotAction(onLeave, slotId, 24)
                    composer.m0(rememberedLeave)
                }
                val leave = rememberedLeave as c9.a_2
                composer.p(false)
                // !isBusy is passed as the third argument, and the label comes from
                // SlotSingletons.leaveLabel.
                J3_2.h(leave, null, !isBusy, null, null, null, null, null, null, SlotSingletons.leaveLabel, composer,
                    805306368, 506)
                composer.p(false)
            } else if (canJoin && openSpots > 0 && slotId != null) {
                composer.b0(-291043316)
                composer.b0(-291042365)
                // Uses the same test as leave, but for onJoin's slot in bits 16-18, with 0x70000,
                // 0x30000 and 131072 in place of the leave constants.
                val joinChanged = ((((changed and 0x70000) xor 0x30000) > 131072 && composer.g(onJoin)) ||
                    (changed and 0x30000) == 131072) or composer.g(slotId)
                var rememberedJoin = composer.O()
                if (joinChanged || rememberedJoin === empty) {
                    rememberedJoin = SlotAction(onJoin, slotId, 25)
                    composer.m0(rememberedJoin)
                }
                val join = rememberedJoin as c9.a_2
                composer.p(false)
                // As with leave, !isBusy goes to the third argument; join uses J3_2.b where leave
                // uses J3_2.h.
                J3_2.b(join, null, !isBusy, null, null, null, null, null, null, SlotSingletons.joinLabel, composer,
                    805306368, 506)
                composer.p(false)
            } else if (isParticipant) {
                composer.b0(-432215413)
                val joinedText = Q5.b_2.R(2131889424, composer)
                val joinedStyle = (composer.k(typographyLocal) as h6_2).m
                F5_2.b(joinedText, null, (composer.k(colorSchemeLocal) as q0_2).a, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, joinedStyle, composer, 0, 0, 65530)
                composer.p(false)
            } else {
                composer.b0(-432014254)
                composer.p(false)
            }
            // p(true) closes the column opened above, after whichever action branch ran.
            composer.p(true)
            val scope = composer.u()
            if (scope != null) {
                scope.d = SlotRowRestart(slot, currentUserId, canJoin, canLeave, isBusy, onJoin, onLeave, changed)
            }
        }

        // Bit 1: the upper 3x3 part is the identity; bit 0: the last row is (0, 0, 0, 1).
        @JvmStatic
        fun matrixIdentityFlags(values: FloatArray): Int {
            // Example: sixteen identity values give 1 or 2 = 3, setting values[12] to 5 leaves 2,
            // and an array shorter than 16 returns 0. Indices 3, 7 and 11 are never read, and
            // longer arrays only have their first sixteen entries checked.
            val length = values.size
            var flags = 0
            if (length >= 16) {
                val upperIdentity = if (values[0] == 1.0f && values[1] == 0.0f && values[2] == 0.0f &&
                    values[4] == 0.0f && values[5] == 1.0f && values[6] == 0.0f && values[8] == 0.0f &&
                    values[9] == 0.0f && values[10] == 1.0f) 1 else 0
                if (values[12] == 0.0f && values[13] == 0.0f && values[14] == 0.0f && values[15] == 1.0f) {
                    flags = 1
                }
                flags = flags or (upperIdentity shl 1)
            }
            return flags
        }

        // Known frequencies use string resources; any other value is shown with its first letter upper-cased.
        @JvmStatic
        fun frequencyLabel(frequency: String, composer: c0.o_2): String {
            // Matching is exact and case-sensitive, so Weekly falls to the else branch. Example:
            // yearly becomes Yearly, and an empty string is returned as it is.
            composer.b0(347893143)
            var label = frequency
            when (frequency) {
                "weekly" -> label = B0.F_2.k(composer, 844485091, 2131888286, composer, false)
                "daily" -> label = B0.F_2.k(composer, 844483010, 2131888283, composer, false)
                "biweekly" -> label = B0.F_2.k(composer, 844487269, 2131888282, composer, false)
                "monthly" -> label = B0.F_2.k(composer, 844489476, 2131888285, composer, false)
                else -> {
                    // The else branch opens and closes an empty b0 marker before building the
                    // string, and it only runs the upper-casing when the label is not empty.
                    composer.b0(844491733)
                    composer.p(false)
                    if (label.length > 0) {
                        val builder = StringBuilder()
                        B0.F_2.w(B0.F_2.m(label, 0, "null cannot be cast to non-null type java.lang.String"),
                            Locale.ROOT, "toUpperCase(...)", builder)
                        label = B0.F_2.n(label, 1, "substring(...)", builder)
                    }
                }
            }
            // Closes the marker opened on entry; every branch of the when reaches it.
            composer.p(false)
            return label
        }
    }

    /**
     * Subclasses must supply the filter array to use in place of the one given; there is no
     * default.
     */
    abstract fun transformFilters(filters: Array<InputFilter>): Array<InputFilter>

    /**
     * Returns 0 unless overridden, as does defaultRange.
     */
    open fun viewRange(view: View): Int {
        return 0
    }

    open fun defaultRange(): Int {
        return 0
    }

    /**
     * Does nothing unless overridden.
     */
    open fun onViewSelected(view: View, index: Int) {}

    abstract fun onStateChanged(state: Int)

    abstract fun onViewMoved(view: View, x: Int, y: Int)

    abstract fun onViewSettled(view: View, speedX: Float, speedY: Float)

    abstract fun setEnabledFlag(enabled: Boolean)

    abstract fun setModeFlag(enabled: Boolean)

    /**
     * Abstract, like the members around it; each subclass supplies its own answer for whether a
     * view at the given index is accepted.
     */
    abstract fun acceptsView(view: View, index: Int): Boolean

    abstract fun positionFor(view: View, value: Int): Int

    abstract fun offsetFor(view: View, value: Int): Int
}
