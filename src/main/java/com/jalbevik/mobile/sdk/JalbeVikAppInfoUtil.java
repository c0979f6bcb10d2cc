/*
 * Holds one process-wide AppInfo in a static field, with plain unsynchronized get and set.
 */
package com.jalbevik.mobile.sdk;

public class JalbeVikAppInfoUtil {
    private static  AppInfo appInfo;

    public  static  AppInfo getAppInfo(){
        return appInfo;
    }
    public  static void  setAppInfo(AppInfo app){
        appInfo = app;
    }
}
