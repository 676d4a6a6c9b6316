/*
 * Turns a File from an upstream Provider into a checked directory File via
 * AppModule.provideRxCacheDirectory. Each get() walks the instance method, the Provider overload
 * and the File overload in turn, so the upstream provider is queried and the null check repeated
 * on every call; nothing is kept between calls.
 */
package com.lanviza.arms.provider;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * ==========================
 * desc : 派生于dagger
 */
public final class CacheDirProvider implements Factory<File> {
    private final Provider<File> file;

    public CacheDirProvider(Provider<File> file) {
        this.file = file;
    }

    public static File provideCacheDir(File file) {
        // Throws NullPointerException with this message if AppModule returns null, so callers
        // never receive a null directory.
        return Preconditions.checkNotNull(AppModule.provideRxCacheDirectory(file), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static File provideCacheDir(Provider<File> file) {
        File cacheDir = provideCacheDir(file.get());
        return cacheDir;
    }

    public static CacheDirProvider create(Provider<File> file) {
        return new CacheDirProvider(file);
    }

    public File provideCacheDir() {
        return provideCacheDir(this.file);
    }

    @Override
    public File get() {
        return provideCacheDir();
    }
}
