/*
 * Stand-in for the share SDK's SocializeMedia (com.mmkj.www.share.core), which is not served by the
 * registry: the share targets the app offers (names as the app spells them).
 */
package com.mmkj.www.share.core;

public enum SocializeMedia {
    QZONE, QQ, WEIXIN, WEIXIN_MONMENT
}
