/*
 * Builds empty requests; unlike the library's, addTestDevice records nothing.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request, which no registry here serves. It carries nothing,
 * because the stand-in AdView loads no ad.
 */
public class AdRequest {

    public static final String DEVICE_ID_EMULATOR = "emulator";

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
