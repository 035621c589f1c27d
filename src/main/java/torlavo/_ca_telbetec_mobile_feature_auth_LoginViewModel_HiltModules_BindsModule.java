/*
 * Lists LoginViewModel's BindsModule for Hilt's aggregation, for installation in
 * ViewModelComponent; the class has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ca.telbetec.mobile.feature.auth.LoginViewModel_HiltModules.BindsModule")
public class _ca_telbetec_mobile_feature_auth_LoginViewModel_HiltModules_BindsModule {
}
