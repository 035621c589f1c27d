package app.billing

import androidx.lifecycle.ViewModel

/**
 * Holds the shared StripeBootstrap and adds no state or behavior.
 */
class BootstrapViewModel(val bootstrap: StripeBootstrap) : ViewModel()
