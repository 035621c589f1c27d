package ca.telbetec.mobile

import stubs.AndroidKeyStoreStub
import stubs.BackendStub

/**
 * One backend stand-in for the whole test run. ApiConfig reads its base URL once, from the
 * telbetec.apiBaseUrl property, so the property is set before the app first touches the API.
 * The device's key store (which the session cookie jar encrypts with) gets its stand-in too.
 */
object TestBackend {
    val stub: BackendStub by lazy {
        AndroidKeyStoreStub.install()
        BackendStub().also { System.setProperty("telbetec.apiBaseUrl", it.start()) }
    }
}
