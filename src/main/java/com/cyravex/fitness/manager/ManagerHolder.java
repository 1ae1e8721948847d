/*
 * Holds one FitnessManager reference, set once at construction.
 */
package com.cyravex.fitness.manager;

public final class ManagerHolder {
    public final FitnessManager manager;

    public ManagerHolder(FitnessManager manager) {
        this.manager = manager;
    }
}
