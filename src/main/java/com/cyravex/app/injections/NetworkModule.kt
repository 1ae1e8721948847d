package com.cyravex.app.injections

import android.content.Context
import android.content.Intent

import com.cyravex.app.storage.CyravexDatabase
import com.cyravex.app.ui.maintenance.CyravexServiceUnavailableActivity
import com.cyravex.app.utils.navigation.FeatureApiDisconnectImpl
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_common.utils.navigation.FeatureApiDisconnect
import com.cyravex.core_network.network.ApiManager
import com.cyravex.core_network.network.OAuthStore

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Unlike AppModule, this is a class, so Hilt creates an instance of it. The bound reference
 * ::handleServiceUnavailable passed to ApiManager refers to that instance.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * Provides the OAuth store instance.
     * Refer to [OAuthStore]
     * @param context: Application context.
     * @return [OAuthStore] instance
     */
    @Provides
    @Singleton
    fun provideOauthStore(@ApplicationContext context: Context): OAuthStore = OAuthStore(context)

    /**
     * Provides the API manager instance.
     * Refer to [ApiManager]
     * @param context: Application context
     * @param oAuthStore: OAuth store instance
     * @param statesStore: States store instance
     * @param configStore: Config store instance
     * @param persistenceStore: Persistence store instance
     * @param featureApiDisconnect: Feature API disconnect instance
     * @return [ApiManager] instance
     */
    @Provides
    @Singleton
    fun provideApiManager(
        @ApplicationContext context: Context,
        oAuthStore: OAuthStore,
        statesStore: StatesStore,
        configStore: ConfigStore,
        persistenceStore: PersistenceStore,
        featureApiDisconnect: FeatureApiDisconnect
    ): ApiManager = ApiManager(
        context,
        oAuthStore,
        statesStore,
        configStore,
        persistenceStore,
        featureApiDisconnect,
        ::handleServiceUnavailable
    )

    /**
     * Provides the API disconnect route contract instance.
     * Refer to [FeatureApiDisconnect]
     * @param database: Cyravex database instance
     * @return [FeatureApiDisconnect] instance
     */
    @Provides
    @Singleton
    fun providesApiDisconnectRouteContract(database: CyravexDatabase): FeatureApiDisconnect =
        FeatureApiDisconnectImpl(database)

    /**
     * Launches the maintenance screen from the Context it is given, which may be a non-Activity
     * context such as the application context.
     */
    private fun handleServiceUnavailable(context: Context) {
        val intent = Intent(
            context,
            CyravexServiceUnavailableActivity::class.java
        ).apply {
            // NEW_TASK is required to start an activity from a non-Activity context. CLEAR_TASK
            // then removes the task's existing activities, so Back cannot return to the screens
            // behind the maintenance screen.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }
}
