/*
 * Lists ForgotPasswordViewModel's KeyModule for Hilt's aggregation, to be installed in
 * ActivityRetainedComponent; the class has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ca.telbetec.mobile.feature.auth.ForgotPasswordViewModel_HiltModules.KeyModule")
public class _ca_telbetec_mobile_feature_auth_ForgotPasswordViewModel_HiltModules_KeyModule {
}
