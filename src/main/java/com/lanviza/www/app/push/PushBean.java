/*
 * Gson target for the push's EXTRA JSON, read by MyReceiver when a notification is tapped.
 */
package com.lanviza.www.app.push;

public class PushBean {
    public int jump_type;
    public ParameterBean parameter;
    public String link;

    public class ParameterBean {
        public String game_id;
    }
}
