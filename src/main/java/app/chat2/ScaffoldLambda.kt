/*
 * Packs a case number, an int of flags and six untyped slots into one two-argument function, and
 * on invoke casts the slots back to the types its case needs. Most cases restart a composable with
 * the composer given as the first argument and a value derived from flags, then return Unit. Case
 * 5 instead measures a scaffold's top bar, snackbar, floating button, bottom bar and body, and
 * returns the layout result. For the body it creates a case-4 instance that turns the measured bar
 * heights and the insets into padding for the content. The secondary constructors only reorder
 * their arguments into the slots, and three of them fix the case number.
 */
package app.chat2

import F.K0_2
import Y.K5_2
import Y.N3
import Y.O3_2
import Y.P3_2
import Y.b6_2
import Y.d6_2
import androidx.compose.ui.Modifier
import app.schedule.CalendarNavAction
import app.schedule.DateSelection
import app.schedule.ScheduleScreens
import app.chat.TabData
import app.chat.TaskActionLambda
import app.chat.ViewModelActionLambda
import app.payment.ListOrEmptyState
import app.planner.DaySchedule
import app.ui.compose.ComposeSlotLambda2
import java.time.LocalDate
import kotlin.jvm.internal.Lambda

/**
 * What each slot holds depends entirely on caseIndex, and a slot of the wrong type fails only at
 * its cast inside invoke.
 */
