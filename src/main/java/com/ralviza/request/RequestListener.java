package com.ralviza.request;

public interface RequestListener {
    /** Called with the response body. */
    void onFinish(Object obj);

    /** Called with the failure's message: an unreachable host or an error status. */
    void onError(String e);
}
