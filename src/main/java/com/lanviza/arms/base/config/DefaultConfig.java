package com.lanviza.arms.base.config;

/**
 * The configuration LeakCanaryAppLifecycle hands to the library behind {@code com.a.a.a.a_2} in
 * attachBaseContext. Nothing in the project says what that library reads from it, so it sets
 * nothing and leaves the library's own defaults.
 */
public class DefaultConfig {
}
