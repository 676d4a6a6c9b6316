/*
 * Stand-in for an obfuscated, unidentified library initialiser (com.a.a.a.a_2), not served by any
 * registry: LeakCanaryAppLifecycle.attachBaseContext calls a_2.a(new DefaultConfig()) and nothing
 * in the project tells what the library does, so this plain stand-in takes the config and does
 * nothing, letting the app's start run on.
 */
package com.a.a.a;

public final class a_2 {

    private a_2() {
    }

    public static void a(Object config) {
    }
}
