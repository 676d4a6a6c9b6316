package com.lanviza.www.mvp.entity;

/**
 * Base response structure aligned with the server API contract.
 */
public class BaseResponse<T> implements java.io.Serializable {

    /**
     * Values of code: -1 not logged in, 0 failure, 1 success.
     */
    public static final int NOLOGIN = -1;
    public static final int FAILURE = 0;
    public static final int SUCCESS = 1;

    public int code;
    public String msg;
    public T data;

    /*分页字段*/
    public int next;
    public int total_count;
    public int page_count;
}
