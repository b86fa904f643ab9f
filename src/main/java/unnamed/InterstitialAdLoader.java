package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.json.JSONObject;

public final class InterstitialAdLoader {
    public static InterstitialAd loadedAd;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Intent intent;

    public final Context context;
    public String token = "";
    public String placementId;
    public final PrefsReader tracker;
    public boolean retryEnabled = true;
    public LoadCallback listener;

    public InterstitialAdLoader(Context context, String token, Intent intent) {
        this.context = context;
        this.tracker = new PrefsReader(context);
        this.token = token;
        this.intent = intent;
    }

    public final void loadInterstitial() {
        if(intent != null) {
            retryEnabled = intent.getBooleanExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), true);
            try {
                String base64Value = TokenStore.getInstance(context).token = intent.getStringExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}));

                String decrypted = TextCipher.decrypt(base64Value, TokenStore.cipherKey.getBytes());

                JSONObject jsonObject = new JSONObject(decrypted);
                placementId = jsonObject.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                        ? jsonObject.getString(StringCipher.decrypt(new byte[]{}, new byte[]{})) : "";



                if(listener != null) mainHandler.post(() -> { listener.preparing(); });


                if (!placementId.equals("")) {
                    if(listener != null) mainHandler.post(() -> { listener.loadStart(); });

                    loadedAd = new InterstitialAd(context, placementId);
                    InterstitialAd.InterstitialLoadAdConfig adConfig =
                            loadedAd.buildLoadAdConfig().withAdListener(new InterstitialListener()).build();
                    loadedAd.loadAd(adConfig);
                } else {
                    if(listener != null) {
                        mainHandler.postDelayed(() -> { listener.preparing(); }, 0L);
                        mainHandler.postDelayed(() -> { listener.preparingDone(); }, 500L);
                    }
                }
            } catch (Exception e) {
                if(listener != null) {
                    mainHandler.postDelayed(() -> { listener.preparing(); }, 0L);
                    mainHandler.postDelayed(() -> { listener.preparingDone(); }, 500L);
                }
                e.printStackTrace();
            }
        }
    }

    public final String resolveToken() {
        token = token.replaceAll(StringCipher.decrypt(new byte[]{}, new byte[]{}), "");
        TokenStore.getInstance(context).token = token;
        return TextCipher.decrypt(TokenStore.getInstance(context).token, TokenStore.cipherKey.getBytes());
    }

    @NonNull
    public static synchronized InterstitialAdLoader create(Context context, Intent intent) {
        String token = intent.getStringExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        return new InterstitialAdLoader(context, token, intent);
    }

    public final class InterstitialListener implements InterstitialAdListener {

        @Override
        public void onAdLoaded(Ad ad) {
            if(loadedAd != null) loadedAd.show();
            if(listener != null) {
                tracker.updateInt(StringCipher.decrypt(new byte[]{}, new byte[]{}), 0);
                mainHandler.postDelayed(() -> { listener.preparingDone(); }, 500L);
                mainHandler.postDelayed(() -> { listener.loadDone();
                }, 1000L);
            }
        }

        @Override
        public void onError(Ad ad, @NonNull AdError adError) {
            if(!retryEnabled && listener != null) {
                mainHandler.postDelayed(() -> { listener.loadFailed(); }, 500L);
                mainHandler.postDelayed(() -> { listener.loadDone(); }, 1000L);
            } else {
                if(tracker.updateInt(StringCipher.decrypt(new byte[]{}, new byte[]{}), 1001) == 0) {
                    if(listener != null) {
                        mainHandler.postDelayed(() -> listener.preparingDone(), 500L);
                        mainHandler.postDelayed(() -> listener.loadFailed(), 1000L);
                        tracker.updateInt(StringCipher.decrypt(new byte[]{}, new byte[]{}), 0);
                    }
                } else {
                    if (listener != null && retryEnabled) {
                        mainHandler.post(() -> listener.loadStart());
                        mainHandler.postDelayed(() -> listener.loadFailed(), 500L);
                        tracker.updateInt(StringCipher.decrypt(new byte[]{}, new byte[]{}), adError.getErrorCode());
                    }
                }
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {

        }
    }

    public interface LoadCallback {
        void preparing();

        void loadStart();

        void preparingDone();

        void loadDone();

        void loadFailed();
    }
}
