package com.jalbevik.mobile.sdk;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JStoJavaWebViewClient extends WebViewClient {
    private boolean javascriptInterfaceBroken;
    private JalbeVikSDK teSDK;

    public JStoJavaWebViewClient(boolean javascriptInterfaceBroken, JalbeVikSDK teSDK) {
        this.javascriptInterfaceBroken = javascriptInterfaceBroken;
        this.teSDK = teSDK;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String api = JalbeVikSDKUtil.getApiBaseUrl() + "services/appview/optout/android/";


        if (url.contains(api)) {
            invokeMethod(url);
        }

    }

    private void invokeMethod(String url) {
        if (javascriptInterfaceBroken && url.contains(JalbeVikSDKUtil.getApiBaseUrl() + JalbeVikSDKConstants.PREF_URL)) {

            try {
                Method sMethod = teSDK.getClass().getMethod("getInfo");
                sMethod.invoke(teSDK);
            } catch (SecurityException e) {
                // WE SILENTLY DO NOT CALL THE METHOD, BUT SHOULD DO SOMETHING ANYWAY:
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                // WE SILENTLY DO NOT CALL THE METHOD, BUT SHOULD DO SOMETHING ANYWAY:
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                // WE SILENTLY DO NOT CALL THE METHOD, BUT SHOULD DO SOMETHING ANYWAY:
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                // WE SILENTLY DO NOT CALL THE METHOD, BUT SHOULD DO SOMETHING ANYWAY:
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                // WE SILENTLY DO NOT CALL THE METHOD, BUT SHOULD DO SOMETHING ANYWAY:
                e.printStackTrace();
            }
        }
    }
}
