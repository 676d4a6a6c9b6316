/*
 * Holds version, download and description Strings plus a boolean force flag.
 */
package com.lanviza.www.mvp.entity;

public class UpdateEntity {
    public String version;
    public boolean force;
    public String desc;
    public String download;
}
