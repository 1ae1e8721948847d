package com.cyravex.core_common.utils.interaction

/**
 * Schedules the background activity sync; callers reach the scheduler through this contract.
 */
interface FeaturePostActivityWorkerContract
