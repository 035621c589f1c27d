/*
 * Lists LeaderboardViewModel's KeyModule for Hilt's aggregation, to be installed in
 * ActivityRetainedComponent; the class has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "ca.telbetec.mobile.feature.community.LeaderboardViewModel_HiltModules.KeyModule")
public class _ca_telbetec_mobile_feature_community_LeaderboardViewModel_HiltModules_KeyModule {
}
