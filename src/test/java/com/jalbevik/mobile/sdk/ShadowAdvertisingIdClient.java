package com.jalbevik.mobile.sdk;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Test-only: plays the device's Play services. Its info is the device's advertising ID; with none,
 * Play services are missing.
 */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {
    public static AdvertisingIdClient.Info info;

    @Implementation
    protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) throws GooglePlayServicesNotAvailableException {
        if (info == null) {
            throw new GooglePlayServicesNotAvailableException(9);
        }
        return info;
    }

    @Resetter
    public static void reset() {
        info = null;
    }
}
