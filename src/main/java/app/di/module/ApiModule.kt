/*
 * Binds each Retrofit service interface the app injects into the Hilt singleton graph. Every
 * provider takes the single Retrofit binding as a dependency and calls create on one interface, so
 * all services share that instance's base URL, HTTP client and converters. @Singleton keeps one
 * proxy per process, so the view models and repositories that ask for the same interface get the
 * same object.
 */
package app.di.module

import app.api.AdminReportApi
import app.api.AgreementApi
import app.api.AnalyticsApi
import app.api.ApiService
import app.api.AuthApi
import app.api.CategoryApi
import app.api.ChatApi
import app.api.CircleApi
import app.api.ClaimApi
import app.api.CommunityApi
import app.api.DirectInvoiceApi
import app.api.EmailApi
import app.api.EmergencyApi
import app.api.ExpenseApi
import app.api.FeedbackApi
import app.api.FriendApi
import app.api.HelpApi
import app.api.HelperApi
import app.api.HelperProfileApi
import app.api.LocationApi
import app.api.NeighborhoodApi
import app.api.NotificationApi
import app.api.OfferApi
import app.api.PayoutApi
import app.api.PackageApi
import app.api.PushTokenApi
import app.api.QuickOfferApi
import app.api.RecurringTaskApi
import app.api.ReferralApi
import app.api.ReferralCampaignApi
import app.api.ReportApi
import app.api.ReviewApi
import app.api.SavedSearchApi
import app.api.ScheduleApi
import app.api.StripeApi
import app.api.SubscriptionApi
import app.api.SupportApi
import app.api.TaskApi
import app.api.TaskRequestApi
import app.api.TaskTemplateApi
import app.api.TeamApi
import app.api.UserApi
import app.api.VerificationApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The Retrofit services, each made by retrofit.create (app/component/DependencyProvider.kt #7, #17,
 * #21-#67). The last group is not in the record but exists in app/api and view models use it.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {
    /**
     * retrofit.create returns a dynamic proxy and throws IllegalArgumentException at provision
     * time if the type is not an interface. Each method's annotations are parsed on its first call
     * and cached, so a malformed endpoint fails only when that method is first invoked, unless
     * Retrofit validates eagerly. EmailChangeViewModel injects this interface.
     */
    @Provides
    @Singleton
    fun userApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    /**
     * Injected by two AppModule providers, pushRegistrar and sessionAuthRepository, which share
     * this one instance.
     */
    @Provides
    @Singleton
    fun pushTokenApi(retrofit: Retrofit): PushTokenApi = retrofit.create(PushTokenApi::class.java)

    /**
     * ChatViewModel receives this instance as agreementsApi.
     */
    @Provides
    @Singleton
    fun agreementApi(retrofit: Retrofit): AgreementApi = retrofit.create(AgreementApi::class.java)

    /**
     * ChatViewModel receives this instance as tasksApi.
     */
    @Provides
    @Singleton
    fun taskApi(retrofit: Retrofit): TaskApi = retrofit.create(TaskApi::class.java)

    /**
     * AppModule passes this instance to NeighborhoodsRepository.
     */
    @Provides
    @Singleton
    fun neighborhoodApi(retrofit: Retrofit): NeighborhoodApi = retrofit.create(NeighborhoodApi::class.java)

    /**
     * ChatViewModel receives this instance as chatApi.
     */
    @Provides
    @Singleton
    fun chatApi(retrofit: Retrofit): ChatApi = retrofit.create(ChatApi::class.java)

    @Provides
    @Singleton
    fun helperApi(retrofit: Retrofit): HelperApi = retrofit.create(HelperApi::class.java)

    @Provides
    @Singleton
    fun circleApi(retrofit: Retrofit): CircleApi = retrofit.create(CircleApi::class.java)

    @Provides
    @Singleton
    fun adminReportApi(retrofit: Retrofit): AdminReportApi = retrofit.create(AdminReportApi::class.java)

    @Provides
    @Singleton
    fun communityApi(retrofit: Retrofit): CommunityApi = retrofit.create(CommunityApi::class.java)

    @Provides
    @Singleton
    fun scheduleApi(retrofit: Retrofit): ScheduleApi = retrofit.create(ScheduleApi::class.java)

    @Provides
    @Singleton
    fun locationApi(retrofit: Retrofit): LocationApi = retrofit.create(LocationApi::class.java)

    @Provides
    @Singleton
    fun taskTemplateApi(retrofit: Retrofit): TaskTemplateApi = retrofit.create(TaskTemplateApi::class.java)

    @Provides
    @Singleton
    fun categoryApi(retrofit: Retrofit): CategoryApi = retrofit.create(CategoryApi::class.java)

    /**
     * AppModule passes this instance to SessionAuthRepository.
     */
    @Provides
    @Singleton
    fun authApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    @Provides
    @Singleton
    fun directInvoiceApi(retrofit: Retrofit): DirectInvoiceApi = retrofit.create(DirectInvoiceApi::class.java)

    @Provides
    @Singleton
    fun emailApi(retrofit: Retrofit): EmailApi = retrofit.create(EmailApi::class.java)

    @Provides
    @Singleton
    fun emergencyApi(retrofit: Retrofit): EmergencyApi = retrofit.create(EmergencyApi::class.java)

    @Provides
    @Singleton
    fun feedbackApi(retrofit: Retrofit): FeedbackApi = retrofit.create(FeedbackApi::class.java)

    @Provides
    @Singleton
    fun friendApi(retrofit: Retrofit): FriendApi = retrofit.create(FriendApi::class.java)

    @Provides
    @Singleton
    fun helpApi(retrofit: Retrofit): HelpApi = retrofit.create(HelpApi::class.java)

    @Provides
    @Singleton
    fun helperProfileApi(retrofit: Retrofit): HelperProfileApi = retrofit.create(HelperProfileApi::class.java)

    @Provides
    @Singleton
    fun reviewApi(retrofit: Retrofit): ReviewApi = retrofit.create(ReviewApi::class.java)

    @Provides
    @Singleton
    fun notificationApi(retrofit: Retrofit): NotificationApi = retrofit.create(NotificationApi::class.java)

    @Provides
    @Singleton
    fun offerApi(retrofit: Retrofit): OfferApi = retrofit.create(OfferApi::class.java)

    @Provides
    @Singleton
    fun packageApi(retrofit: Retrofit): PackageApi = retrofit.create(PackageApi::class.java)

    /**
     * AppModule passes this instance to StripeBootstrap, which NavigationHandler in turn receives.
     */
    @Provides
    @Singleton
    fun stripeApi(retrofit: Retrofit): StripeApi = retrofit.create(StripeApi::class.java)

    @Provides
    @Singleton
    fun subscriptionApi(retrofit: Retrofit): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)

    @Provides
    @Singleton
    fun quickOfferApi(retrofit: Retrofit): QuickOfferApi = retrofit.create(QuickOfferApi::class.java)

    @Provides
    @Singleton
    fun analyticsApi(retrofit: Retrofit): AnalyticsApi = retrofit.create(AnalyticsApi::class.java)

    @Provides
    @Singleton
    fun referralApi(retrofit: Retrofit): ReferralApi = retrofit.create(ReferralApi::class.java)

    @Provides
    @Singleton
    fun claimApi(retrofit: Retrofit): ClaimApi = retrofit.create(ClaimApi::class.java)

    @Provides
    @Singleton
    fun referralCampaignApi(retrofit: Retrofit): ReferralCampaignApi = retrofit.create(ReferralCampaignApi::class.java)

    @Provides
    @Singleton
    fun reportApi(retrofit: Retrofit): ReportApi = retrofit.create(ReportApi::class.java)

    /**
     * ChatViewModel receives this instance as taskRequestsApi.
     */
    @Provides
    @Singleton
    fun taskRequestApi(retrofit: Retrofit): TaskRequestApi = retrofit.create(TaskRequestApi::class.java)

    @Provides
    @Singleton
    fun teamApi(retrofit: Retrofit): TeamApi = retrofit.create(TeamApi::class.java)

    @Provides
    @Singleton
    fun verificationApi(retrofit: Retrofit): VerificationApi = retrofit.create(VerificationApi::class.java)

    @Provides
    @Singleton
    fun recurringTaskApi(retrofit: Retrofit): RecurringTaskApi = retrofit.create(RecurringTaskApi::class.java)

    @Provides
    @Singleton
    fun supportApi(retrofit: Retrofit): SupportApi = retrofit.create(SupportApi::class.java)

    @Provides
    @Singleton
    fun savedSearchApi(retrofit: Retrofit): SavedSearchApi = retrofit.create(SavedSearchApi::class.java)

    @Provides
    @Singleton
    fun expenseApi(retrofit: Retrofit): ExpenseApi = retrofit.create(ExpenseApi::class.java)

    /**
     * ApiService is created from the same Retrofit in the same way as the named services.
     */
    @Provides
    @Singleton
    fun apiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    /**
     * The order of providers here has no effect, because Dagger resolves bindings by type. A
     * second provider for any of these interfaces in the same component is a duplicate binding
     * error at compile time.
     */
    @Provides
    @Singleton
    fun payoutApi(retrofit: Retrofit): PayoutApi = retrofit.create(PayoutApi::class.java)
}
