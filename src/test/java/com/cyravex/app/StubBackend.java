package com.cyravex.app;

import com.cyravex.core_common.config.Configuration;

import org.junit.rules.ExternalResource;

import stubserver.StubServer;

/** Starts the stub backend on a free port of 127.0.0.1 and points every host of the app at it. */
public final class StubBackend extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() {
        server = StubServer.start(0);
        System.setProperty(Configuration.HOST_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(Configuration.HOST_PROPERTY);
        server.stop();
    }

    public StubServer server() {
        return server;
    }
}
