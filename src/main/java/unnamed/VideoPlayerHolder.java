/*
 * Builds one player tile in a two-by-two grid and plays the chosen server's stream either in
 * ExoPlayer or in a WebView. attachTo inflates the tile, parses the server list for one mirror
 * from JSON, sorts it and calls populateServers. populateServers either plays a sole server
 * directly or builds one button per server and selects one. selectServer and populateServers fill
 * currentServer, currentUrl and sourceUrls, which startPlayback reads to choose web or native
 * playback. PlayerListener handles failover, and the saved media index and position carry over
 * when the player is released and rebuilt, so the new player resumes.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.gson.Gson;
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

public final class VideoPlayerHolder {

    public PlayerView playerView;

    public final AppCompatActivity activity;

    public final AdHelper viewHelper;

    /**
     * Set by startPlayback in the web branch. PlayerWebViewClient lets the page navigate only
     * while this is true.
     */
    public boolean webPlayback = false;

    public WebView webView;

    public ExoPlayer player;

    public PlaybackHelper playbackHelper;

    public ProgressBar progressBar;

    public ImageButton rewindButton, forwardButton, playButton, pauseButton, settingsButton, ratioButton, songButton, showControlsButton;

    public LinearLayout topBar, controlBar, serverContainer;

    /**
     * Holds one button per server, each tagged with its index in servers. Only populateServers
     * replaces it, and only when there is more than one server.
     */
    public TextView[] serverButtons = new TextView[0];

    public List<HashMap<String, Object>> serverItems;
    public ArrayList<HashMap<String, Object>> servers;
    public HashMap<String, Object> currentServer;
    /**
     * Index into both servers and serverButtons for the server now playing.
     */
    public int currentIndex;
    public String[] sourceUrls = new String[0];
    public String userAgent = "";
    public String currentUrl = "";

    /**
     * When above -1, selectServer highlights and plays the button whose tag equals this value
     * instead of the clicked one, then resets it to -1.
     */
    public int pendingIndex;

    public TrackSelectionParameters trackParameters;

    public Tracks lastTracks;

    /**
     * Written by savePosition. The value -1 means the next player build skips the seek.
     */
    public int savedWindowIndex;

    public long savedPosition;

    /**
     * Marks that the current server has failed once. It also makes startPlayback give the media
     * item an explicit MIME type.
     */
    public boolean retryPending;

    public boolean initialized = false;

    /**
     * Built by RemoteConfig from sourceUrls. It selects web or native playback, and it is sent as
     * extra headers on WebView loads and as default request properties on ExoPlayer HTTP requests.
     */
    public HashMap requestHeaders;


    public VideoPlayerHolder(AppCompatActivity activity) {
        new Handler(Looper.getMainLooper());
        // -1 means no pending button override.
        this.pendingIndex = -1;
        this.savedWindowIndex = 0;
        this.savedPosition = 0;
        this.retryPending = false;
        this.currentIndex = 0;
        this.requestHeaders = new HashMap();
        this.currentServer = new HashMap();
        this.servers = new ArrayList<>();
        this.activity = activity;
        this.viewHelper = new AdHelper(activity);
    }

    /**
     * Releases any running player and resets every server button to the unselected style. Then it
     * highlights the chosen button and takes its Integer tag as the server index. A null button
     * returns before anything is played.
     */
    public final void selectServer(TextView btn) {
        progressBar.setVisibility(View.VISIBLE);
        releasePlayer();
        if (serverButtons != null && serverButtons.length > 0) {
            for (TextView button : serverButtons) {
                if (button != null) {
                    AdHelper.setRoundedBackground(button, 360, 3, Color.WHITE, 0xd5aaaaaa);
                }
            }
        }
        if (btn == null) {
            return;
        }
        TextView currentButton = btn;
        if (pendingIndex > -1) {
            for (View candidate : serverButtons) {
                if (candidate != null && candidate.getTag() != null && ((Integer) candidate.getTag()) == pendingIndex) {
                    currentButton = (TextView) candidate;
                }
            }
            pendingIndex = -1;
        }
        final TextView currentBtn = currentButton;
        // When pendingIndex matched a button, that button is highlighted and played here instead
        // of btn.
        AdHelper.setRoundedBackground(currentBtn, 360, 3, 0xffc29c31, 0xffc29c31);

        currentBtn.requestFocus();
        // The tag must be an Integer. populateServers sets it to the button's position.
        currentIndex = (Integer) currentBtn.getTag();
        userAgent = "";
        try {
            currentServer = servers.get(currentIndex);
            // currentUrl and sourceUrls come from decoded keys of the server map, and sourceUrls
            // is split on a decoded separator. Any failure, such as an index out of range, is
            // printed, and playback still starts with whatever fields were already set.
            this.currentUrl = AdHelper.nonNull(servers.get(this.currentIndex).get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString();
            sourceUrls = AdHelper.nonNull(servers.get(this.currentIndex).get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString().split(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        startPlayback();
    }

    public final VideoPlayerHolder attachTo(@NonNull GridLayout rootLayout, List<HashMap<String, Object>> mirrorsList, int pos) {
        // The system service name is decoded at runtime.
        LayoutInflater inflater = (LayoutInflater)this.activity.getSystemService(MediaUtil.xorDecode(new byte[]{},new byte[]{}));
        View playerLayout = inflater.inflate(R.layout.simple_player_view, null);
        this.playerView = playerLayout.findViewById(R.id.player_view_1);
        this.webView = playerLayout.findViewById(R.id.web_player_1);
        this.progressBar = playerLayout.findViewById(R.id.progress_bar_1);
        this.showControlsButton = playerLayout.findViewById(R.id.show_controls_1);
        this.topBar = playerLayout.findViewById(R.id.playerview_top_bar);
        this.serverItems = mirrorsList;
        this.serverContainer = this.topBar.findViewById(R.id.player_servers);
        this.controlBar = this.playerView.findViewById(R.id.exo_bottom_bar);
        this.ratioButton = this.controlBar.findViewById(R.id.exo_ratio);
        this.songButton = this.controlBar.findViewById(R.id.exo_song);
        this.settingsButton = this.controlBar.findViewById(R.id.exo_settings);
        this.playButton = this.controlBar.findViewById(R.id.exo_play);
        this.pauseButton = this.controlBar.findViewById(R.id.exo_pause);
        this.forwardButton = this.controlBar.findViewById(R.id.exo_ffwd);
        this.rewindButton = this.controlBar.findViewById(R.id.exo_rew);
        // All four buttons get a white tint and a ControlButtonClickListener. showControlsButton's
        // listener is replaced at 239, because a view keeps only the last click listener.
        ImageButton[] buttons = new ImageButton[]{this.settingsButton, this.ratioButton, this.songButton, this.showControlsButton};
        for (ImageButton button : buttons) {
            button.setColorFilter(Color.WHITE);
            AdHelper.setClickEffect(button, 0, 0);
            button.setOnClickListener(new ControlButtonClickListener(this, 2));
        }
        AdHelper.setClickEffect(this.playButton, 0, 0);
        AdHelper.setClickEffect(this.pauseButton, 0, 0);
        AdHelper.setClickEffect(this.rewindButton, 0, 0);
        AdHelper.setClickEffect(this.forwardButton, 0, 0);
        this.playerView.setControllerVisibilityListener(new ControllerVisibilityListener(this));
        this.showControlsButton.setOnClickListener(new ShowControlsClickListener(this));
        this.trackParameters = new TrackSelectionParameters.Builder(activity).build();
        // Resetting these means the first player built does not seek.
        this.savedWindowIndex = -1;
        this.savedPosition = C.TIME_UNSET;
        try {
            Gson gson = new Gson();
            this.servers = gson.fromJson(this.serverItems.get(pos).get(MediaUtil.xorDecode(new byte[]{},new byte[]{})).toString(), new HashMapListType().getType());

        } catch (Exception e) {
            this.servers = new ArrayList<>();
        }
        if (this.servers == null) {
            this.servers = new ArrayList<>();
        }
        try {
            if (this.servers.size() > 0) {
                // Sorted in place by a decoded key before the buttons are built, so button order
                // and tags follow the sorted order.
                AdHelper.sortByKey(this.servers, MediaUtil.xorDecode(new byte[]{},new byte[]{}), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // currentIndex is still its constructor value of 0 unless it was changed earlier.
        populateServers(this.currentIndex);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Half the screen minus four margins. For example, a width of 1080 px with an 8 px margin
        // gives 540 - 32 = 508 px.
        int width = this.activity.getResources().getDisplayMetrics().widthPixels / 2 - (this.activity.getResources().getDimensionPixelSize(R.dimen.player_margin) * 4);
        int height = this.activity.getResources().getDisplayMetrics().heightPixels / 2 - (this.activity.getResources().getDimensionPixelSize(R.dimen.player_margin) * 4);
        int navBar = 0;
        Resources res = this.activity.getResources();
        int resId = 0;
        try {
            // Looks up a dimension resource by decoded name, type and package. A resId of 0 means
            // it was not found, and navBar stays 0.
            resId = res.getIdentifier(MediaUtil.xorDecode(new byte[]{},new byte[]{}), MediaUtil.xorDecode(new byte[]{},new byte[]{}), MediaUtil.xorDecode(new byte[]{},new byte[]{}));
            if (resId > 0) {
                navBar = res.getDimensionPixelSize(resId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In sensor-landscape orientation the tile widens by half that dimension. For example, 48
        // px adds 24 px.
        if (this.activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
            width += navBar / 2;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.weight = 1.0f;
        playerLayout.setLayoutParams(params);
        rootLayout.setRowCount(2);
        rootLayout.setColumnCount(2);
        rootLayout.addView(playerLayout);
        return this;
    }


    // Replaces the process-wide default HTTPS socket factory with one that validates against the platform trust store.
    public final void installSocketFactory() {
        try {
            // Trust decisions go through TrustAllCertificates, which forwards them to the
            // platform's default trust manager.
            TrustManager[] trustManagers = new TrustManager[]{new TrustAllCertificates()};
            // The protocol name is decoded at runtime. Any failure is printed and leaves the
            // previous default factory in place.
            SSLContext sslContext = SSLContext.getInstance(MediaUtil.xorDecode(new byte[]{},new byte[]{}));
            sslContext.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Captures the track selection parameters and the position before releasing, so that the next
     * startPlayback can restore them. It does nothing when there is no player.
     */
    public final void releasePlayer() {
        if (this.player != null) {
            this.trackParameters = this.player.getTrackSelectionParameters();
            savePosition();
            this.player.stop();
            this.player.release();
            this.player = null;
            // Detaches the view so it no longer refers to the released player.
            this.playerView.setPlayer(null);

        }
    }

    /**
     * Handles three cases. With no servers it plays whatever URL is already set. With one server
     * it plays that server without buttons. With more it builds a button per server and selects
     * the one at index.
     */
    public final void populateServers(int index) {
        progressBar.setVisibility(View.VISIBLE);
        serverContainer.removeAllViews();
        if (this.servers == null) {
            this.servers = new ArrayList<>();
        }
        if (this.servers.size() < 1) {
            // With no servers, startPlayback uses the existing currentUrl and sourceUrls, and an
            // empty header lookup in currentServer.
            this.currentServer = new HashMap<>();
            startPlayback();
        } else {
            if (this.servers.size() == 1) {
                this.currentServer = this.servers.get(0);
                HashMap<String, Object> data = this.servers.get(0);

                // A missing key leaves the URL empty and the source list with zero entries.
                // serverButtons is not rebuilt here, so it keeps its previous array.
                String urlsParam = "";
                if (data.containsKey(MediaUtil.xorDecode(new byte[]{},new byte[]{}))) {
                    urlsParam = Objects.requireNonNull(data.get(MediaUtil.xorDecode(new byte[]{},new byte[]{}))).toString();
                }
                this.currentUrl = urlsParam;
                String[] urls = new String[0];
                if (data.containsKey(MediaUtil.xorDecode(new byte[]{},new byte[]{}))) {
                    urls = Objects.requireNonNull(data.get(MediaUtil.xorDecode(new byte[]{},new byte[]{}))).toString().split(MediaUtil.xorDecode(new byte[]{},new byte[]{}));
                }
                this.sourceUrls = urls;
                this.currentIndex = 0;

                startPlayback();
            } else {
                int buttonIndex = 0;
                // The array is sized to the list. Each button's tag is its position, which
                // selectServer later reads back.
                serverButtons = new TextView[this.servers.size()];
                this.currentIndex = index;
                for (HashMap<String, Object> data : this.servers) {
                    View serverView = this.activity.getLayoutInflater().inflate(R.layout.player_servers, null);
                    TextView btn = serverView.findViewById(R.id.server_btn);
                    btn.setText(AdHelper.nonNull(data.get(MediaUtil.xorDecode(new byte[]{},new byte[]{}))).toString());
                    AdHelper.applyServerStyle(btn, serverView);
                    btn.setTextColor(Color.BLACK);
                    btn.setTag(buttonIndex);
                    this.serverButtons[buttonIndex] = btn;
                    btn.setOnClickListener(new ServerClickListener(this, btn));
                    serverContainer.addView(serverView);
                    buttonIndex++;
                }
                final TextView[] targets = serverButtons;
                // Falls back to the first server when the requested index is out of range
                int pos = (this.currentIndex < targets.length && this.currentIndex > -1) ? this.currentIndex : 0;
                if (!(this.currentIndex < targets.length && this.currentIndex > -1)) {
                    this.currentIndex = 0;
                }
                selectServer(targets[pos]);
            }
        }
    }


    /**
     * Chooses between WebView and ExoPlayer playback from the parsed request headers, then starts
     * loading currentUrl.
     */
    public final void startPlayback() {
        this.requestHeaders = RemoteConfig.getInstance().parseHeaders(sourceUrls);
        String ua = "";

        // The user agent comes from a decoded key of currentServer. If it is empty, RemoteConfig's
        // default is used.
        if (currentServer.containsKey(MediaUtil.xorDecode(new byte[]{},new byte[]{})))
            ua = AdHelper.nonNull(currentServer.get(MediaUtil.xorDecode(new byte[]{},new byte[]{}))).toString();
        this.userAgent = ua;
        this.userAgent = this.userAgent.equals("") ? RemoteConfig.getInstance().defaultUserAgent : this.userAgent;
        // The web branch is taken only when the headers hold a decoded key whose value equals a
        // decoded string, ignoring case.
        if (requestHeaders != null && requestHeaders.containsKey(MediaUtil.xorDecode(new byte[]{},new byte[]{})) && AdHelper.nonNull(requestHeaders.get(MediaUtil.xorDecode(new byte[]{},new byte[]{}))).toString().equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{},new byte[]{}))) {
            boolean isWebPlayback = false;
            // A second header value decides webPlayback, which controls whether the page may
            // navigate away.
            if (requestHeaders.containsKey(MediaUtil.xorDecode(new byte[]{},new byte[]{}))) {
                isWebPlayback = Objects.requireNonNull((String) requestHeaders.get(MediaUtil.xorDecode(new byte[]{},new byte[]{}))).equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{},new byte[]{}));
            }
            webPlayback = isWebPlayback;
            playerView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            if (this.userAgent != null && !this.userAgent.equals("")) {
                webView.getSettings().setUserAgentString(this.userAgent);
            }
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
            webView.getSettings().setSupportMultipleWindows(false);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new PlayerWebViewClient());
            webView.setWebChromeClient(new WebChromeClientImpl(this.activity));
            // The request headers are sent as extra HTTP headers on the initial load.
            webView.loadUrl(this.currentUrl, this.requestHeaders);
            webView.setOnTouchListener(new WebTouchListener(this));
        } else {
            playerView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);

            releasePlayer();
            try {
                this.releasePlayer();
                // Installs the process-wide HTTPS socket factory before every native player build.
                this.installSocketFactory();
                this.playbackHelper = new PlaybackHelper(this.activity);
                if (this.userAgent.equals(""))
                    this.userAgent = RemoteConfig.getInstance().defaultUserAgent;
                // Falls back to a decoded literal if the default user agent is also empty.
                String agent = this.userAgent.equals("") ? MediaUtil.xorDecode(new byte[]{},new byte[]{}) : this.userAgent;

                DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
                httpDataSourceFactory.setUserAgent(agent);
                httpDataSourceFactory.setAllowCrossProtocolRedirects(true);
                // The same header map is attached to every HTTP request the data source makes.
                httpDataSourceFactory.setDefaultRequestProperties(requestHeaders);

                new ArrayList<>(1);
                new HashMap<>();
                // DefaultDataSource serves non-HTTP URIs itself and passes HTTP ones to the
                // factory above.
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this.activity, httpDataSourceFactory);
                DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory, new DefaultExtractorsFactory());
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this.activity);

                // checkState throws IllegalStateException if a player already exists. The catch
                // below reports it.
                Assertions.checkState(this.player == null);
                playerBuilder.setMediaSourceFactory(mediaSourceFactory);
                RenderersFactory renderersFactory = AdHelper.createRenderersFactory(activity);

                Assertions.checkState(this.player == null);
                playerBuilder.setRenderersFactory(renderersFactory);
                playerBuilder.setWakeMode(C.WAKE_MODE_NETWORK);
                playerBuilder.setAudioAttributes(AudioAttributes.DEFAULT, true);

                Assertions.checkState(this.player == null);
                // The fast-forward button jumps 15 seconds.
                playerBuilder.setSeekForwardIncrementMs(15000L);

                TrackSelector trackSelector = new DefaultTrackSelector(activity);

                Assertions.checkState(this.player == null);
                playerBuilder.setTrackSelector(trackSelector);

                Assertions.checkState(this.player == null);
                this.player = playerBuilder.build();

                MediaItem mediaItem = MediaItem.fromUri(this.currentUrl);
                // Only a retry gives an explicit MIME type, taken from UriUtils, instead of
                // letting ExoPlayer infer it.
                if (this.retryPending) {
                    MediaItem.Builder itemBuilder = mediaItem.buildUpon();
                    itemBuilder.setMimeType(UriUtils.getMimeType(this.currentUrl));
                    mediaItem = itemBuilder.build();
                }

                this.player.setMediaItem(mediaItem);
                this.player.setHandleAudioBecomingNoisy(false);
                // Restores the parameters that releasePlayer captured from the previous player.
                this.player.setTrackSelectionParameters(this.trackParameters);
                this.player.addListener(new PlayerListener());

                this.player.addAnalyticsListener(new EventLogger());
                this.playerView.setPlayer(this.player);
                this.playerView.setKeepScreenOn(true);
                this.player.setPlayWhenReady(true);
                // Resumes at the position saved before the last release. After attachTo the index
                // is -1, so playback starts at the default position.
                if (savedWindowIndex != -1) {
                    this.player.seekTo(savedWindowIndex, savedPosition);
                }
                // Records the position just sought to, so a release before prepare keeps it.
                savePosition();
                updateControls();

                // Prepare runs after the listener is attached, so early state and error events
                // reach PlayerListener.
                this.player.prepare();
            } catch (Exception e) {
                // Any failure while building the player is reported through viewHelper by message
                // only.
                this.viewHelper.reportError(e.getMessage());
            }
        }
    }

    /**
     * Enables the settings button only when a player and playbackHelper exist and
     * PlayerStatus.isPlayable(player, false) holds, and tints it gray otherwise.
     */
    public final void updateControls() {

        this.settingsButton.setEnabled(this.player != null && playbackHelper != null && PlayerStatus.isPlayable(this.player, false));
        if (this.settingsButton.isEnabled()) {
            this.settingsButton.clearColorFilter();
        } else {
            this.settingsButton.setColorFilter(Color.GRAY);
        }
    }

    public final void savePosition() {
        ExoPlayer player = this.player;
        if (player != null) {
            savedWindowIndex = player.getCurrentMediaItemIndex();
            // Negative positions are clamped to 0, so the later seekTo receives a valid value.
            savedPosition = Math.max(0L, this.player.getCurrentPosition());
        }
    }

    /**
     * Acts on playback state changes, errors and track changes only. Every other callback is left
     * empty.
     */
    public final class PlayerListener implements Player.Listener {

        @Override
        public final void onPlaybackStateChanged(int playbackState) {
            updateControls();
            savePosition();
            // The spinner shows only while buffering. Any other state, including idle and ended,
            // hides it.
            if (Player.STATE_BUFFERING == playbackState) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onPlayerError(@NonNull PlaybackException error) {
            // Falling behind a live window jumps back to the live default position and re-prepares
            // the same player, without failover.
            if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                player.seekToDefaultPosition();
                player.prepare();
            } else {
                // First failure retries the same server; a second one moves on to the next server
                if (!retryPending) {
                    retryPending = true;
                    populateServers(currentIndex);
                } else {
                    // For example, with 3 buttons and currentIndex 2, nextIndex becomes 3, which
                    // is above 2, so it wraps to 0. Clearing retryPending gives the new server its
                    // own retry.
                    if (servers != null && serverButtons != null && servers.size() > 0 && serverButtons.length > 0) {
                        int nextIndex = currentIndex + 1;
                        currentIndex = nextIndex;
                        retryPending = false;
                        if (nextIndex > serverButtons.length - 1) {
                            nextIndex = 0;
                        }
                        currentIndex = nextIndex;
                        selectServer(serverButtons[nextIndex]);
                    } else {
                        // With no server buttons, as in the single-server case, it stops the
                        // spinner and tries no further.
                        progressBar.setVisibility(View.GONE);
                        updateControls();
                    }
                }
            }
        }

        @Override
        public final void onTracksChanged(@NonNull Tracks tracks) {
            updateControls();
            // The identity check skips a repeated Tracks object, so unsupported video or audio is
            // reported only once per new track set.
            if (tracks == lastTracks) return;
            if (tracks.containsType(C.TRACK_TYPE_VIDEO) && !tracks.isTypeSupported(C.TRACK_TYPE_VIDEO)) {
                viewHelper.reportError(activity.getString(R.string.error_unsupported_video));
            }
            if (tracks.containsType(C.TRACK_TYPE_AUDIO) && !tracks.isTypeSupported(C.TRACK_TYPE_AUDIO)) {
                viewHelper.reportError(activity.getString(R.string.error_unsupported_audio));
            }
            lastTracks = tracks;
        }

        @Override
        public final void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
        }

        @Override
        public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        }

        @Override
        public final void onMetadata(Metadata metadata) {

        }

        @Override
        public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackParameters) {
        }

        @Override
        public final void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public final void onVolumeChanged(float volume) {
        }

        @Override
        public final void onIsPlayingChanged(boolean isPlaying) {

        }

        @Override
        public final void onPlayerErrorChanged(PlaybackException error) {
        }

        @Override
        public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        @Override
        public final void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        @Override
        public final void onRenderedFirstFrame() {

        }

        @Override
        public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        @Override
        public final void onPlaybackSuppressionReasonChanged(int reason) {
        }

        @Override
        public final void onTimelineChanged(Timeline timeline, int reason) {
        }

        @Override
        public final void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        }

        @Override
        public final void onSurfaceSizeChanged(int width, int height) {
        }

        @Override
        public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
        }

        @Override
        public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public final void onEvents(Player player, Player.Events events) {
        }

        @Override
        public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        @Override
        public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        @Override
        public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        @Override
        public final void onMediaItemTransition(MediaItem mediaItem, int reason) {

        }

        @Override
        public final void onPositionDiscontinuity(int reason) {
        }

        @Override
        public final void onIsLoadingChanged(boolean isLoading) {
        }

        @Override
        public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        @Override
        public final void onCues(CueGroup cueGroup) {
        }

        @Override
        public final void onAudioSessionIdChanged(int audioSessionId) {
        }

        @Override
        public final void onCues(List cues) {
        }
    }

    public final class PlayerWebViewClient extends WebViewClient {
        /**
         * Maps each requested URL to the Boolean from AdBlocker.isBlocked. This way each distinct
         * URL is checked once and later requests read the cached value.
         */
        public final ConcurrentHashMap blockCache = new ConcurrentHashMap<>();

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String target = request.getUrl().toString();
            boolean isAd;
            if (!this.blockCache.containsKey(target)) {
                isAd = AdBlocker.isBlocked(target);
                this.blockCache.put(target, isAd);
            } else {
                isAd = (Boolean) this.blockCache.get(target);
            }
            // Returns AdBlocker's empty response when the URL is blocked or contains any of three
            // decoded substrings. Otherwise WebView loads it normally.
            return ((target.contains(MediaUtil.xorDecode(new byte[]{},new byte[]{})) || isAd || target.contains(MediaUtil.xorDecode(new byte[]{},new byte[]{})) || target.contains(MediaUtil.xorDecode(new byte[]{},new byte[]{}))) || isAd) ? AdBlocker.emptyResponse() : super.shouldInterceptRequest(view, request);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the navigation, so links inside the page open only when
            // webPlayback is true.
            return !webPlayback;
        }
    }

}
