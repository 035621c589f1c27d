/*
 * Lists ForgotPasswordViewModel's BindsModule for Hilt's aggregation, to be installed in
 * ViewModelComponent; the class has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ca.telbetec.mobile.feature.auth.ForgotPasswordViewModel_HiltModules.BindsModule")
public class _ca_telbetec_mobile_feature_auth_ForgotPasswordViewModel_HiltModules_BindsModule {
}
