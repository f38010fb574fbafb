/*
 * Replacement for Fast Android Networking (com.androidnetworking), which no registry here serves:
 * only the members that the app calls, doing a real HTTP GET.
 */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
