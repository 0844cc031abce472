/*
 * Runtime exception that carries a numeric error code; isTokenExpried returns true only for code
 * 0.
 */
package com.dornero.framework.network.retrofit;

public class ApiException extends RuntimeException {
    private int errorCode;

    public ApiException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
    }

    public boolean isTokenExpried() {
        if (errorCode == 0) {//TOKEN过期
            return true;
        }
        return false;
    }
}
