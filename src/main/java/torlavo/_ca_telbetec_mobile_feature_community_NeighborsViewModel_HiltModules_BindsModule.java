/*
 * Lists NeighborsViewModel's BindsModule for Hilt's aggregation, to be installed in
 * ViewModelComponent; the class has no members.
 */
package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "ca.telbetec.mobile.feature.community.NeighborsViewModel_HiltModules.BindsModule")
public class _ca_telbetec_mobile_feature_community_NeighborsViewModel_HiltModules_BindsModule {
}
