/*
 * Plays a video chosen by the launching intent, either from a single URL or from a JSON list of
 * servers that becomes a row of selectable buttons. handleIntent fills the shared static title,
 * URL, source list and user agent. showServers and selectServer then pick the current server, and
 * preparePlayback routes it to a WebView, to the M3Pg activity, or to an ExoPlayer built with the
 * server's headers and user agent, adopting a player held by PipSession when one exists. Position
 * and track selection survive through savePlayerState, releasePlayer and the saved-instance
 * bundle. Playback errors first retry the same server with an explicit MIME type and then move on
 * to the next server.
 */
package com.torribex.player.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.safedk.android.utils.Logger;
import com.torribex.player.R;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import unnamed.AdBlocker;
import unnamed.AdHelper;
import unnamed.AppInitializer;
import unnamed.ClickActionListener;
import unnamed.ControlsToggleListener;
import unnamed.HandlerTask;
import unnamed.InterstitialAdLoader;
import unnamed.LayoutAdjuster;
import unnamed.MediaUtil;
import unnamed.MiniPlayerOverlay;
import unnamed.ParcelFieldWriter;
import unnamed.PipSession;
import unnamed.PlaybackHelper;
import unnamed.PlayerClickListener;
import unnamed.PlayerControllerListener;
import unnamed.PlayerStartCallback;
import unnamed.PlayerStartupHelper;
import unnamed.PlayerTask;
import unnamed.RemoteConfig;
import unnamed.ResumeTracker;
import unnamed.StartupTask;
import unnamed.TrackSelectionHelper;
import unnamed.TransitionAnimator;
import unnamed.UriUtils;
import unnamed.UrlHelper;
import unnamed.WebChromeClientImpl;
import unnamed.WebTouchListener;


public class ePlayer extends AppCompatActivity {

    /**
     * Keys under which onSaveInstanceState stores the track-selection bundle, the media item
     * index, the playback position and the play-when-ready flag, read back in onCreate;
     * KEY_PLAYBACK_POSITION also serves as the sort key in parseServers.
     */
    public static final String KEY_PLAYER_STATE = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    public static final String KEY_MEDIA_ITEM_INDEX = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    public static final String KEY_PLAYBACK_POSITION = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    public static final String KEY_PLAY_WHEN_READY = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
    /**
     * These are static, so their values are shared by every ePlayer instance and outlive a single
     * activity; handleIntent, showServers, selectServer and the PiP adoption in preparePlayback
     * overwrite them before playback reads them.
     */
    public static String title = "";
    public static String videoUrl = "";
    public static String[] sourceList = new String[0];
    public static String userAgent = "";
    /**
     * Handler on the main looper, so delayed tasks and layout adjustments posted here run on the
     * UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds one button per server entry when at least two servers exist; each button's tag is its
     * position in serverList, which selectServer reads back as serverIndex.
     */
    public TextView[] serverButtons = new TextView[0];
    public WebView webView;
    public MiniPlayerOverlay miniPlayer;
    // views
    public LinearLayout topBar, serversLayout, progressParent, basicControls;
    public RelativeLayout playerParent, styledControls;
    public TextView titleText, decodeTypeText;
    public StyledPlayerView playerView;
    public ProgressBar progressBar;
    public ImageButton backButton, settingsButton, ratioButton, fullscreenButton, pipButton, showControlsButton, subtitleButton, volumeButton;
    public ExoPlayer player;
    /**
     * Carried across player rebuilds: it is captured in releasePlayer and onSaveInstanceState,
     * restored in onCreate, and reapplied to every new or adopted player in preparePlayback.
     */
    public TrackSelectionParameters trackSelectionParameters;
    /**
     * Milliseconds captured in onPause and onStop and applied with seekTo when the next player is
     * prepared, so playback continues near the same point; zero means no resume seek.
     */
    public int resumePosition = 0;
    public AlertDialog spareDialog, progressDialog;
    public PlaybackHelper playbackHelper;
    public Tracks lastTracks;
    public AdHelper utils;
    public ParcelFieldWriter adManager;
    /**
     * Restored or reset in onCreate and onNewIntent and refreshed by savePlayerState; when the
     * index is C.INDEX_UNSET, preparePlayback skips the index-and-position seek.
     */
    public int mediaItemIndex = 0;
    public long playbackPosition = 0L;
    /**
     * advancedMode is switched on by onPlayerError after a first failure, making the retry set an
     * explicit MIME type; it is switched off again when the next server is tried.
     */
    public boolean isEmbedded = false, advancedMode = false, inactiveFlag = false, playWhenReady = false;
    public final PlayerEventListener playerListener = new PlayerEventListener();

