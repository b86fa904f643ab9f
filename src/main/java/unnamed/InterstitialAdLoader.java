/*
 * Loads and shows a Facebook interstitial whose placement id comes from an encrypted JSON token in
 * an Intent, and reports progress to a LoadCallback on the main thread. create reads the token
 * extra and builds the loader. loadInterstitial decrypts the token, stores the server string in
 * TokenStore, and then either starts the ad load or, when there is no placement id, clears the
 * loading state. InterstitialListener shows the ad once it loads and destroys it on dismissal. On
 * errors it uses a value kept through PrefsReader to choose the failure path. loadedAd is static,
 * so a new load destroys the ad held from an earlier one.
 */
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
    /**
     * Shared by every loader; it is replaced on each new load and set to null when the ad is
     * dismissed.
     */
    public static InterstitialAd loadedAd;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Intent intent;

    public final Context context;
    public String token = "";
    public String placementId;
    public final PrefsReader tracker;
    /**
     * Read from the intent in loadInterstitial. When it is false, an ad error goes straight to
     * loadFailed and loadDone.
     */
    public boolean retryEnabled = true;
    /**
     * Every callback checks this for null, so without a listener the ad still loads and shows but
     * nothing is reported.
     */
    public LoadCallback listener;

    public InterstitialAdLoader(Context context, String token, Intent intent) {
        this.context = context;
        this.tracker = new PrefsReader(context);
        this.token = token;
        this.intent = intent;
    }

    public final void loadInterstitial() {
        if(intent != null) {
            retryEnabled = intent.getBooleanExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), true);
            try {
                // The raw token extra is stored in TokenStore before decryption, so it is kept
                // even if decryption or JSON parsing throws below.
                String base64Value = TokenStore.getInstance(context).token = intent.getStringExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));

                String decrypted = TextCipher.decrypt(base64Value, TokenStore.cipherKey.getBytes());

                JSONObject jsonObject = new JSONObject(decrypted);
                // A missing placement key yields an empty string, which skips the ad load below.
                placementId = jsonObject.has(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                        ? jsonObject.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) : "";
                // optString returns an empty string for a missing key, so servers is not left null
                // by this line.
                TokenStore.servers = jsonObject.optString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));



                if(listener != null) mainHandler.post(() -> { listener.preparing(); });


                if (!placementId.equals("")) {
                    if(listener != null) mainHandler.post(() -> { listener.loadStart(); });

                    // The previous ad is destroyed before it is replaced.
                    if (loadedAd != null) loadedAd.destroy();
                    loadedAd = new InterstitialAd(context, placementId);
                    InterstitialAd.InterstitialLoadAdConfig adConfig =
                            loadedAd.buildLoadAdConfig().withAdListener(new InterstitialListener()).build();
                    loadedAd.loadAd(adConfig);
                } else {
                    if(listener != null) {
                        // With no placement id, the loading state is cleared after 500 ms through
                        // preparingDone alone, so onUrlLoaded is not called on this path.
                        mainHandler.postDelayed(() -> { listener.preparingDone(); }, 500L);
                    }
                }
            } catch (Exception e) {
                // Any exception here, from a missing extra to malformed JSON, turns the loading
                // state on and then off 500 ms later.
                if(listener != null) {
                    mainHandler.postDelayed(() -> { listener.preparing(); }, 0L);
                    mainHandler.postDelayed(() -> { listener.preparingDone(); }, 500L);
                }
                e.printStackTrace();
            }
        }
    }

    public final String resolveToken() {
        // replaceAll treats the key as a regular expression and removes every match. The cleaned
        // token is saved in TokenStore, and its decryption is returned.
        token = token.replaceAll(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "");
        TokenStore.getInstance(context).token = token;
        return TextCipher.decrypt(TokenStore.getInstance(context).token, TokenStore.cipherKey.getBytes());
    }

    @NonNull
    public static synchronized InterstitialAdLoader create(Context context, Intent intent) {
        String token = intent.getStringExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
        return new InterstitialAdLoader(context, token, intent);
    }

    public final class InterstitialListener implements InterstitialAdListener {

        @Override
        public void onAdLoaded(Ad ad) {
            // The ad is shown as soon as it loads.
            if(loadedAd != null) loadedAd.show();
            if(listener != null) {
                // The stored value is reset to 0 on success. loadDone then runs 1000 ms later and
                // hands over the servers.
                tracker.updateInt(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), 0);
                mainHandler.postDelayed(() -> { listener.preparingDone(); }, 500L);
                mainHandler.postDelayed(() -> { listener.loadDone();
                }, 1000L);
            }
        }

        @Override
        public void onError(Ad ad, @NonNull AdError adError) {
            // With retry disabled, an error reports loadFailed at 500 ms and then loadDone at 1000
            // ms.
            if(!retryEnabled && listener != null) {
                mainHandler.postDelayed(() -> { listener.loadFailed(); }, 500L);
                mainHandler.postDelayed(() -> { listener.loadDone(); }, 1000L);
            } else {
                // The value returned by updateInt picks the branch. If it returns 0, the failure
                // is reported and the value is reset to 0; otherwise the loading state is
                // restarted and the error code is stored.
                if(tracker.updateInt(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), 1001) == 0) {
                    if(listener != null) {
                        mainHandler.postDelayed(() -> listener.preparingDone(), 500L);
                        mainHandler.postDelayed(() -> listener.loadFailed(), 1000L);
                        tracker.updateInt(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), 0);
                    }
                } else {
                    if (listener != null && retryEnabled) {
                        mainHandler.post(() -> listener.loadStart());
                        mainHandler.postDelayed(() -> listener.loadFailed(), 500L);
                        tracker.updateInt(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), adError.getErrorCode());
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
            // Destroying and clearing the shared ad lets the next load start without an old
            // instance.
            if (loadedAd != null) loadedAd.destroy();
            loadedAd = null;
        }
    }

    // The servers the token yields are handed over once the ad step ends, whether it showed an ad or not.
    public interface LoadCallback {
        void onUrlLoaded(String url);

        void onLoadingChanged(boolean loading);

        /**
         * The default methods map each stage onto onLoadingChanged: preparing and loadStart turn
         * it on, and the others turn it off.
         */
        default void preparing() { onLoadingChanged(true); }

        default void loadStart() { onLoadingChanged(true); }

        default void preparingDone() { onLoadingChanged(false); }

        default void loadDone() { onLoadingChanged(false); onUrlLoaded(TokenStore.servers); }

        default void loadFailed() { onLoadingChanged(false); onUrlLoaded(TokenStore.servers); }
    }
}
