package com.cyravex.fitness.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Creates GoogleFitWorker from WorkManager's context and parameters; the component supplies the
 * fitness manager.
 */
@AssistedFactory
public interface GoogleFitWorker_AssistedFactory extends WorkerAssistedFactory<GoogleFitWorker> {
}
