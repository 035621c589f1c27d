/*
 * Lists HelpViewModel's KeyModule for Hilt's aggregation, for installation in
 * ActivityRetainedComponent; the class has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ca.telbetec.mobile.feature.community.HelpViewModel_HiltModules.KeyModule")
public class _ca_telbetec_mobile_feature_community_HelpViewModel_HiltModules_KeyModule {
}
