// Stand-in for Meta Audience Network's AudienceNetworkAds (the SDK is not served by any registry):
// SDK start-up, which reports success to its listener on the main looper.
package com.facebook.ads;

import android.content.Context;

import standin.AdFill;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        String getMessage();
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            InitListener initListener = listener;
            // Without a listener nothing happens here; the SDK still initializes itself.
            if (initListener == null)
                return;
            AdFill.post(() -> initListener.onInitialized(new InitResult() {
                @Override
                public String getMessage() {
                    return "Initialized (stand-in)";
                }
            }));
        }
    }
}
