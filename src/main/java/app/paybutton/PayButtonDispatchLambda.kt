/*
 * Runs one of eight behaviours from a single invoke, chosen by kind and fed by three untyped slots
 * (first, second, third) and one int value, which each branch casts to the types it needs. The
 * secondary constructors decide which slot holds what: the code-input constructors pin kind to 6
 * or 7, the list constructor pins it to 4, and the other two take kind from the caller. Branch 0
 * builds a PayButton from a Context, branches 1 to 3 place layout children, 4 replaces a list
 * entry, 5 records state reads, 6 handles key events and the default branch handles text edits.
 */
package app.paybutton

import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton
import android.content.Context
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import a4.w_2
import app.codeinput.CodeInputModel
import app.focus.moveFocus
import app.ui.payment.keyTypeEquals
import F.A0_2
import F.C0_2
import L0.O_2
import L0.Z_2
import L0.a0_2
import N.I0_2
import N.K0_2
import N.S0_2
import N.U
import N.c0_2
import Y0.S_2
import Y0.g_2
import c0.D_2
import c0.U0_2
import c0.X_2
import d1.y_2
import java.io.Serializable
import k1.m_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.s_2
import l9.q_2
import m0.p_2
import m0.u_2
import t0.j_2

/** Single-argument function whose behaviour is selected by [kind]. */
class PayButtonDispatchLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val value: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : s_2(1), Function1<Any?, Any?> {

    /**
     * Kind 6 key handler: first is the focus manager, second the model and third the field's text
     * holder, while value is this field's index.
     */
    constructor(value: Int, focusManager: j_2?, model: CodeInputModel?, text: X_2?) :
        this(6, value, focusManager, model, text)

    constructor(first: Serializable?, second: Any?, value: Int, third: Serializable?, kind: Int) :
        this(kind, value, first, second, third)

    constructor(first: Any?, second: Any?, third: Any?, value: Int, kind: Int) :
        this(kind, value, first, second, third)

    /**
     * Kind 7 falls into the else branch, and the slots are reordered so that first is the model,
     * second the focus manager and third the previous text.
     */
    constructor(previous: String?, model: CodeInputModel?, value: Int, focusManager: j_2?) :
        this(7, value, model, focusManager, previous)

