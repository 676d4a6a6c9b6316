/*
 * Each test runs in a Robolectric sandbox whose class loader holds its own copies of the app's
 * classes, so the runner reaches app statics only by reflection through that loader. Before a
 * test, static handles are reset and the tap gate is reopened. After it, Screens closes whatever
 * the test started. Resets come before super.beforeTest, and closing comes before super.afterTest.
 */
package com.lanviza.www;

import backend.BackendServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The host side of a test run: starts the backend stand-in on a free loopback port (one per JVM,
 * shared with the tests, which see the same class) and points the app's base-URL setting at it;
 * puts Fresco's native loader in test mode, as the device's native libraries are not here.
 * Each test starts as a fresh install (the backend keeps its store for the whole run).
 */
public class AppTestRunner extends RobolectricTestRunner {

    /**
     * A port of 0 leaves the choice of port to the system; baseUrl() then carries the port that
     * was picked.
     */
    static final BackendServer SERVER = BackendServer.start(0);

    static {
        // Set in the static initializer so the property exists before app code in any sandbox can
        // read it.
        System.setProperty("app.base.url", SERVER.baseUrl());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Without this exclusion the sandbox would load its own copy of the backend classes, with
        // a second SERVER separate from the one started here.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader app = sandbox.getRobolectricClassLoader();
        // Invoked through the sandbox's loader, so it is the app's copy of SoLoader that changes,
        // not one in the runner's loader.
        app.loadClass("com.facebook.soloader.SoLoader").getMethod("setInTestMode").invoke(null);
        // Each test is a fresh process: the app's database handle from an earlier test is dropped,
        // and taps are accepted again (a tap's re-enabling post dies with an earlier test's screen).
        for (String field : new String[]{"instance", "database"}) {
            // Nulling both static fields means no later access can reuse a handle opened for an
            // earlier test's application.
            Field handle = app.loadClass("com.lanviza.www.app.db.GameDatabaseHelper").getDeclaredField(field);
            handle.setAccessible(true);
            handle.set(null, null);
        }
        Field taps = app.loadClass("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        taps.setAccessible(true);
        taps.set(null, true);
        // All resets happen before the superclass sets up this test's application.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // The bootstrapped method's class comes from the sandbox loader, so this reaches the
            // Screens whose STARTED list the test filled.
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass("com.lanviza.www.Screens")
                    .getMethod("closeAll").invoke(null);
        } catch (ReflectiveOperationException e) {
            // If Screens.closeAll cannot be reached, the run fails loudly instead of leaving
            // screens open into the next test.
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
