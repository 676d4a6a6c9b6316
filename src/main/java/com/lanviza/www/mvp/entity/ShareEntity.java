/*
 * Holds the title, image, description and URL Strings used for sharing.
 */
package com.lanviza.www.mvp.entity;

public class ShareEntity {
    public String share_title;
    public String share_img;
    public String share_desc;
    public String share_url;
}
