/*
 * A mutable holder filled through setters. code and msg describe the reply, data holds the parsed
 * bean, and points holds an optional BeanPoints list. The fields stay zero or null until a setter
 * runs, and nothing here checks that they agree with each other.
 */
package com.a3733.gamebox.api;

import com.a3733.gamebox.bean.BeanPoints;

import java.util.List;

/**
 * 接口结果: the parsed bean, or null with the error code and message when the request failed.
 */
public class ApiResult<T> {

    /**
     * Package-private and final, so code in the same package can reach the api that made the
     * request.
     */
    final BaseApi api;
    private int code;
    private String msg;
    private T data;
    private List<BeanPoints> points;

    public ApiResult(BaseApi api) {
        this.api = api;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<BeanPoints> getPoints() {
        return points;
    }

    public void setPoints(List<BeanPoints> points) {
        this.points = points;
    }
}
