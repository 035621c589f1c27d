// Stand-in for the device's location through Google Play services, for tests only: the fused location
// provider (served play-services-location) needs Play services, which a JVM does not have. This Robolectric
// shadow of the real LocationServices hands the client's calls on to the device's LocationManager, which
// Robolectric shadows (a test places the device with shadowOf(LocationManager)).
package stubs

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Enabled by a test's `@Config(shadows = [FusedLocationStub::class])`. */
@Implements(LocationServices::class)
class FusedLocationStub {
    companion object {
        /** A client with the members the app calls: current location, location updates and their removal. */
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val listeners = mutableMapOf<LocationCallback, LocationListener>()
            return Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { self, m, args ->
                when {
                    m.name == "getCurrentLocation" -> Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                    m.name == "requestLocationUpdates" && args[1] is LocationCallback -> {
                        val callback = args[1] as LocationCallback
                        val listener = listeners.getOrPut(callback) { LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) } }
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, (args[0] as LocationRequest).intervalMillis, 0f, listener, args[2] as Looper)
                        Tasks.forResult(null)
                    }
                    m.name == "removeLocationUpdates" && args[0] is LocationCallback -> {
                        listeners.remove(args[0])?.let { manager.removeUpdates(it) }
                        Tasks.forResult(null)
                    }
                    m.name == "hashCode" -> System.identityHashCode(self)
                    m.name == "equals" -> self === args[0]
                    m.name == "toString" -> "FusedLocationStub client"
                    else -> throw UnsupportedOperationException(m.name)
                }
            } as FusedLocationProviderClient
        }
    }
}
