/*
 * Stand-in for the share SDK's BaseShareParam (com.mmkj.www.share.core.shareparam), which is not
 * served by the registry: what is shared (title, text, link).
 */
package com.mmkj.www.share.core.shareparam;

public abstract class BaseShareParam {

    private final String title;
    private final String content;
    private final String targetUrl;

    protected BaseShareParam(String title, String content, String targetUrl) {
        this.title = title;
        this.content = content;
        this.targetUrl = targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
