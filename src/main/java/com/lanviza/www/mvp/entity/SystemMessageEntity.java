/*
 * Public-field record for one system message; only system_message_type is an int, and all other
 * values are Strings.
 */
package com.lanviza.www.mvp.entity;

public class SystemMessageEntity {
    public String system_message_id;
    public String system_message_title;
    public String system_message_abstract;
    public String system_message_at;
    public String system_message_content;
    public int system_message_type;
}
