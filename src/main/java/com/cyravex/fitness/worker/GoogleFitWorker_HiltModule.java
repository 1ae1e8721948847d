package com.cyravex.fitness.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts GoogleFitWorker's factory in HiltWorkerFactory's map under the worker's class name, the
 * name WorkManager stores for the enqueued work.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = GoogleFitWorker.class
)
public interface GoogleFitWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.cyravex.fitness.worker.GoogleFitWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(GoogleFitWorker_AssistedFactory factory);
}
