/*
 * Holds network tuning defaults as public mutable fields, covering retries, timeouts, cache age,
 * polling, backoff, concurrency, token expiry and feature switches, which callers read or
 * overwrite directly.
 */
package com.cyravex.core_network.config;

public final class NetworkConfig {

    public int retryCount = 10;
    public long timeoutSeconds = 300;
    public boolean loggingEnabled = false;
    public long cacheMaxAgeSeconds = 3600;
    public boolean certificatePinningEnabled = false;
    public boolean compressionEnabled = true;
    public String environmentName = "standard";
    public long pollIntervalSeconds = 15;
    public int backoffDelayMillis = 180;
    public int maxConcurrentRequests = 7;
    public int tokenExpiryDays = 14;

    public boolean analyticsEnabled = true;
}
