/*
 * A RuntimeException with several constructors; the Parcel one appends the parcel's data position
 * and size to the message, while the Int parameters are not passed on.
 */
package app.friends

import android.os.Parcel

open class ParcelException : RuntimeException {
    /**
     * A null s becomes the text null in the message.
     */
    constructor(s: String?, parcel: Parcel) : super(s + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize())
    constructor() : super()
    constructor(message: String, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable) : super(cause.message ?: "", cause.cause)
    constructor(generationConsistentDataRequired: Int) : super()
    constructor(message: String?) : super(message)
    constructor(previousRouteId: String?, cause: Throwable?, skipPopOff: Int) : super(previousRouteId, cause)
    constructor(cause: Throwable?, dataRequired: Int) : super(cause)
}