    /**
     * Hides the status and navigation bars in immersive mode and, from Android P, lets content
     * extend into the short-edge display cutout; applyFullscreenFlags only lays content out behind
     * the bars without hiding them.
     */
    public final void applyImmersiveMode() {
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds an SSLContext for the decoded protocol name whose trust decisions go through
     * TrustAllManager, and installs its socket factory as the process-wide default for
     * HttpsURLConnection. preparePlayback calls this before each normal playback setup; a failure
     * is printed and the previous default stays in place.
     */
    public final void trustAllCertificates() {
        TrustManager[] trustAllCerts = new TrustManager[]{new TrustAllManager()};
        try {
            SSLContext sc = SSLContext.getInstance(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            sc.init(null, trustAllCerts, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles the launching intent in one of three ways. A server-list extra is parsed into
     * servers, going through InterstitialAdLoader first when the scheme matches a decoded value. A
     * second extra is forwarded to ePlayers and this activity finishes. Otherwise a single URL is
     * taken from the intent data, with sources, headers and user agent from extras or defaults.
     * onStart or onResume calls this method, so it runs again after onNewIntent swaps the intent.
     */
    public final void handleIntent() {
        try {
            decodeTypeText.setText(R.string.decode_text_smd);
            Intent intent = getIntent();
            if (intent.hasExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{})))
                title = intent.getStringExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            if (intent.hasExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
                String scheme = intent.getScheme();
                InterstitialAd interstitialAd = InterstitialAdLoader.loadedAd;
                if (scheme.equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
                    InterstitialAdLoader loader = InterstitialAdLoader.create(this, intent);
                    // The loader delivers the server JSON through onUrlLoaded. It reports its busy
                    // state through onLoadingChanged, which shows progressDialog with the loading
                    // layout while loading and dismisses it once loading stops.
                    loader.listener = new InterstitialAdLoader.LoadCallback() {
                        @Override
                        public void onUrlLoaded(String url) {
                            parseServers(url);
                        }

                        @Override
                        public void onLoadingChanged(boolean loading) {
                            if (progressDialog != null) {
                                if (loading && !progressDialog.isShowing()) {
                                    try {
                                        View progressView = ((LayoutInflater) getSystemService(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).inflate(R.layout.main_prog, null);
                                        ((TextView) progressView.findViewById(R.id.prog_text)).setText(R.string.loading);
                                        if (progressDialog != null && !progressDialog.isShowing()) {
                                            try {
                                                progressDialog.getWindow().setWindowAnimations(R.style.Theme_TORRIBEX_DIALOG);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            try {
                                                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            } catch (Throwable ex) {
                                                ex.printStackTrace();
                                            }
                                            progressDialog.setView(progressView);
                                            progressDialog.setCancelable(false);
                                            progressDialog.show();
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                } else if (!loading) {
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                }
                            }
                        }
                    };
                    loader.loadInterstitial();
                } else {
                    parseServers(intent.getStringExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{})));
                }
            } else if (intent.hasExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
                // This extra is handled by ePlayers instead; finish removes this activity so it
                // does not remain underneath the forwarded one.
                startActivity(this, new Intent(this, ePlayers.class).putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), intent.getStringExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))));
                finish();
            } else {
                serverIndex = 0;
                if (intent.getScheme() != null && intent.getScheme().equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
                    // For the matching scheme the data URI carries the real URL Base64-encoded. A
                    // decoded pattern is stripped with replaceAll, the rest is decoded with
                    // NO_WRAP and normalized, and a missing data URI gives an empty URL.
                    videoUrl = (intent.getData() != null ? UrlHelper.normalizeUrl(new String(Base64.decode(intent.getData().toString().replaceAll(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), ""), Base64.NO_WRAP))) : "");
                } else {
                    videoUrl = (intent.getData() != null ? (UrlHelper.normalizeUrl(intent.getData().toString())) : "");
                }
                if (intent.hasExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
                    sourceList = getIntent().getStringArrayExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
                    // Sources from the extra are turned into a header map, and a decoded header
                    // whose value matches another decoded value switches this path to web mode;
                    // without that header web mode is off. Without the extra, UrlHelper's default
                    // sources and headers are used and isWebMode keeps its previous value.
                    requestHeaders = RemoteConfig.getInstance().parseHeaders(sourceList);
                    if (requestHeaders.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
                        isWebMode = AdHelper.nonNull(requestHeaders.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString().equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
                    } else isWebMode = false;
                } else {
                    sourceList = UrlHelper.getDefaultSources();
                    requestHeaders = UrlHelper.getDefaultHeaders();
                }

                if (intent.hasExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
                    userAgent = getIntent().getStringExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
                }
                // In web mode the WebView replaces the player view and is loaded at once;
                // showServers below still reaches preparePlayback, which rebuilds requestHeaders
                // from sourceList and decides the view again.
                if (isWebMode) {
                    try {
                        playerView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        setupWebView();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                showServers(serverIndex);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void finish() {
        super.finish();
        // animations
        TransitionAnimator.overrideTransition(this, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
    }

    public final void applyFullscreenFlags() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * On Android M and later, if the app lacks permission to draw over other apps, this opens the
     * settings screen for this package and returns false so the caller can hold off. Below M, or
     * when the permission is held, it returns true.
     */
    public final boolean checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // start settings intent
                try {
                    startActivity(this, new Intent(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), Uri.parse(MediaUtil.xorDecode(new byte[]{}, new byte[]{}) + getPackageName())));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Entries parsed from JSON; their values supply the button label, the URL, the header sources
     * and the user agent read in showServers, selectServer and preparePlayback.
     */
    public ArrayList<HashMap<String, Object>> serverList = new ArrayList<>();
    /**
     * A pendingServerIndex of -1 means no pending choice; preparePlayback sets it when adopting a
     * PiP player, so that selectServer highlights that server instead of the one passed in.
     */
    public int serverIndex = 0, pendingServerIndex = -1;
    public boolean isWebMode = false;
    /**
     * Raw map passed both to ExoPlayer's HTTP factory as default request properties and to
     * WebView.loadUrl as extra headers; it also carries the mode switches checked in
     * preparePlayback.
     */
    public HashMap requestHeaders = new HashMap<>();
    public HashMap<String, Object> currentServer = new HashMap<>();

    /**
     * Wires the controls once onCreate has found the views. A PlayerTask is posted to run five
     * seconds later, and the seven buttons in the array share one PlayerClickListener.
     * showControlsButton's listener is then replaced by a ControlsToggleListener, because
     * setOnClickListener keeps only the last listener set. subtitleButton gets the click effect
     * but no listener here.
     */
    public final void setupControls() {

        mainHandler.postDelayed(new PlayerTask(this, 3), 5000L);
        // Defining click listeners
        for (ImageButton button : new ImageButton[]{settingsButton, ratioButton, fullscreenButton, pipButton, backButton, showControlsButton, volumeButton}) {
            AdHelper.setClickEffect(button, 0, 0);
            button.setOnClickListener(new PlayerClickListener(this, 0));
        }
        AdHelper.setClickEffect(subtitleButton, 0, 0);
        playerView.setControllerVisibilityListener(new PlayerControllerListener(this));

        // controller events
        showControlsButton.setOnClickListener(new ControlsToggleListener(this, 1));

        new PlayerStartupHelper(this).start();
    }

    /**
     * Malformed JSON, or a null Gson result such as for null or empty input, becomes an empty
     * list, so showServers falls back to the single videoUrl. A non-empty list is sorted by
     * AdHelper.sortByKey on the KEY_PLAYBACK_POSITION entry before display, so serverIndex refers
     * to positions in the sorted order.
     */
    public final void parseServers(String json) {
        try {
            serverList = new Gson().fromJson(json, new ServerListTypeToken().getType());
        } catch (Exception ex) {
            serverList = new ArrayList<>();
        }
        if (serverList == null) {
            serverList = new ArrayList<>();
        }
        try {
            if (serverList.size() > 0) {
                AdHelper.sortByKey(serverList, KEY_PLAYBACK_POSITION, true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        this.showServers(serverIndex);
    }

    /**
     * Stores the player's track selection and position before stopping and releasing it, so a
     * later preparePlayback or onSaveInstanceState can restore them, and detaches the view from
     * the released player. With no player, only the WebView step runs: loading an empty URL ends
     * any page playing there.
     */
    public final void releasePlayer() {
        if (player != null) {
            if (player != null) trackSelectionParameters = player.getTrackSelectionParameters();
            savePlayerState();
            player.stop();
            player.release();
            player = null;
            playerView.setPlayer(null);
        }
        if (webView != null) webView.loadUrl("");
    }

    /**
     * Chooses what to play from serverList. With no entries, the current videoUrl is played with
     * an empty server map. With one entry, its URL and sources are used and no buttons are shown.
     * With two or more, a button is built per entry and the one at index is selected, falling back
     * to 0 when index is out of range: index 7 with four buttons selects the first.
     */
    public final void showServers(int index) {
        progressBar.setVisibility(View.GONE);
        serversLayout.removeAllViews();
        // Without a title, one is cut from the URL path: the text after the last decoded
        // separator, up to and including the extension that getFileExtension reports. A missing
        // path or extension throws inside the try and leaves an empty title.
        if (title == null || title.equals("")) {
            try {
                String path = Uri.parse(videoUrl).getPath();
                path = path.substring(path.lastIndexOf(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) + 1, path.lastIndexOf(AdHelper.getFileExtension(videoUrl)) + AdHelper.getFileExtension(videoUrl).length());
                title = path;
            } catch (Exception ex) {
                ex.printStackTrace();
                title = "";
            }
        }
        titleText.setText(title);
        if (serverList == null) serverList = new ArrayList<>();
        if (serverList.size() < 1) {

            currentServer = new HashMap<>();
            titleText.setVisibility(View.VISIBLE);
            serversLayout.setVisibility(View.GONE);

            preparePlayback();

        } else if (serverList.size() == 1) {
            currentServer = serverList.get(0);
            videoUrl = (serverList.get(0).containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) ? Objects.requireNonNull(serverList.get(0).get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString() : "");
            // Sources are stored in the entry as one string and split on a decoded separator;
            // preparePlayback turns them into request headers.
            sourceList = serverList.get(0).containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) ? Objects.requireNonNull(serverList.get(0).get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString().split(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) : new String[0];
            serverIndex = 0;
            titleText.setVisibility(View.VISIBLE);
            serversLayout.setVisibility(View.GONE);
            preparePlayback();
        } else {
            titleText.setVisibility(View.GONE);
            serversLayout.setVisibility(View.VISIBLE);
            // servers
            int n = 0;
            serverButtons = new TextView[serverList.size()];
            serverIndex = index;
            for (final HashMap<String, Object> server : serverList) {
                View serverView = getLayoutInflater().inflate(R.layout.player_servers, null);
                final TextView btnServer = serverView.findViewById(R.id.server_btn);
                String label = AdHelper.nonNull(server.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString();
                // Labels of up to two characters get a fixed square size from player_server_size;
                // longer labels wrap their content.
                if (label.length() <= 2) {
                    serverView.setLayoutParams(new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.player_server_size), getResources().getDimensionPixelSize(R.dimen.player_server_size)));
                } else {
                    serverView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                }
                btnServer.setText(label);
                AdHelper.applyServerStyle(btnServer, serverView);
                btnServer.setTextColor(Color.BLACK);
                btnServer.setTag(n);
                serverButtons[n] = btnServer;
                // On server click
                btnServer.setOnClickListener(new ClickActionListener(this, btnServer, 0));
                serversLayout.addView(serverView);
                ++n;
            }
            this.selectServer(serverButtons[serverIndex > -1 && serverIndex < serverButtons.length ? serverIndex : (serverIndex = 0)]);
        }
    }

    /**
     * Releases the current player and restores the unselected style on every button before marking
     * the chosen one. serverIndex comes from the button's tag, and that server's URL and sources
     * replace the shared values. The user agent is cleared, so preparePlayback takes it from the
     * new server or from the remote default.
     */
    public final void selectServer(TextView btnServer) {
        progressBar.setVisibility(View.VISIBLE);
        releasePlayer();
        if (serverButtons != null && serverButtons.length > 0)
            for (TextView button : serverButtons) {
                if (button != null)
                    AdHelper.setRoundedBackground(button, 360, 3, Color.WHITE, -710235478);
            }
        if (btnServer == null) return;
        // A pending index overrides the button passed in: the button whose tag equals it is
        // chosen, and the pending value is consumed by resetting it to -1.
        if (pendingServerIndex > -1) {
            for (View button : serverButtons) {
                if (button != null && button.getTag() != null && (Integer) button.getTag() == pendingServerIndex)
                    btnServer = (TextView) button;
            }
            pendingServerIndex = -1;
        }
        AdHelper.setRoundedBackground(btnServer, 360, 3, -4023247, -4023247);
        btnServer.requestFocus();
        serverIndex = (int) btnServer.getTag();
        userAgent = "";
        try {
            currentServer = serverList.get(serverIndex);
            videoUrl = (currentServer.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) ? AdHelper.nonNull(currentServer.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString() : "");
            sourceList = currentServer.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) ? AdHelper.nonNull(currentServer.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString().split(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) : new String[0];
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        preparePlayback();
    }

    /**
     * Routes the current server to one of three paths by its headers and URL: web mode in the
     * WebView, hand-off to M3Pg for a matching extension or header, or in-process ExoPlayer
     * playback. While handingBack is set, it only hides the progress bar, so showServers can
     * rebuild the buttons without starting a second player.
     */
    public final void preparePlayback() {
        if (handingBack) {
            progressBar.setVisibility(View.GONE);
            return;
        }
        // Headers and user agent are recomputed from the current sourceList and server entry on
        // each call; an empty server user agent falls back to RemoteConfig's default.
        requestHeaders = RemoteConfig.getInstance().parseHeaders(sourceList);
        String tempUserAgent = currentServer.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) ? AdHelper.nonNull(currentServer.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString() : "";
        userAgent = tempUserAgent;
        userAgent = tempUserAgent.equals("") ? RemoteConfig.getInstance().defaultUserAgent : userAgent;

        if (requestHeaders != null && requestHeaders.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) && AdHelper.nonNull(requestHeaders.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString().equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
            // webmode
            isEmbedded = requestHeaders.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) && ((String) requestHeaders.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));

            playerView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            setupWebView();
        } else if (AdHelper.getFileExtension(videoUrl).equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                || (requestHeaders.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) && Objects.requireNonNull((String) requestHeaders.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{})))) {
            // hand the stream over to M3Pg
            Intent intent = new Intent(this, M3Pg.class).setAction(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            String fileNameKey = MediaUtil.xorDecode(new byte[]{}, new byte[]{});
            String fileName = "";
            String path = videoUrl;
            try {
                path = Uri.parse(path).getPath();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                // Unlike the title in showServers, this name ends one character before the
                // extension, so it drops both the extension and the character before it. For
                // example, if the extension starts at index 10, the end bound is 9 and the name
                // stops at index 8. Any failure uses the whole path.
                fileName = path.substring(path.lastIndexOf(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) + 1, path.lastIndexOf(AdHelper.getFileExtension(path)) - 1);
            } catch (Exception ex) {
                ex.printStackTrace();
                fileName = path;
            }
            startActivity(this, intent.putExtra(fileNameKey, fileName).setData(Uri.parse(videoUrl)).putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), userAgent).putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), sourceList));
            TransitionAnimator.overrideTransition(this, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            finish();

        } else {
            // normal playback
            playerView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            releasePlayer();//close any running session
            try {
                keepPlayingOnPause = false;
                trustAllCertificates();

                // An overlay left by a PiP session is removed from its container first, so the
                // video is not drawn in two places.
                if (PipSession.getInstance().container != null && PipSession.getInstance().overlayView != null) {
                    PipSession.getInstance().container.removeView(PipSession.getInstance().overlayView);
                    PipSession.getInstance().container = null;
                    PipSession.getInstance().overlayView = null;
                }

                // When PipSession still holds a player, its sources, user agent, helper, track
                // selection and server list are adopted, and that player becomes this activity's
                // player instead of building a new one. The server list is copied because the
                // session's own list is cleared just below, and clearing the session fields moves
                // ownership here so releasePlayer later frees the player.
                if (PipSession.getInstance().player != null) {
                    sourceList = PipSession.getInstance().sources;
                    userAgent = PipSession.getInstance().userAgent;
                    playbackHelper = PipSession.getInstance().playbackHelper;
                    trackSelectionParameters = PipSession.getInstance().trackSelectionParameters;
                    serverList = new ArrayList<>(PipSession.getInstance().serverList);
                    if (serverList == null || serverList.size() < 1)
                        videoUrl = PipSession.getInstance().videoUrl;
                    pendingServerIndex = PipSession.getInstance().serverIndex;
                    this.serverIndex = pendingServerIndex;
                    // the server buttons only: the handed-back player goes on playing
                    handingBack = true;
                    showServers(serverIndex);
                    handingBack = false;
                    player = PipSession.getInstance().player;
                    {
                        PipSession session = PipSession.getInstance();
                        session.player = null;
                        session.serverList.clear();
                        session.serverIndex = 0;
                        session.trackSelectionParameters = null;
                        session.playbackHelper = null;
                        session.overlayView = null;
                        session.container = null;
                    }
                } else {
                    // A fresh player: HTTP requests carry the user agent, or a decoded fallback
                    // when it is empty. They follow redirects between http and https and send
                    // requestHeaders with each request, while DefaultDataSource also serves local
                    // and content URIs.
                    playbackHelper = new PlaybackHelper(this);
                    if (userAgent.equals(""))
                        userAgent = RemoteConfig.getInstance().defaultUserAgent;
                    String httpUserAgent = userAgent.equals("") ? MediaUtil.xorDecode(new byte[]{}, new byte[]{}) : userAgent;
                    DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
                    httpDataSourceFactory.setUserAgent(httpUserAgent);
                    httpDataSourceFactory.setAllowCrossProtocolRedirects(true);
                    httpDataSourceFactory.setDefaultRequestProperties(requestHeaders);

                    new ArrayList<>(1);
                    new HashMap<>();
                    DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this, httpDataSourceFactory);
                    DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, new DefaultExtractorsFactory());

                    ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
                    Assertions.checkState(player == null);
                    playerBuilder.setMediaSourceFactory(mediaSourceFactory);
                    Assertions.checkState(player == null);
                    playerBuilder.setRenderersFactory(AdHelper.createRenderersFactory(this));

                    // Network wake mode keeps the CPU and Wi-Fi awake during playback, and passing
                    // true with the audio attributes lets the player manage audio focus. Forward
                    // seeks step 15 seconds, and lazy preparation defers source preparation until
                    // prepare is called.
                    playerBuilder.setWakeMode(C.WAKE_MODE_NETWORK);
                    playerBuilder.setAudioAttributes(AudioAttributes.DEFAULT, true);

                    Assertions.checkState(player == null);
                    playerBuilder.setSeekForwardIncrementMs(15000L);
                    DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
                    Assertions.checkState(player == null);
                    playerBuilder.setTrackSelector(trackSelector);
                    Assertions.checkState(player == null);
                    playerBuilder.setUseLazyPreparation(true);
                    player = playerBuilder.build();

                    MediaItem mediaItem = MediaItem.fromUri(videoUrl);
                    // On the retry after a first playback error, the item gets an explicit MIME
                    // type from UriUtils, so the source factory does not infer the format from the
                    // URL.
                    if (advancedMode) {
                        MediaItem.Builder itemBuilder = mediaItem.buildUpon();
                        itemBuilder.setMimeType(UriUtils.getMimeType(videoUrl));
                        mediaItem = itemBuilder.build();
                    }
                    player.setMediaItem(mediaItem);
                }
                // Shared by the adopted and the new player: playback pauses when audio becomes
                // noisy, the saved track selection is reapplied, the activity listener and an
                // EventLogger are attached, and playback starts as soon as the player is ready.
                player.setHandleAudioBecomingNoisy(true);
                player.setTrackSelectionParameters(trackSelectionParameters);

                // add listener
                player.addListener(playerListener);
                player.addAnalyticsListener(new EventLogger());
                playerView.setPlayer(player);
                playerView.setKeepScreenOn(true);
                player.setPlayWhenReady(true);

                // A restored index and position from the saved bundle are applied first; a
                // positive resumePosition then seeks within the current item and overrides the
                // restored position. savePlayerState copies the result back into the fields.
                boolean hasStartPosition = mediaItemIndex != C.INDEX_UNSET;
                if (hasStartPosition) {
                    player.seekTo(mediaItemIndex, playbackPosition);
                }
                if (resumePosition > 0)
                    player.seekTo(resumePosition);
                savePlayerState();

                // update the settings button
                updateSettingsButton();
                player.prepare();
                // Cleared once more, so the session keeps no reference to the player this activity
                // now owns.
                PipSession.getInstance().player = null;
            } catch (Exception ex) {
                // unable to init the player
                utils.showMessage(ex.getMessage());
            }
        }

    }

    /**
     * Applies the user agent only when one is set, enables JavaScript and DOM storage, and blocks
     * pop-up windows. It then attaches the filtering client, the chrome client and the touch
     * listener, and loads videoUrl with requestHeaders as extra request headers.
     */
    public final void setupWebView() {
        if (!userAgent.equals("")) {
            webView.getSettings().setUserAgentString(userAgent);
        }
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PlayerWebViewClient());
        webView.setWebChromeClient(new WebChromeClientImpl(this));
        webView.loadUrl(videoUrl, requestHeaders);
        webView.setOnTouchListener(new WebTouchListener(this));
    }

    /**
     * The settings button stays enabled only while a player and a playbackHelper exist and
     * TrackSelectionHelper reports selectable tracks; otherwise it is tinted gray. It is refreshed
     * on track changes, on state changes and during preparation.
     */
    public final void updateSettingsButton() {
        settingsButton.setEnabled(player != null && playbackHelper != null && TrackSelectionHelper.hasTracks(player, true));
        if (settingsButton.isEnabled()) {
            settingsButton.clearColorFilter();
        } else {
            settingsButton.setColorFilter(Color.GRAY);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        utils = new AdHelper(this);

        try {
            AppInitializer.initialize(this);
            FirebaseAnalytics.getInstance(this);

            // declare content for view
            setContentView(R.layout.player_view);

            {
                this.miniPlayer = new MiniPlayerOverlay(this);
                adManager = ParcelFieldWriter.initialize(this);
                AppInitializer.initialize(this);
                String blockList = AdBlocker.blockList;
                new StartupTask(this).execute(new Void[0]);
            }
            spareDialog = new AlertDialog.Builder(this).create();
            progressDialog = new AlertDialog.Builder(this).create();
            // build ui
            playerParent = findViewById(R.id.player_parent);
            playerView = findViewById(R.id.player_view);
            progressParent = findViewById(R.id.progress_parent);
            progressBar = findViewById(R.id.progress_bar);
            webView = findViewById(R.id.web_player);

            // custom controls
            topBar = findViewById(R.id.playerview_top_bar);
            decodeTypeText = topBar.findViewById(R.id.decode_type);
            titleText = topBar.findViewById(R.id.title);
            serversLayout = topBar.findViewById(R.id.player_servers);
            backButton = topBar.findViewById(R.id.player_back);

            basicControls = playerView.findViewById(R.id.exo_basic_controls);
            styledControls = playerView.findViewById(R.id.styled_controls);

            fullscreenButton = basicControls.findViewById(R.id.playercontroller_fullscreen);
            ratioButton = basicControls.findViewById(R.id.playercontroller_ratio);
            pipButton = basicControls.findViewById(R.id.playercontroller_pip);
            settingsButton = basicControls.findViewById(R.id.playercontroller_settings);
            volumeButton = basicControls.findViewById(R.id.playercontroller_volume);
            AdHelper.setClickEffect((ImageButton) basicControls.findViewById(R.id.exo_settings), 0, 0);
            showControlsButton = findViewById(R.id.show_controls);
            subtitleButton = findViewById(R.id.exo_subtitle);

            try {
                AdHelper.setClickEffect((ImageButton) playerView.findViewById(R.id.exo_play_pause), 0, 0);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // animate
            utils.animateLayout(playerParent);

            try {

                if (savedInstanceState != null) {
                    Bundle playerState = savedInstanceState.getBundle(KEY_PLAYER_STATE);
                    // A saved state without a player bundle falls back to the context-free default
                    // track selection.
                    trackSelectionParameters = playerState == null ? TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT : TrackSelectionParameters.fromBundle(playerState);
                    playWhenReady = savedInstanceState.getBoolean(KEY_PLAY_WHEN_READY);
                    mediaItemIndex = savedInstanceState.getInt(KEY_MEDIA_ITEM_INDEX);
                    playbackPosition = savedInstanceState.getLong(KEY_PLAYBACK_POSITION);
                } else {
                    trackSelectionParameters = new TrackSelectionParameters.Builder(this).build();
                    playWhenReady = true;
                    // unset index and time
                    mediaItemIndex = C.INDEX_UNSET;
                    playbackPosition = C.TIME_UNSET;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            this.setupControls();

            applyFullscreenFlags();
            HandlerTask task = new HandlerTask();
            task.attach(mainHandler, new PlayerStartCallback(this));
            mainHandler.post(task);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        releasePlayer();
        playWhenReady = true;
        mediaItemIndex = C.INDEX_UNSET;
        playbackPosition = C.TIME_UNSET;
        setIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumePosition = player != null ? (int) player.getCurrentPosition() : 0;
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            if (!keepPlayingOnPause) {
                if (playerView != null) {
                    if (playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                        ((GLSurfaceView) playerView.getVideoSurfaceView()).onPause();
                    }

                }
                releasePlayer();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        applyFullscreenFlags();
        ResumeTracker.track(this);
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            this.handleIntent();
            if (playerView != null) {
                if (playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                    ((GLSurfaceView) playerView.getVideoSurfaceView()).onResume();
                }

            }
        }
        if (playerView != null) playerView.showController();
        // perform layout

        mainHandler.postDelayed(new LayoutAdjuster(playerParent, topBar, progressParent, styledControls), 100L);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (player != null)
            trackSelectionParameters = player.getTrackSelectionParameters();
        savePlayerState();
        outState.putBundle(KEY_PLAYER_STATE, trackSelectionParameters.toBundle());
        outState.putBoolean(KEY_PLAY_WHEN_READY, playWhenReady);
        outState.putInt(KEY_MEDIA_ITEM_INDEX, mediaItemIndex);
        outState.putLong(KEY_PLAYBACK_POSITION, playbackPosition);
    }

    @Override
    public final void onStart() {
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            this.handleIntent();
            if (playerView != null) {
                if (playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
                    ((GLSurfaceView) playerView.getVideoSurfaceView()).onResume();
                }

            }
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null && !keepPlayingOnPause) {
            resumePosition = (int) player.getCurrentPosition();
            releasePlayer();
        }
    }

    /**
     * Copies play-when-ready, item index and content position from a live player, clamping
     * negative positions to 0 (for example, -1 becomes 0); nothing changes when no player exists.
     */
    public final void savePlayerState() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            mediaItemIndex = player.getCurrentMediaItemIndex();
            playbackPosition = Math.max(0L, player.getContentPosition());
        }
    }

    @Override
    public final void onBackPressed() {
        // Hides the ad, releases playback and finishes with the exit transition.
        adManager.hideAd();
        releasePlayer();
        finish();
    }

    /**
     * keepPlayingOnPause stops onPause and onStop from releasing the player and is reset to false
     * at each normal playback setup; handingBack is set around the showServers call used when
     * adopting a PiP player.
     */
    public boolean keepPlayingOnPause = false, handingBack = false;

    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // post processing to reactivate the player
        mainHandler.postDelayed(new LayoutAdjuster(playerParent, topBar, progressParent, styledControls), 100L);
    }

    /**
     * Logs a fixed marker line and then starts the activity from the given context; a null intent
     * returns without starting anything.
     */
    public static void startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }

    /**
     * Reacts to player events: it recovers from live-window errors, steps through decoding modes
     * and servers on other errors, reports unsupported tracks, and keeps the progress bar and
     * settings button in step with the playback state.
     */
    public final class PlayerEventListener implements Player.Listener {

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        /**
         * When playback falls behind the live window, the player jumps to the default live
         * position and prepares again. Other errors first retry the same server in advancedMode,
         * and a second failure resets that mode and selects the next server, wrapping around: with
         * three buttons, index 2 becomes 3, which is past the last index 2, so 0 is chosen. With
         * no servers, the progress bar is hidden and no further retry happens.
         */
        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            // 1002: playback fell behind the live window
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                player.seekToDefaultPosition();
                player.prepare();
            } else {
                if (!advancedMode) {
                    advancedMode = true;
                    decodeTypeText.setText(R.string.decode_text_adv_moins);//show advanced mode
                    showServers(serverIndex);
                } else {
                    if (serverList != null && serverButtons != null && serverList.size() > 0 && serverButtons.length > 0) {
                        serverIndex += 1;
                        // next server index
                        decodeTypeText.setText(R.string.decode_text_smd);
                        advancedMode = false;
                        serverIndex = serverIndex <= (serverButtons.length - 1) ? serverIndex : 0;
                        selectServer(serverButtons[serverIndex]);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        updateSettingsButton();
                    }
                }
            }
        }

