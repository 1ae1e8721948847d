package com.cyravex.app.injections

import android.app.Application
import android.content.Context

import com.cyravex.agenda.utils.navigation.FeatureAgendaRouteContractImpl
import com.cyravex.app.utils.interaction.FeatureBottomNavInteractionContractImpl
import com.cyravex.app.utils.interaction.FeatureConstantContractImpl
import com.cyravex.app.utils.navigation.FeatureBootstrapRouteContractImpl
import com.cyravex.app.utils.navigation.FeatureBottomNavRouteContractImpl
import com.cyravex.app.utils.navigation.FeatureGoogleFitTrackerRouteContractImpl
import com.cyravex.app.utils.navigation.FeatureMainRouteContractImpl
import com.cyravex.app.utils.navigation.FeatureQuestionnaireRouteContractImpl
import com.cyravex.app.utils.navigation.FeatureTrackerRouteContractImpl
import com.cyravex.app.utils.navigation.FeatureWebViewRouteContractImpl
import com.cyravex.companion.utils.navigation.FeatureCompanionRouteContractImpl
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_common.utils.Analytics
import com.cyravex.core_common.utils.NetworkManager
import com.cyravex.core_common.utils.interaction.FeatureBottomNavInteractionContract
import com.cyravex.core_common.utils.interaction.FeatureConstantContract
import com.cyravex.core_common.utils.navigation.FeatureAgendaRouteContract
import com.cyravex.core_common.utils.navigation.FeatureBootstrapRouteContract
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract
import com.cyravex.core_common.utils.navigation.FeatureCompanionRouteContract
import com.cyravex.core_common.utils.navigation.FeatureGamesRouteContract
import com.cyravex.core_common.utils.navigation.FeatureGoogleFitTrackerRouteContract
import com.cyravex.core_common.utils.navigation.FeatureMainRouteContract
import com.cyravex.core_common.utils.navigation.FeatureQuestionnaireRouteContract
import com.cyravex.core_common.utils.navigation.FeatureTrackerRouteContract
import com.cyravex.core_common.utils.navigation.FeatureWebViewRouteContract
import com.cyravex.core_network.config.RemoteConfiguration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.core_ui.utils.ThemeManager
import com.cyravex.fitness.manager.GoogleFitnessManager
import com.cyravex.fitness.repositories.ActivityRepository
import com.cyravex.games.utils.navigation.FeatureGamesRouteContractImpl
import com.cyravex.player.repositories.PlayerRepository
import com.cyravex.player.repositories.TrackerRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Provides the remote configuration instance, built with its default values.
     * Refer to [RemoteConfiguration]
     * @return [RemoteConfiguration] instance
     */
    @Provides
    @Singleton
    fun provideRemoteConfiguration(): RemoteConfiguration = RemoteConfiguration()

    /**
     * Provides the states store instance.
     * Refer to [StatesStore]
     * @param context: Application context
     * @return [StatesStore] instance
     */
    @Provides
    @Singleton
    fun provideStatesStore(@ApplicationContext context: Context): StatesStore = StatesStore(context)

    /**
     * Provides the persistence store instance.
     * Refer to [PersistenceStore]
     * @param context: Application context
     * @return [PersistenceStore] instance
     */
    @Provides
    @Singleton
    fun providePersistenceStore(@ApplicationContext context: Context): PersistenceStore =
        PersistenceStore(context)

    /**
     * Provides the config store instance.
     * Refer to [ConfigStore]
     * @param context: Application context
     * @return [ConfigStore] instance
     */
    @Provides
    @Singleton
    fun provideConfigStore(@ApplicationContext context: Context): ConfigStore = ConfigStore(context)

    /**
     * Provides the network manager instance.
     * Refer to [NetworkManager]
     * @param context: Application context
     * @return [NetworkManager] instance
     */
    @Provides
    @Singleton
    fun provideNetworkManager(@ApplicationContext context: Context): NetworkManager =
        NetworkManager(context)

    /**
     * Provides the analytics manager instance.
     * Refer to [Analytics]
     * @param context: Application context
     * @return [Analytics] instance
     */
    @Provides
    @Singleton
    fun provideAnalyticsManager(@ApplicationContext context: Context): Analytics =
        Analytics(context)

    /**
     * Provides the Google Fit manager instance.
     * Refer to [GoogleFitnessManager]
     * @param application: Application instance
     * @param apiManager: API manager instance
     * @param configStore: Config store instance
     * @param persistenceStore: Persistence store instance
     * @param trackerRepository: Tracker repository instance
     * @param activityRepository: Activity repository instance
     * @param remoteConfiguration: Remote configuration instance
     * @param playerRepository: Player repository instance
     * @return [GoogleFitnessManager] instance
     */
    @Provides
    @Singleton
    fun provideGoogleFitManager(
        application: Application,
        apiManager: ApiManager,
        configStore: ConfigStore,
        persistenceStore: PersistenceStore,
        trackerRepository: TrackerRepository,
        activityRepository: ActivityRepository,
        remoteConfiguration: RemoteConfiguration,
        playerRepository: PlayerRepository
    ): GoogleFitnessManager = GoogleFitnessManager(
        application,
        apiManager,
        configStore,
        persistenceStore,
        trackerRepository,
        activityRepository,
        remoteConfiguration,
        playerRepository
    )

    /**
     * Provides the theme manager instance.
     * Refer to [ThemeManager]
     * @param persistenceStore: Persistence store instance
     * @return [ThemeManager] instance
     */
    @Provides
    @Singleton
    fun provideThemeManager(persistenceStore: PersistenceStore): ThemeManager =
        ThemeManager(persistenceStore)

    /**
     * Provides the bottom nav route contract instance.
     * Refer to [FeatureBottomNavRouteContract]
     * @return [FeatureBottomNavRouteContract] instance
     */
    @Provides
    @Singleton
    fun providesBottomNavRouteContract(): FeatureBottomNavRouteContract =
        FeatureBottomNavRouteContractImpl()

    /**
     * Provides the bootstrap route contract instance.
     * Refer to [FeatureBootstrapRouteContract]
     * @return [FeatureBootstrapRouteContract] instance
     */
    @Provides
    @Singleton
    fun providesBootstrapRouteContract(): FeatureBootstrapRouteContract =
        FeatureBootstrapRouteContractImpl()

    /**
     * Provides the agenda route contract instance.
     * Refer to [FeatureAgendaRouteContract]
     * @return [FeatureAgendaRouteContract] instance
     */
    @Provides
    @Singleton
    fun providesAgendaRouteContract(featureMainRouteContract: FeatureMainRouteContract): FeatureAgendaRouteContract =
        FeatureAgendaRouteContractImpl(featureMainRouteContract)

    /**
     * Provides the companion route contract instance.
     * Refer to [FeatureCompanionRouteContract]
     * @return [FeatureCompanionRouteContract] instance
     */
    @Provides
    @Singleton
    fun providesCompanionRouteContract(): FeatureCompanionRouteContract =
        FeatureCompanionRouteContractImpl()

    /**
     * Provides the games route contract instance.
     * Refer to [FeatureGamesRouteContract]
     * @return [FeatureGamesRouteContract] instance
     */
    @Provides
    @Singleton
    fun providesGamesRouteContract(featureMainRouteContract: FeatureMainRouteContract): FeatureGamesRouteContract =
        FeatureGamesRouteContractImpl(featureMainRouteContract)

    /**
     * Provides the Google Fit tracker route contract instance.
     * Refer to [FeatureGoogleFitTrackerRouteContract]
     * @return [FeatureGoogleFitTrackerRouteContract] instance
     */
    @Provides
    @Singleton
    fun providesGoogleFitTrackerRouteContract(): FeatureGoogleFitTrackerRouteContract =
        FeatureGoogleFitTrackerRouteContractImpl()

    /**
     * Provides the questionnaire route contract instance.
     * Refer to [FeatureQuestionnaireRouteContract]
     * @return [FeatureQuestionnaireRouteContract] instance
     */
    @Provides
    @Singleton
    fun providesQuestionnaireRouteContract(): FeatureQuestionnaireRouteContract =
        FeatureQuestionnaireRouteContractImpl()

    /**
     * Provides the tracker route contract instance.
     * Refer to [FeatureTrackerRouteContract]
     * @return [FeatureTrackerRouteContract] instance
     */
    @Provides
    @Singleton
    fun providesTrackerRouteContract(): FeatureTrackerRouteContract =
        FeatureTrackerRouteContractImpl()

    /**
     * Provides the webview route contract instance.
     * Refer to [FeatureWebViewRouteContract]
     * @return [FeatureWebViewRouteContract] instance
     */
    @Provides
    @Singleton
    fun providesWebViewRouteContract(): FeatureWebViewRouteContract =
        FeatureWebViewRouteContractImpl()

    /**
     * Provides the main route contract instance.
     * Refer to [FeatureMainRouteContract]
     * @return [FeatureMainRouteContract] instance
     */
    @Provides
    @Singleton
    fun providesMainRouteContract(): FeatureMainRouteContract = FeatureMainRouteContractImpl()

    /**
     * Provides the bottom nav interaction contract instance.
     * Refer to [FeatureBottomNavInteractionContract]
     * @return [FeatureBottomNavInteractionContract] instance
     */
    @Provides
    @Singleton
    fun providesBottomNavInteractionContract(): FeatureBottomNavInteractionContract =
        FeatureBottomNavInteractionContractImpl()

    /**
     * Provides the constant contract instance.
     * Refer to [FeatureConstantContract]
     * @return [FeatureConstantContract] instance
     */
    @Provides
    @Singleton
    fun providesConstantContract(): FeatureConstantContract =
        FeatureConstantContractImpl()
}
