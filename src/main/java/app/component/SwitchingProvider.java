/*
 * Builds one object per integer id on demand: get() switches on providerId and calls the matching
 * constructor. Its arguments come from the shared SingletonComponentImpl provider fields, from the
 * Hilt application context module, or from the owning ViewModelComponent2's SavedStateHandle.
 * ViewModelComponent2 creates one instance for each id from 0 through 95 and stores each under a
 * string key, so the id alone fixes which type a key yields. Every case uses new, so each get()
 * call returns a fresh object. An id outside 0–95 is accepted by the constructor and fails only
 * when get() runs.
 */
package app.component;

import A2.G;

import C2.B0;
import C2.E;
import C2.T;
import C2.b0;

import D2.F1;
import D2.J1;
import D2.R0;
import D2.S1;
import D2.W0;
import D2.c4;
import D2.f1;
import D2.g0;
import D2.o3;
import D2.p2;
import D2.s1;

import E2.L0;
import E2.b1;
import E2.q1;
import E2.t0;

import G2.d0;
import G2.n0;

import I2.D0;
import I2.I;
import I2.M1;
import I2.X0;
import I2.Y1;
import I2.c2;
import I2.f0;
import I2.l0;
import I2.m2;
import I2.x2;

import K2.D;

import U2.Q;
import U2.Z;
import U2.i0;
import U2.w0;
import U2.y1;

