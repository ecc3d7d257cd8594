package com.eltevio.dgc.entity.api;

/**
 * The ret and msg that every reply of the server carries.
 */
public class ResultApi {
    /**
     * ret false marks a refused request, and msg then carries the reason, as ApiServiceTest
     * checks.
     */
    private boolean ret;
    private String msg;

    public boolean isRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