    /**
     * Kind 4 stores label in second and key in third, so branch 4 hands them to P8.r as key and
     * then label.
     */
    constructor(list: p_2?, value: Int, key: String?, label: String?) :
        this(4, value, list, label, key)

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Options are written twice: into a fresh ButtonOptions (first is the style, second the
        // shape, value the corner radius and third the allowed payment methods) and into the
        // button's own options.
        0 -> {
            val context = p1 as Context
            var view: View? = null
            val button = PayButton(context, null)
            val builder = ButtonOptions.e()
            val style = (first as ButtonStyle).value
            val builtOptions = builder.m as ButtonOptions
            builtOptions.m = style
            val shape = (second as ButtonShape).value
            builtOptions.l = shape
            builtOptions.n = value
            val cornerRadius = value
            val allowedPaymentMethods = third as String?
            builtOptions.o = allowedPaymentMethods
            val buttonOptions = button.m
            // A zero shape or style is not copied, so the button's options keep their earlier
            // value; the corner radius is always copied, and the payment methods are copied only
            // when not null.
            if (shape != 0) {
                (buttonOptions.m as ButtonOptions).l = shape
            }
            if (style != 0) {
                (buttonOptions.m as ButtonOptions).m = style
            }
            (buttonOptions.m as ButtonOptions).n = cornerRadius
            if (allowedPaymentMethods != null) {
                (buttonOptions.m as ButtonOptions).o = allowedPaymentMethods
            }
            // In edit mode the options are only applied through button.a, and no view is loaded.
            if (!button.isInEditMode) {
                button.removeAllViews()
                val options = buttonOptions.m as ButtonOptions
                // A nonzero result from the availability check against that version applies the
                // options through button.a and logs an error, and no module view is created.
                if (X3.d_2.d.b(button.context, 232100000) != 0) {
                    button.a(options)
                    Log.e("PayButton", "Failed to create latest buttonView: Google Play Services version is outdated.")
                } else if (TextUtils.isEmpty(options.o)) {
                    // A null or empty payment-method string logs an error and leaves the button
                    // with no child view.
                    Log.e("PayButton", "Failed to create buttonView: allowedPaymentMethods cannot be empty.")
                } else {
                    val buttonContext = button.context
                    w_2.f(buttonContext)
                    // A failure to load the module is rethrown as IllegalStateException and
                    // escapes invoke, unlike the later failures, which are only logged.
                    val module = try {
                        i4.b_2.b(buttonContext, i4.b_2.b)
                    } catch (e: i4.a_2) {
                        throw IllegalStateException(e)
                    }
                    try {
                        val binder: IBinder? = module.a()
                        val creator: y4.b_2?
                        if (binder == null) {
                            creator = null
                        } else {
                            // An implementation in the same process is used as it is; otherwise
                            // the binder is wrapped in a y4.b_2 proxy for the named interface.
                            val local: IInterface? = binder.queryLocalInterface("com.google.android.gms.wallet.button.IPayButtonCreator")
                            creator = if (local is y4.b_2) {
                                local
                            } else {
                                y4.b_2(binder, "com.google.android.gms.wallet.button.IPayButtonCreator", 3)
                            }
                        }
                        if (creator != null) {
                            // The creator receives both the module's context and the button's
                            // context, and the object it returns is unwrapped into a View.
                            val contexts = arrayOf<Context>(module.a, buttonContext)
                            view = h4.b_2.n(creator.k(h4.b_2(contexts), options)) as View?
                        } else {
                            Log.e("PayButtonProxy", "Failed to get the actual PayButtonCreatorChimeraImpl.")
                        }
                    } catch (e: RemoteException) {
                        Log.e("PayButtonProxy", "Failed to create PayButton using dynamite package", e)
                    } catch (e: i4.a_2) {
                        Log.e("PayButtonProxy", "Failed to create PayButton using dynamite package", e)
                    }
                    // view stays null after a null creator or a caught exception; a created view
                    // is added as a child, and clicks on it are sent to the button itself.
                    button.n = view
                    if (view == null) {
                        Log.e("PayButton", "Failed to create buttonView")
                    } else {
                        button.addView(view)
                        button.n.setOnClickListener(button)
                    }
                }
            } else {
                button.a(buttonOptions.m as ButtonOptions)
            }
            // Every path through this branch returns the button.
            button
        }
        // Each child is placed at the x taken from third at its own index, with a cross-axis
        // offset taken from the free space, value minus its height m. With value 100 and m 40, the
        // 60 pixels of space go to the alignment from the child's parent data or, when there is
        // none, to the alignment in rowColumn.b.
        1 -> {
            val scope = p1 as Z_2
            val placeables = first as Array<a0_2>
            var index = 0
            for (placeable in placeables) {
                val next = index + 1
                val parentData = placeable.g()
                val data = if (parentData is A0_2) parentData else null
                var alignment: F.f_2? = null
                val rowColumn = second as C0_2
                if (data != null) {
                    alignment = data.c
                }
                val crossAxisSize = value
                val offset = if (alignment != null) {
                    alignment.d(crossAxisSize - placeable.m, m_2.Ltr)
                } else {
                    val space = crossAxisSize - placeable.m
                    rowColumn.b.a(0, space)
                }
                Z_2.e(scope, placeable, (third as IntArray)[index], offset)
                index = next
            }
            Unit
        }
        // Horizontal scroll: the cursor rectangle is computed with the layout direction,
        // position.b is updated with value and the child's width, and the child is drawn shifted
        // left by the rounded scroll amount, so an amount of 12.6 gives x = -13.
        2 -> {
            val scope = p1 as Z_2
            val scroll = second as U
            val cursorOffset = scroll.c
            val layoutResult = scroll.e.invoke() as K0_2?
            val textLayout: S_2? = layoutResult?.a
            val rtl = (first as O_2).layoutDirection == m_2.Rtl
            val placeable = third as a0_2
            val width = placeable.l_2
            val cursorRect = c0_2.n(first as O_2, cursorOffset, scroll.d, textLayout, rtl, width)
            val orientation = B.C0_2.Horizontal
            val containerWidth = placeable.l_2
            val position: I0_2 = scroll.b
            position.b(orientation, cursorRect, value, containerWidth)
            Z_2.g(scope, placeable, Math.round(-position.a.M()), 0)
            Unit
        }
        // Vertical counterpart of branch 2: right-to-left is always passed as false, the child's
        // height is passed in place of the width, and the shift is applied on y.
        3 -> {
            val scope = p1 as Z_2
            val scroll = second as S0_2
            val cursorOffset = scroll.c
            val layoutResult = scroll.e.invoke() as K0_2?
            val textLayout: S_2? = layoutResult?.a
            val placeable = third as a0_2
            val width = placeable.l_2
            val transformed: d1.F_2 = scroll.d
            val cursorRect = c0_2.n(first as O_2, cursorOffset, transformed, textLayout, false, width)
            val orientation = B.C0_2.Vertical
            val height = placeable.m
            val position: I0_2 = scroll.b
            position.b(orientation, cursorRect, value, height)
            Z_2.g(scope, placeable, 0, Math.round(-position.a.M()))
            Unit
        }
        // When q_2.x0 yields null the count falls back to 1, and the entry built from key, label
        // and that count replaces the element at index value.
        4 -> {
            val text = p1 as String
            val parsed = q_2.x0(text)
            val number = parsed ?: 1
            val entry = P8.r(third as String, second as String, number)
            (first as p_2).set(value, entry)
            Unit
        }
        // Reading the calculation's own state object throws. For a u_2 object, observed keeps the
        // lowest level seen, where readLevel is second.a minus value: an existing entry of 3
        // against a readLevel of 5 stays 3, while a missing entry takes readLevel because it is
        // compared with Int.MAX_VALUE.
        5 -> {
            if (p1 === (first as D_2)) {
                throw IllegalStateException("A derived state calculation cannot read itself".toString())
            }
            if (p1 is u_2) {
                val readLevel = (second as k0.e_2).a - value
                val observed = third as v.F_2
                val index = observed.d(p1)
                observed.h(Math.min(readLevel, if (index >= 0) observed.c[index] else Int.MAX_VALUE), p1)
            }
            Unit
        }
        6 -> {
            val event = (p1 as F0.b_2).a
            var index = value
            val handled: Boolean
            // Backspace (key code 67) on an empty field moves back to the previous one
            if (index != 0 && keyTypeEquals(F0.c_2.f0(event), 2) && event.keyCode == 67 &&
                ((third as U0_2).value as String).length == 0
            ) {
                // Focus moves back, and then the previous entry at index minus 1 is cleared; index
                // 0 never takes this path.
                moveFocus(first as j_2, 2)
                val entries = (second as CodeInputModel).entries
                index--
                entries.update(index, "")
                handled = true
            } else {
                handled = false
            }
            // The result is true only when the previous entry was cleared, and false for every
            // other key, field or index.
            handled
        }
        else -> {
            // When L0 is false for both the previous text and the new text, the first character of
            // the new text is dropped before storing, so "57" is stored as "7"; otherwise the new
            // text is stored whole. Focus then moves forward once for each element of the range
            // that Z3.l.c0 builds from 0 and the value entries.update returns.
            val newValue = p1 as y_2
            val hadText = !l9.j_2.L0(third as String)
            val annotated: g_2 = newValue.a
            val text: String
            if (hadText && !l9.j_2.L0(annotated.m)) {
                text = annotated.m.substring(1)
            } else {
                text = annotated.m
            }
            // Move focus forward once per character taken in
            val iterator = Z3.l.c0(0, (first as CodeInputModel).entries.update(value, text)).iterator()
            while (iterator.n) {
                iterator.a()
                moveFocus(second as j_2, 1)
            }
            Unit
        }
    }
}
