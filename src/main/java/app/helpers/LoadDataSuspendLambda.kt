/*
 * Suspends only to hand every argument unchanged to requestLocation.
 */
package app.helpers

import android.content.Context

suspend fun loadData(
    context: Context,
    booking: SendRequestJob,
    name: String,
    address: String,
    code: String
) {
    requestLocation(context, booking, name, address, code)
}