public class ScaffoldLambda private constructor(
  public val caseIndex: Int,
  public val flags: Int,
  public val arg0: Any?,
  public val arg1: Any?,
  public val arg2: Any?,
  public val arg3: Any?,
  public val arg4: Any?,
  public val arg5: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  public constructor(
    arg0: Any?,
    arg1: Any?,
    arg2: Any?,
    arg3: Any?,
    arg4: Any?,
    arg5: Any?,
    flags: Int,
    caseIndex: Int,
  ) : this(caseIndex, flags, arg0, arg1, arg2, arg3, arg4, arg5)

  /**
   * Stores arg4, arg5 and arg6 in slots arg3, arg4 and arg5. Case 5 builds its body lambda through
   * this form, so flags then carries the top bar height rather than change bits.
   */
  public constructor(
    arg0: Any?,
    arg1: Any?,
    arg2: Any?,
    flags: Int,
    arg4: Any?,
    arg5: Any?,
    arg6: k0.c_2,
    caseIndex: Int,
  ) : this(caseIndex, flags, arg0, arg1, arg2, arg4, arg5, arg6)

  /**
   * Always case 3, and each argument keeps the slot number of its name.
   */
  public constructor(
    flags: Int,
    arg0: Function2<*, *, *>,
    arg1: k0.c_2,
    arg2: Function2<*, *, *>,
    arg3: Function2<*, *, *>,
    arg4: Z.T,
    arg5: Function2<*, *, *>,
  ) : this(3, flags, arg0, arg1, arg2, arg3, arg4, arg5)

  /**
   * Always case 1, and each argument fills the slot it is named after, which differs from the
   * parameter order.
   */
  public constructor(
    arg4: String,
    arg0: Set<LocalDate>,
    arg1: Set<LocalDate>,
    arg3: Set<LocalDate>,
    arg2: Function0<*>,
    arg5: ComposeSlotLambda2,
    flags: Int,
  ) : this(1, flags, arg0, arg1, arg2, arg3, arg4, arg5)

  /**
   * Always case 8, with the Modifier in slot arg2 and the first Function1 in slot arg1.
   */
  public constructor(
    arg0: y.w0_2,
    arg2: Modifier,
    arg1: Function1<*, *>,
    arg3: o0.e_2,
    arg4: Function1<*, *>,
    arg5: k0.c_2,
    flags: Int,
  ) : this(8, flags, arg0, arg1, arg2, arg3, arg4, arg5)

  override fun invoke(
    p1: Any?,
    p2: Any?,
  ): Any? {
    // Every case except 5 ends at the final return Unit. The second argument is converted to Int
    // in each composable case, but its value is read only in cases 3 and 4.
    when (caseIndex) {
      0 -> {
        val composer = p1 as c0.o_2
        (p2 as Number).toInt()
        // Sets the lowest bit of flags before passing it through c0.b_2.G. Cases 1, 2, 6, 8 and
        // the default follow the same pattern.
        val changed = c0.b_2.G(flags or 1)
        ListOrEmptyState(arg0 as TabData, arg1 as TaskActionLambda, arg2 as ViewModelActionLambda,
            arg3 as B0.f_2, arg4 as String, arg5 as String, composer, changed)
      }
      1 -> {
        val composer = p1 as c0.o_2
        (p2 as Number).toInt()
        val changed = c0.b_2.G(flags or 1)
        DaySchedule(arg4 as String, arg0 as Set<LocalDate>, arg1 as Set<LocalDate>,
            arg3 as Set<LocalDate>, arg2 as Function0<Unit>, arg5 as ComposeSlotLambda2, composer, changed)
      }
      2 -> {
        val composer = p1 as c0.o_2
        (p2 as Number).toInt()
        val changed = c0.b_2.G(flags or 1)
        ScheduleScreens.DayRow(arg0 as LocalDate, arg1 as DateSelection, arg2 as CalendarNavAction,
            arg3 as CalendarNavAction, arg4 as CalendarNavAction, arg5 as CalendarNavAction, composer, changed)
      }
      3 -> {
        val composer = p1 as c0.o_2
        // Content is emitted only unless the low two bits of the second argument equal 2 and
        // composer.E() returns true, in which case composer.V() runs instead.
        if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
          composer.V()
        } else {
          O3_2.b(flags, arg0 as Function2<Any?, Any?, Unit>, arg1 as k0.c_2,
              arg2 as Function2<Any?, Any?, Unit>, arg3 as Function2<Any?, Any?, Unit>, arg4 as Z.T,
              arg5 as Function2<Any?, Any?, Unit>, composer, 0)
        }
      }
      4 -> {
        val composer = p1 as c0.o_2
        if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
          composer.V()
        } else {
          // The case-5 constructor call fills the slots here: arg1 is the measure scope, arg2 and
          // arg3 are the top and bottom bar placeables, arg4 is the bottom bar height and flags is
          // the top bar height.
          val measureScope = arg1 as L0.k0_2
          val insets = F.i0_2(arg0 as K0_2, measureScope)
          // With an empty top bar list the top padding comes from insets.c() whatever flags holds.
          // Otherwise the stored top bar height passes through measureScope.v0.
          val topPadding = if ((arg2 as List<*>).isEmpty()) insets.c() else measureScope.v0(flags)
          // Within case 5, bottomBarHeight is null exactly when bottomBarPlaceables is empty, so
          // both tests agree and insets.b() is used only when there is no bottom bar.
          val bottomPadding = if ((arg3 as List<*>).isEmpty() || arg4 == null)
              insets.b() else measureScope.v0(arg4 as Int)
          val startPadding = androidx.compose.foundation.layout.a_2.g(insets, measureScope.layoutDirection)
          val endPadding = androidx.compose.foundation.layout.a_2.f(insets, measureScope.layoutDirection)
          val paddingValues = F.w0_2(startPadding, topPadding, endPadding, bottomPadding)
          (arg5 as Function3<Any?, Any?, Any?, Any?>).invoke(paddingValues, composer, 0)
        }
      }
      5 -> {
        // Measures the scaffold slots and hands their placeables to the placement block.
        val measureScope = p1 as L0.k0_2
        // Top bar, bottom bar and body are measured with looseConstraints. Snackbars and floating
        // buttons are measured with a version reduced by the insets. The layout itself reports
        // maxWidth by maxHeight.
        val constraints = (p2 as k1.a_2).a
        val maxWidth: Int = k1.a_2.i(constraints)
        val maxHeight: Int = k1.a_2.h(constraints)
        val looseConstraints = k1.a_2.b(constraints, 0, 0, 0, 0, 10)
        val topBarMeasurables = measureScope.S(P3_2.TopBar, arg0 as Function2<Any?, Any?, Unit>)
        val topBarPlaceables = ArrayList<L0.a0_2>(topBarMeasurables.size)
        val topBarCount = topBarMeasurables.size
        // The loop advances only through the index returned by B0.F_2.e, so that call must return
        // a value above index or the loop never ends. The same pattern repeats for the bottom bar
        // and the body.
        var index = 0
        while (index < topBarCount) {
          index = B0.F_2.e(topBarMeasurables[index] as L0.L_2, looseConstraints, topBarPlaceables, index, 1)
        }
        val topBarPlaceable: L0.a0_2? = maxByHeight(topBarPlaceables)
        // A missing top bar gives height 0, and the body lambda then takes its top padding from
        // the insets.
        val topBarHeight: Int = topBarPlaceable?.m ?: 0
        val snackbarMeasurables = measureScope.S(P3_2.Snackbar, arg1 as Function2<Any?, Any?, Unit>)
        val snackbarPlaceables = ArrayList<L0.a0_2>(snackbarMeasurables.size)
        val snackbarCount = snackbarMeasurables.size
        val insets = arg3 as K0_2
        index = 0
        while (index < snackbarCount) {
          // Snackbar constraints pass looseConstraints through k1.b_2.i, together with the negated
          // sum of insets.a and insets.d and the negated insets.b. The floating button uses the
          // same values below.
          index = B0.F_2.e(snackbarMeasurables[index] as L0.L_2,
              k1.b_2.i(-insets.a(measureScope, measureScope.layoutDirection) -
                  insets.d(measureScope, measureScope.layoutDirection), -insets.b(measureScope),
                  looseConstraints), snackbarPlaceables, index, 1)
        }
        val snackbarPlaceable: L0.a0_2? = maxByHeight(snackbarPlaceables)
        val snackbarHeight: Int = snackbarPlaceable?.m ?: 0
        val widestSnackbar: L0.a0_2? = maxByWidth(snackbarPlaceables)
        // Width and height are maximised separately, so snackbarWidth can come from a different
        // placeable than snackbarHeight.
        val snackbarWidth: Int = widestSnackbar?.l_2 ?: 0
        val fabMeasurables = measureScope.S(P3_2.Fab, arg2 as Function2<Any?, Any?, Unit>)
        val fabPlaceables = ArrayList<L0.a0_2>(fabMeasurables.size)
        val fabCount = fabMeasurables.size
        for (fabIndex in 0 until fabCount) {
          val placeable = (fabMeasurables[fabIndex] as L0.L_2).a(k1.b_2.i(
              -insets.a(measureScope, measureScope.layoutDirection) -
                  insets.d(measureScope, measureScope.layoutDirection), -insets.b(measureScope),
              looseConstraints))
          // Placeables with zero width or zero height are dropped, so a button that measures empty
          // produces no fabPosition at all.
          val nonEmptyPlaceable = if (placeable.m == 0 || placeable.l_2 == 0) null else placeable
          if (nonEmptyPlaceable != null) {
            fabPlaceables.add(nonEmptyPlaceable)
          }
        }
        val fabPosition: H5.c_2? = if (fabPlaceables.isEmpty()) null else {
          val fabWidth: Int = maxByWidth(fabPlaceables)!!.l_2
          val fabHeight: Int = maxByHeight(fabPlaceables)!!.m
          // With flags 0 the offset is measureScope.T(O3_2.a) in left-to-right layouts and
          // measured from the right edge otherwise. Flags 2 and 3 mirror this, and any other value
          // centres the button. For maxWidth 1080 and fabWidth 168, centring gives (1080 - 168) /
          // 2 = 456, and flags 2 in left-to-right gives 912 minus measureScope.T(O3_2.a).
          val fabLeftOffset = when (flags) {
            0 -> if (measureScope.layoutDirection ===
                k1.m_2.Ltr) measureScope.T(O3_2.a) else maxWidth -
                measureScope.T(O3_2.a) - fabWidth
            2, 3 -> if (measureScope.layoutDirection !==
                k1.m_2.Ltr) measureScope.T(O3_2.a) else maxWidth -
                measureScope.T(O3_2.a) - fabWidth
            else -> (maxWidth - fabWidth) / 2
          }
          H5.c_2(fabLeftOffset, fabHeight)
        }
        // Only the bottom bar slot wraps its lambda in a k0.c_2 before measuring, while the other
        // slots pass theirs directly.
        val bottomBarMeasurables = measureScope.S(P3_2.BottomBar, k0.c_2(L7.x0_2(arg4 as
            Function2<Any?, Any?, Unit>, 17), true, -2146438447))
        val bottomBarPlaceables = ArrayList<L0.a0_2>(bottomBarMeasurables.size)
        val bottomBarCount = bottomBarMeasurables.size
        index = 0
        while (index < bottomBarCount) {
          index = B0.F_2.e(bottomBarMeasurables[index] as L0.L_2, looseConstraints, bottomBarPlaceables, index, 1)
        }
        val bottomBarPlaceable: L0.a0_2? = maxByHeight(bottomBarPlaceables)
        // This stays null rather than 0 when there is no bottom bar, and the offsets below and the
        // body lambda test for that null.
        val bottomBarHeight: Int? = bottomBarPlaceable?.m
        val absoluteFabPosition: Int? = if (fabPosition != null) {
          val fabPositionHeight = fabPosition.b
          val fabOffset: Int
          val fabPadding: Int
          // With a bottom bar, and flags not equal to 3, the result is bottomBarHeight +
          // fabPosition.b + T(O3_2.a). Otherwise it is T(O3_2.a) + fabPosition.b + insets.b. A bar
          // of 160 and a fabPosition.b of 168 give 328 plus T(O3_2.a).
          if (bottomBarHeight != null && flags != 3) {
            fabOffset = bottomBarHeight + fabPositionHeight
            fabPadding = measureScope.T(O3_2.a)
          } else {
            fabOffset = measureScope.T(O3_2.a) + fabPositionHeight
            fabPadding = insets.b(measureScope)
          }
          fabPadding + fabOffset
        } else null
        // The snackbar stacks on the first non-null of the fab position, the bottom bar height and
        // insets.b. A 100-high snackbar with no button and a 160 bottom bar gives 260, and with no
        // snackbar the offset is 0 regardless of the rest.
        val snackbarOffset: Int = if (snackbarHeight != 0) {
          snackbarHeight + (absoluteFabPosition ?: bottomBarHeight ?: insets.b(measureScope))
        } else 0
        // The body content is a case-4 ScaffoldLambda that holds the bar placeables and heights
        // measured above, so its padding follows them, while the body itself is still measured
        // with the full looseConstraints.
        val bodyContentMeasurables = measureScope.S(P3_2.MainContent, k0.c_2(
          ScaffoldLambda(arg3 as K0_2, measureScope, topBarPlaceables, topBarHeight, bottomBarPlaceables,
              bottomBarHeight, arg5 as k0.c_2, 4), true, -1213360416))
        val bodyContentPlaceables = ArrayList<L0.a0_2>(bodyContentMeasurables.size)
        val bodyContentCount = bodyContentMeasurables.size
        index = 0
        while (index < bodyContentCount) {
          index = B0.F_2.e(bodyContentMeasurables[index] as L0.L_2, looseConstraints, bodyContentPlaceables,
              index, 1)
        }
        // Every measured list, the fab position and the computed offsets go into N3, which becomes
        // the last argument to measureScope.Y.
        val placement = N3(bodyContentPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables,
            fabPosition, maxWidth, snackbarWidth, arg3 as K0_2, measureScope, maxHeight, snackbarOffset,
            bottomBarHeight, fabPlaceables, absoluteFabPosition)
        // Only case 5 returns here with something other than Unit.
        return measureScope.Y(maxWidth, maxHeight, emptyMap(), placement)
      }
      6 -> {
        val composer = p1 as c0.o_2
        (p2 as Number).toInt()
        val changed = c0.b_2.G(flags or 1)
        b6_2.f(arg0 as Modifier, arg1 as d6_2, arg2 as K5_2, arg3 as L0.M_2, arg4 as M.e_2,
            arg5 as M.e_2, composer, changed)
      }
      7 -> {
        val composer = p1 as c0.o_2
        (p2 as Number).toInt()
        // Unlike the other cases, the lowest bit is set on the result of c0.b_2.G rather than on
        // flags, and all five remaining slots go to arg0's j as plain arguments.
        val changed = c0.b_2.G(flags) or 1
        (arg0 as k0.c_2).j(arg1, arg2, arg3, arg4, arg5, composer, changed)
      }
      8 -> {
        val composer = p1 as c0.o_2
        (p2 as Number).toInt()
        val changed = c0.b_2.G(flags or 1)
        androidx.compose.animation.a_2.b(arg0 as y.w0_2, arg2 as Modifier,
            arg1 as Function1<Any?, Unit>, arg3 as o0.e_2, arg4 as Function1<Any?, Unit>,
            arg5 as k0.c_2, composer, changed)
      }
      else -> {
        val composer = p1 as c0.o_2
        (p2 as Number).toInt()
        val changed = c0.b_2.G(flags or 1)
        androidx.compose.animation.b_2.e(arg0 as y.w0_2, arg1 as Function1<Any?, Unit>,
            arg2 as Modifier, arg3 as x.G_2, arg4 as x.H_2, arg5 as k0.c_2, composer, changed)
      }
    }
    return Unit
  }

  // First placeable with the greatest height, or null for an empty list.
  private fun maxByHeight(placeables: List<L0.a0_2>): L0.a0_2? {
    if (placeables.isEmpty()) {
      return null
    }
    var tallest = placeables[0]
    var tallestHeight = tallest.m
    // For a single-element list the range 1..0 is empty, so the first element is returned. The
    // strict comparison keeps the earlier of two equal heights.
    for (position in 1..placeables.lastIndex) {
      val candidate = placeables[position]
      val candidateHeight = candidate.m
      if (tallestHeight < candidateHeight) {
        tallestHeight = candidateHeight
        tallest = candidate
      }
    }
    return tallest
  }

  // First placeable with the greatest width, or null for an empty list.
  private fun maxByWidth(placeables: List<L0.a0_2>): L0.a0_2? {
    if (placeables.isEmpty()) {
      return null
    }
    var widest = placeables[0]
    var widestWidth = widest.l_2
    // The same strict comparison keeps the earlier of two equally wide placeables, and a
    // single-element list returns its only entry.
    for (position in 1..placeables.lastIndex) {
      val candidate = placeables[position]
      val candidateWidth = candidate.l_2
      if (widestWidth < candidateWidth) {
        widestWidth = candidateWidth
        widest = candidate
      }
    }
    return widest
  }
}
