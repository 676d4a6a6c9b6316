/*
 * Wraps an integer event type and an optional payload; the one-argument constructor leaves the
 * payload null.
 */
package com.lanviza.www.mvp.entity;

public class EventBusEntity {

    /**
     * Both constructors assign the type, so the -1 default never survives construction.
     */
    private int mType = -1;

    private Object object;

    public EventBusEntity(int mType) {
        this.mType = mType;
    }

    public EventBusEntity(int mType, Object object) {
        this.mType = mType;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public int getType() {
        return mType;
    }
}
