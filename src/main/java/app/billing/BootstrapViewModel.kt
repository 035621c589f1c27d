/*
 * Hilt-injected ViewModel whose only state is the shared StripeBootstrap.
 */
package app.billing

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BootstrapViewModel @Inject constructor(val bootstrap: StripeBootstrap) : ViewModel()
