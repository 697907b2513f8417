package com.lorvevel.zhisheng.net.retrofit;

/**
 * An error the API reports in its own words; BaseObserver shows its message as it is.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
