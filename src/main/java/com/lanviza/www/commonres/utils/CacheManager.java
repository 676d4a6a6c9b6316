/*
 * Sums and empties the app's internal and external cache directories by walking their trees
 * recursively. The total size is turned into text with two decimals, stepping by 1024 between
 * units. A directory that is missing, such as an absent external cache, counts as 0 bytes and is
 * skipped when clearing.
 */
package com.lanviza.www.commonres.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache: the internal and the external cache directory.
 */
public final class CacheManager {

    private CacheManager() {
    }

    /**
     * Total size of both cache directories, formatted for display ("0B", "12.50KB", "3.20MB").
     */
    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return format(size);
    }

    /**
     * Deletes everything inside both cache directories (the directories themselves stay).
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null when a directory cannot be read, and such a directory adds
        // nothing to the total.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Emptied first because File.delete removes only empty directories.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String format(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // Divides until the value is under 1024 or the unit has reached TB; 1536 B gives 1.50KB
        // and 1048576 B gives 1.00MB.
        do {
            value /= 1024;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        // Locale.US keeps the decimal mark a '.' whatever the device locale is.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
