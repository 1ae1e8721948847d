/*
 * Runs one of two steps of the activity upload chain, chosen by mode. Mode 0 drops dailies with
 * nothing recorded. Any other mode takes a pair of dailies and activities, optionally reads stored
 * dailies for comparison, and chains deduplication, the empty-day filter and the mapping to
 * ApiModelActivityPost.
 */
package com.cyravex.activity.repositories;

import com.cyravex.fitness.manager.models.local.FitnessDaily;

import io.reactivex.rxjava3.core.o;
import io.reactivex.rxjava3.internal.operators.flowable.l;
import io.reactivex.rxjava3.internal.operators.single.g;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.s;
import kotlin.i;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityPipelineFunction implements io.reactivex.rxjava3.functions.Function {
    public final int mode;
    public final ActivityRepository repository;

    public ActivityPipelineFunction(ActivityRepository activityRepository, int mode) {
        this.mode = mode;
        this.repository = activityRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.repository.getClass();
                Iterable iterable = (Iterable) it;
                ArrayList arrayList = new ArrayList();
                for (Object element : iterable) {
                    FitnessDaily fitnessDaily = (FitnessDaily) element;
                    // Only these five counters are tested. A daily with steps, moveMinutes,
                    // rawSteps, manualSteps and manualMoveMinutes all 0 is dropped even when
                    // cheatSteps or googleSteps is nonzero, for example googleSteps 500.
                    if (!(fitnessDaily.steps == 0 && fitnessDaily.moveMinutes == 0 && fitnessDaily.rawSteps == 0 && fitnessDaily.manualSteps == 0 && fitnessDaily.manualMoveMinutes == 0)) {
                        arrayList.add(element);
                    }
                }
                return arrayList;
            default:
                i raw = (i) obj;
                Intrinsics.checkNotNullParameter(raw, "raw");
                List fitnessDailies = (List) raw.X;
                List fitnessActivities = (List) raw.Y;
                o localData;
                // With deduplication on, the last N stored dailies are read, where N is the
                // incoming count; 3 new dailies give getLastDailies(3). With it off, activityDao
                // is not queried.
                if (this.repository.remoteConfiguration.deduplicationEnabled) {
                    ActivityRepository activityRepository = this.repository;
                    int size = fitnessDailies.size();
                    io.reactivex.rxjava3.core.c storedDailies = activityRepository.activityDao.getLastDailies(size);
                    storedDailies.getClass();
                    localData = new l(storedDailies);
                } else {
                    localData = o.c(s.X);
                }
                // Order matters: stored-match removal runs first, then the mode 0 empty-day
                // filter, then ActivityPostMapper pairs the surviving dailies with the unfiltered
                // fitnessActivities.
                g unsentDailies = new g(localData, new ActivityRepositoryFunction(this.repository, 0, fitnessDailies), 1);
                g nonEmptyDailies = new g(unsentDailies, new ActivityPipelineFunction(this.repository, 0), 1);
                return new g(nonEmptyDailies, new ActivityPostMapper(fitnessActivities), 1);
        }
    }
}