        @Override
        public void onTracksChanged(@NonNull Tracks tracks) {
            // When video or audio is present but no track of that type is supported, a message is
            // shown for that type. The same Tracks instance arriving again is skipped, so the
            // messages are not repeated.
            updateSettingsButton();
            // stop double showing same error
            if (tracks == lastTracks) return;
            // 2: video track type
            if (tracks.containsType(C.TRACK_TYPE_VIDEO) && !tracks.isTypeSupported(C.TRACK_TYPE_VIDEO, true)) {// Video not supported
                utils.showMessage(getString(R.string.error_unsupported_video));
            }
            // 1: audio track type
            if (tracks.containsType(C.TRACK_TYPE_AUDIO) && !tracks.isTypeSupported(C.TRACK_TYPE_AUDIO, true)) {// Audio not supported
                utils.showMessage(getString(R.string.error_unsupported_audio));
            }
            lastTracks = tracks;
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // State is saved on each transition, and the progress bar is visible only while the
            // player is buffering.
            updateSettingsButton();
            savePlayerState();
            // 2: buffering state
            if (Player.STATE_BUFFERING == playbackState) progressBar.setVisibility(View.VISIBLE);
            else progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {

        }

        @Override
        public void onRenderedFirstFrame() {

        }

        @Override
        public void onCues(List cues) {

        }

        @Override
        public void onVideoSizeChanged(@NonNull VideoSize videoSize) {

        }

        @Override
        public void onCues(CueGroup cueGroup) {

        }

        @Override
        public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

        }

