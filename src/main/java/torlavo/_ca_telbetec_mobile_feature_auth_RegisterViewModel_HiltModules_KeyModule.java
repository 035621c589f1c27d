/*
 * Lists RegisterViewModel's KeyModule for Hilt's aggregation, for installation in
 * ActivityRetainedComponent; the class has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ca.telbetec.mobile.feature.auth.RegisterViewModel_HiltModules.KeyModule")
public class _ca_telbetec_mobile_feature_auth_RegisterViewModel_HiltModules_KeyModule {
}