import W2.B6;
import W2.C;
import W2.H3;
import W2.N3;
import W2.O;
import W2.Q1;
import W2.S;
import W2.a7;
import W2.b2;
import W2.g3;
import W2.h2;
import W2.s6;
import W2.u3;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class SwitchingProvider implements B8.i_2 {
  /**
   * Source of every application-wide dependency; each case calls get() on the named provider
   * fields at the moment the object is built, not when this SwitchingProvider is constructed.
   */
  public final SingletonComponentImpl component;

  /**
   * Back-reference to the owning component, read only by the branches that pass its
   * savedStateHandle, so everything built for one component receives that component's single
   * handle.
   */
  public final ViewModelComponent2 viewModelComponent;

  /**
   * Selects the branch in get(); it is fixed at construction and not range-checked there, so a bad
   * id surfaces only as an AssertionError from get().
   */
  public final int providerId;

  public SwitchingProvider(SingletonComponentImpl component,
      ViewModelComponent2 viewModelComponent, int providerId) {
    this.component = component;
    this.viewModelComponent = viewModelComponent;
    this.providerId = providerId;
  }

  @Override
  public final Object get() {
    // Each call re-runs the chosen branch, so two get() calls with the same id return two separate
    // objects. Example: id 12 calls taskApiProvider.get() once and returns new S(...) with that
    // result, S being the type imported from W2.S.
    switch (providerId) {
      case 0:
        // Id 0 needs only the agreement API provider's result; ids 2 and 3 take the same
        // dependency, with id 2 placing the SavedStateHandle before it.
        return new W2.h(component.agreementApiProvider.get());

      case 1:
        return new W2.q(component.taskRequestApiProvider.get(), component.taskApiProvider.get());

      case 2:
        // One of eleven branches (ids 2, 14, 22, 24, 27, 40, 57, 67, 73, 85, 89) that read
        // viewModelComponent.savedStateHandle; its position follows each constructor, first here
        // and last in id 27.
        return new C(viewModelComponent.savedStateHandle, component.agreementApiProvider.get());

      case 3:
        return new O(component.agreementApiProvider.get());

      case 4:
        return new D2.k(component.userApiProvider.get());

      case 5:
        // The navigation handler, network monitor and deep-link router providers appear in no
        // other branch, and the session manager is shared only with id 79.
        return new l3.e(component.sessionManagerProvider.get(), component.userCacheProvider.get(), component.neighborhoodsRepositoryProvider.get(), component.navigationHandlerProvider.get(), component.networkMonitorProvider.get(), component.deepLinkRouterProvider.get());

      case 6:
        // The Context comes from the application context module's static provide method rather
        // than a provider field; ids 22, 76, 79 and 87 obtain it the same way.
        return new B2.q(component.chatApiProvider.get(), component.draftStoreProvider.get(), component.socketEventSourceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 7:
        // Eight provider lookups are evaluated left to right in Java argument order; an exception
        // from any get() propagates out of this get() and no object is built.
        return new G(component.assistantDrillViewModelProvider.get(), component.chatApiProvider.get(), component.scheduleApiProvider.get(), component.agreementApiProvider.get(), component.taskApiProvider.get(), component.taskRequestApiProvider.get(), component.userCacheProvider.get(), component.draftStoreProvider.get());

      case 8:
        return new I(component.userApiProvider.get(), component.helperApiProvider.get(), component.neighborhoodApiProvider.get(), component.userCacheProvider.get());

      case 9:
        return new D2.u(component.userApiProvider.get());

      case 10:
        return new U2.f(component.userApiProvider.get());

      case 11:
        return new U2.o(component.userApiProvider.get());

      case 12:
        return new S(component.taskApiProvider.get());

      case 13:
        return new P2.i(component.userApiProvider.get());

      case 14:
        return new D2.P(component.circleApiProvider.get(), viewModelComponent.savedStateHandle, component.userCacheProvider.get());

      case 15:
        return new g0(component.circleApiProvider.get(), component.userCacheProvider.get());

      case 16:
        return new E2.f(component.adminReportApiProvider.get(), component.userApiProvider.get());

      case 17:
        return new t0(component.communityApiProvider.get(), component.userApiProvider.get(), component.neighborhoodApiProvider.get(), component.circleApiProvider.get(), component.reportApiProvider.get(), component.socketEventSourceProvider.get());

      case 18:
        return new L0(component.communityApiProvider.get(), component.reportApiProvider.get(), component.userApiProvider.get(), component.socketEventSourceProvider.get());

      case 19:
        return new b1(component.communityApiProvider.get(), component.reportApiProvider.get(), component.userApiProvider.get());

      case 20:
        return new q1(component.communityApiProvider.get(), component.reportApiProvider.get(), component.userApiProvider.get());

      case 21:
        return new Q(component.userApiProvider.get());

      case 22:
        // Uses all three kinds of input: eight provider results, the per-component
        // SavedStateHandle and the application Context, in exactly the constructor's parameter
        // order.
        return new W2.q1(component.taskApiProvider.get(), component.recurringTaskApiProvider.get(), component.locationApiProvider.get(), component.taskTemplateApiProvider.get(), component.categoryApiProvider.get(), component.authApiProvider.get(), component.userCacheProvider.get(), component.taskFormDraftStoreProvider.get(), viewModelComponent.savedStateHandle, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 23:
        return new D(component.directInvoiceApiProvider.get());

      case 24:
        return new F2.k(viewModelComponent.savedStateHandle, component.agreementApiProvider.get());

      case 25:
        return new G2.m(component.userApiProvider.get());

      case 26:
        return new P2.H(component.userCacheProvider.get(), component.userApiProvider.get(), component.authApiProvider.get());

      case 27:
        return new Q1(component.taskApiProvider.get(), viewModelComponent.savedStateHandle);

      case 28:
        return new Z(component.userCacheProvider.get(), component.emailApiProvider.get());

      case 29:
        return new L2.x(component.emailApiProvider.get(), component.socketEventSourceProvider.get());

      case 30:
        return new S2.C(component.emergencyApiProvider.get(), component.socketEventSourceProvider.get());

      case 31:
        return new G2.K(component.expenseApiProvider.get());

      case 32:
        return new f0(component.helperApiProvider.get(), component.userCacheProvider.get());

      case 33:
        return new R0(component.feedbackApiProvider.get());

      case 34:
        // Ids 34, 46, 47 and 91 take only the session auth repository, while ids 65, 72 and 80
        // combine it with other providers.
        return new E(component.sessionAuthRepositoryProvider.get());

      case 35:
        return new H2.M(component.friendRepositoryProvider.get(), component.userApiProvider.get(), component.socketEventSourceProvider.get());

      case 36:
        return new l0(component.helperApiProvider.get());

      case 37:
        return new W0(component.helpApiProvider.get());

      case 38:
        return new D0(component.helperApiProvider.get(), component.userCacheProvider.get());

      case 39:
        return new X0(component.helperProfileApiProvider.get(), component.userCacheProvider.get());

      case 40:
        return new M1(component.userApiProvider.get(), component.reviewApiProvider.get(), component.helperProfileApiProvider.get(), component.taskApiProvider.get(), component.chatApiProvider.get(), component.reportApiProvider.get(), component.scheduleApiProvider.get(), component.friendRepositoryProvider.get(), viewModelComponent.savedStateHandle);

      case 41:
        return new Y1(component.helperApiProvider.get());

      case 42:
        // Only branch that receives the Application object itself, taken from provideApplication
        // on the same module, instead of a plain Context.
        return new J2.O(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), component.userCacheProvider.get(), component.neighborhoodsRepositoryProvider.get(), component.taskApiProvider.get(), component.helperApiProvider.get(), component.communityApiProvider.get(), component.emailApiProvider.get());

      case 43:
        return new O2.s(component.apiServiceProvider.get());

      case 44:
        return new b2(component.agreementApiProvider.get(), component.directInvoiceApiProvider.get());

      case 45:
        return new f1(component.userApiProvider.get());

      case 46:
        return new T(component.sessionAuthRepositoryProvider.get());

      case 47:
        return new b0(component.sessionAuthRepositoryProvider.get());

      case 48:
        return new c2(component.taskApiProvider.get());

      case 49:
        return new s1(component.userCacheProvider.get(), component.neighborhoodApiProvider.get(), component.userApiProvider.get());

      case 50:
        return new m2(component.userCacheProvider.get(), component.userApiProvider.get());

      case 51:
        return new h2(component.taskApiProvider.get(), component.directInvoiceApiProvider.get());

      case 52:
        return new M2.s(component.neighborhoodApiProvider.get(), component.userApiProvider.get(), component.socketEventSourceProvider.get());

      case 53:
        return new F1(component.userApiProvider.get());

      case 54:
        return new N2.n(component.notificationApiProvider.get(), component.socketEventSourceProvider.get());

      case 55:
        return new i0(component.userCacheProvider.get());

      case 56:
        return new W2.F2(component.offerApiProvider.get(), component.authApiProvider.get());

      case 57:
        // Same argument shape as ids 2, 24 and 73: the SavedStateHandle first, then the agreement
        // API provider's result.
        return new F2.s(viewModelComponent.savedStateHandle, component.agreementApiProvider.get());

      case 58:
        return new W2.P2(component.packageApiProvider.get(), component.userCacheProvider.get());

      case 59:
        return new w0(component.userApiProvider.get());

      case 60:
        return new J1(component.userApiProvider.get());

      case 61:
        return new U2.L0(component.userApiProvider.get());

      case 62:
        return new d0(component.payoutApiProvider.get(), component.userApiProvider.get());

      case 63:
        return new x2(component.helperApiProvider.get());

      case 64:
        return new U2.R0(component.userCacheProvider.get());

      case 65:
        return new P2.P(component.userCacheProvider.get(), component.sessionAuthRepositoryProvider.get(), component.authApiProvider.get(), component.taskFormDraftStoreProvider.get());

      case 66:
        return new g3(component.quickOfferApiProvider.get());

      case 67:
        return new Q2.j(component.userApiProvider.get(), viewModelComponent.savedStateHandle);

      case 68:
        return new Q2.o(component.userApiProvider.get());

      case 69:
        return new u3(component.recurringTaskApiProvider.get(), component.taskApiProvider.get());

      case 70:
        return new S1(component.referralCampaignApiProvider.get());

      case 71:
        return new p2(component.referralApiProvider.get(), component.userCacheProvider.get());

      case 72:
        return new B0(component.sessionAuthRepositoryProvider.get(), component.locationApiProvider.get());

      case 73:
        return new R2.h(viewModelComponent.savedStateHandle, component.agreementApiProvider.get());

      case 74:
        return new D2.R2(component.reviewApiProvider.get());

      case 75:
        return new I2.G2(component.userApiProvider.get(), component.helperApiProvider.get());

      case 76:
        return new H3(component.savedSearchApiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 77:
        return new T2.f0(component.scheduleApiProvider.get());

      case 78:
        return new N3(component.taskApiProvider.get());

      case 79:
        return new y1(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.userCacheProvider.get(), component.userApiProvider.get(), component.sessionManagerProvider.get());

      case 80:
        // Seven provider results and no handle or Context; the locale and theme providers are read
        // in no other branch.
        return new U2.M1(component.sessionAuthRepositoryProvider.get(), component.taskFormDraftStoreProvider.get(), component.userCacheProvider.get(), component.localeCatalogProvider.get(), component.localeManagerProvider.get(), component.localePreferenceStoreProvider.get(), component.themeManagerProvider.get());

      case 81:
        // Only branch that reads stripeBootstrapProvider.
        return new i3.q(component.stripeBootstrapProvider.get());

      case 82:
        return new o3(component.subscriptionApiProvider.get(), component.apiServiceProvider.get());

      case 83:
        return new V2.l(component.supportApiProvider.get());

      case 84:
        return new V2.o(component.supportApiProvider.get());

      case 85:
        // Largest argument list here: ten provider results, with the SavedStateHandle passed last.
        return new s6(component.taskApiProvider.get(), component.taskRequestApiProvider.get(), component.agreementApiProvider.get(), component.expenseApiProvider.get(), component.reviewApiProvider.get(), component.reportApiProvider.get(), component.apiServiceProvider.get(), component.offerApiProvider.get(), component.claimApiProvider.get(), component.userCacheProvider.get(), viewModelComponent.savedStateHandle);

      case 86:
        return new B6(component.taskApiProvider.get(), component.directInvoiceApiProvider.get());

      case 87:
        return new a7(component.taskApiProvider.get(), component.directInvoiceApiProvider.get(), component.userCacheProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 88:
        return new X2.C(component.teamApiProvider.get(), component.userCacheProvider.get());

      case 89:
        return new G2.g0(component.userApiProvider.get(), viewModelComponent.savedStateHandle);

      case 90:
        return new n0(component.userApiProvider.get());

      case 91:
        return new U2.c2(component.sessionAuthRepositoryProvider.get());

      case 92:
        return new G2.t0(component.analyticsApiProvider.get(), component.userCacheProvider.get());

      case 93:
        return new D2.N3(component.verificationApiProvider.get(), component.authApiProvider.get(), component.userCacheProvider.get());

      case 94:
        return new c4(component.reviewApiProvider.get());

      case 95:
        return new G2.D0(component.userApiProvider.get());

      // Reached for any id other than 0–95. The AssertionError carries the bad id, and since
      // ViewModelComponent2 assigns only ids 0–95, reaching it means the two lists disagree.
      default: throw new AssertionError(providerId);
    }
  }
}