        @Override
        public void onAudioSessionIdChanged(int audioSessionId) {

        }

        @Override
        public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {

        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

        }

        @Override
        public void onPlayerErrorChanged(PlaybackException error) {

        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

        }

        @Override
        public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

        }

        @Override
        public void onVolumeChanged(float volume) {

        }

        @Override
        public void onMetadata(Metadata metadata) {

        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {

        }

        @Override
        public void onAvailableCommandsChanged(Player.Commands availableCommands) {

        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {

        }

        @Override
        public void onTrackSelectionParametersChanged(TrackSelectionParameters newParameters) {

        }
    }

    /**
     * Client for web mode: it blocks navigation unless the page is embedded, answers filtered
     * requests with AdBlocker's empty response, and mirrors page loading in the progress bar.
     */
    public final class PlayerWebViewClient extends WebViewClient {

        /**
         * Remembers the AdBlocker verdict for each URL so repeated requests skip the lookup; a
         * concurrent map fits because WebView calls shouldInterceptRequest on background threads.
         */
        public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the WebView's own navigation, so pages outside embedded mode
            // cannot navigate away; embedded pages follow links normally.
            return !isEmbedded;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, @NonNull WebResourceRequest request) {
            String url = request.getUrl().toString();

            boolean isBlocked = cache.containsKey(url) ? (boolean) (cache.get(url)) : AdBlocker.isBlocked(url);

            if (!cache.containsKey(url)) cache.put(url, isBlocked);

            // URLs containing any of three decoded substrings also get the empty response,
            // whatever the cached verdict; other requests go to the default handling.
            return (isBlocked || url.contains(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) || url.contains(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) || url.contains(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) ? AdBlocker.emptyResponse() : super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // show loader
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // hide loader
            progressBar.setVisibility(View.GONE);
        }
    }
}
