/*
 * Stand-in for previewlibrary's IThumbViewInfo (com.previewlibrary.enitity, the library's own
 * spelling), which is not served by the registry: one picture of a preview. (The thumbnail bounds
 * the app records are not needed here: this preview opens without a zoom animation.)
 */
package com.previewlibrary.enitity;

public interface IThumbViewInfo {

    String getUrl();
}
