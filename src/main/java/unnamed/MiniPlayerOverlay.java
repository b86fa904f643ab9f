/*
 * Shows the shared ExoPlayer from PipSession in a floating window added through WindowManager. The
 * window is 45% of the landscape screen size and sits at an offset saved in SharedPreferences.
 * showOverlay inflates the layout, calls attachPlayer to bind views and player and schedule the
 * control-hiding task, then adds the window and installs listeners. ButtonClickListener handles
 * fullscreen, close and play/pause, and DragTouchListener toggles the controls and moves the
 * window. PipSession keeps the window manager and view, so either button can remove the window.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.safedk.android.utils.Logger;
import com.torribex.player.Activities.ePlayer;
import com.torribex.player.R;

public final class MiniPlayerOverlay {
    public AppCompatActivity activity;
    public ImageView closeButton;
    public DeferredAction hideControlsTask;
    public ImageView fullscreenButton;
    /**
     * Bound to the main looper, so the delayed hide task runs on the UI thread.
     */
    public final Handler handler;
    public WindowManager.LayoutParams layoutParams;
    public RelativeLayout parentLayout;
    public PlayerView playerView;
    public ImageView playPauseButton;
    public ExoPlayer player;
    public SharedPreferences prefs;
    public View rootView;
    public WindowManager windowManager;
    /**
     * Starts true and is flipped by each touch-down in DragTouchListener.
     */
    public boolean controlsVisible;

    public MiniPlayerOverlay(AppCompatActivity activity) {
        this.activity = activity;
        this.controlsVisible = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.hideControlsTask = null;
    }

    /**
     * Returns 0 when the stored string is empty or absent, or when reading or parsing throws; a
     * stored "abc" also yields 0.
     */
    public final int loadSavedX() {
        try {
            // The key is read twice: once to test for an empty value and once to parse it.
            if (!prefs.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "").equals("")) {
                return Integer.parseInt(prefs.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same lookup and fallback as loadSavedX, used for the vertical offset.
     */
    public final int loadSavedY() {
        try {
            if (!prefs.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), "").equals("")) {
                return Integer.parseInt(prefs.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Finds views inside rootView, so it must run after inflation. A missing view or null player
     * jumps to the catch and leaves the later fields unset.
     */
    public final void attachPlayer() {
        try {
            parentLayout = rootView.findViewById(R.id.mini_payer_parent);
            playerView = rootView.findViewById(R.id.mini_player_view);
            fullscreenButton = rootView.findViewById(R.id.exite_fullscreen);
            closeButton = rootView.findViewById(R.id.close_mini_player);
            playPauseButton = rootView.findViewById(R.id.mini_play_pause);
            player = PipSession.getInstance().player;
            playerView.setKeepScreenOn(true);
            playerView.setPlayer(player);
            // Only the pause icon is set here; when the player is paused, the icon from the layout
            // stays.
            if (player.isPlaying()) {
                playPauseButton.setImageResource(R.drawable.ic_pause);
            }


            // The hide task is created once and reused, so the removeCallbacks calls here and in
            // DragTouchListener can cancel it.
            if (hideControlsTask == null) {
                hideControlsTask = new DeferredAction(this, 6);
            }
            try {
                // Removing first keeps a single pending hide, so each call restarts the 2000 ms
                // countdown instead of stacking.
                handler.removeCallbacks(hideControlsTask);
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.postDelayed(hideControlsTask, 2000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showOverlay() {
        try {
            DisplayMetrics metrics = activity.getApplicationContext().getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            // The larger side is taken as width: a 1080x2340 portrait screen gives width 2340 and
            // height 1080, so the window is 1053x486.
            if (width < height) {
                int temp = width;
                width = height;
                height = temp;
            }
            windowManager = (WindowManager) activity.getSystemService(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            LayoutInflater inflater = (LayoutInflater) activity.getBaseContext()
                    .getSystemService(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
            rootView = inflater.inflate(R.layout.mini_player, null);
            // Must run before the listeners below, which use the buttons it assigns; it does not
            // read prefs, which are set only afterwards.
            attachPlayer();
            prefs = activity.getSharedPreferences(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
            int windowType;
            // Android O and later require TYPE_APPLICATION_OVERLAY for windows drawn over other
            // apps; older versions use TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                windowType = WindowManager.LayoutParams.TYPE_PHONE;
            }
            layoutParams = new WindowManager.LayoutParams(
                    (int) (width * 0.45f),
                    (int) (height * 0.45f),
                    windowType,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
            // Stored in the session so the buttons can remove the window through the session
            // rather than through this object.
            PipSession.getInstance().container = windowManager;
            PipSession.getInstance().overlayView = rootView;
            // With CENTER gravity, x and y are offsets from the screen centre, so a saved 0,0 puts
            // the window in the middle.
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.x = loadSavedX();
            layoutParams.y = loadSavedY();
            windowManager.addView(rootView, layoutParams);
            fullscreenButton.setOnClickListener(new ButtonClickListener());
            playPauseButton.setOnClickListener(new ButtonClickListener());
            closeButton.setOnClickListener(new ButtonClickListener());
            // Each DragTouchListener copies layoutParams when built, so both must be created after
            // layoutParams is assigned above.
            rootView.setOnTouchListener(new DragTouchListener());
            parentLayout.setOnTouchListener(new DragTouchListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden buttons take no layout space.
     */
    public final void setControlsVisible(boolean visible) {
        playPauseButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        fullscreenButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * Identifies the clicked view by reference against the button fields assigned in attachPlayer.
     */
    public final class ButtonClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {
            if (view == fullscreenButton) {
                try {
                    // Hides the window and hands the current player to the session, then launches
                    // the player activity with the session's video URL and a boolean extra.
                    rootView.setVisibility(View.GONE);
                    PipSession.getInstance().player = player;
                    Intent intent = new Intent(MiniPlayerOverlay.this.activity, ePlayer.class);
                    intent.setData(Uri.parse(PipSession.getInstance().videoUrl));
                    intent.putExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), true);
                    startActivity(MiniPlayerOverlay.this.activity, intent);
                    // The window is removed only when both session references are set; they are
                    // then cleared so a second removal is not attempted.
                    if (PipSession.getInstance().container != null && PipSession.getInstance().overlayView != null) {
                        PipSession.getInstance().container.removeView(PipSession.getInstance().overlayView);
                        PipSession.getInstance().container = null;
                        PipSession.getInstance().overlayView = null;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (view == closeButton) {
                try {
                    // Releases the player, removes the window, then resets every session field,
                    // including the server list and index.
                    if (player != null) {
                        player.release();
                    }
                    PipSession.getInstance().player = player;
                    rootView.setVisibility(View.GONE);
                    if (PipSession.getInstance().container != null && PipSession.getInstance().overlayView != null) {
                        PipSession.getInstance().container.removeView(PipSession.getInstance().overlayView);
                        PipSession.getInstance().container = null;
                        PipSession.getInstance().overlayView = null;
                    }
                    PipSession session = PipSession.getInstance();
                    session.player = null;
                    session.serverList.clear();
                    session.serverIndex = 0;
                    session.trackSelectionParameters = null;
                    session.playbackHelper = null;
                    session.overlayView = null;
                    session.container = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (view == playPauseButton) {
                if (player != null) {
                    // Uses the current playing state to flip playWhenReady and shows the icon for
                    // the next action.
                    if (player.isPlaying()) {
                        player.setPlayWhenReady(false);
                        player.isPlaying();
                        playPauseButton.setImageResource(R.drawable.ic_play);
                    } else {
                        player.setPlayWhenReady(true);
                        player.isPlaying();
                        playPauseButton.setImageResource(R.drawable.ic_pause);
                    }
                }
            }
        }
        /**
         * Logs the call, then starts the activity; a null intent is ignored.
         */
        public static void startActivity(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }

            context.startActivity(intent);
        }
    }

    public final class DragTouchListener implements View.OnTouchListener {
        /**
         * Copies the outer layoutParams reference at construction, so a listener built before
         * showOverlay assigns it would hold null.
         */
        public final WindowManager.LayoutParams layoutParams = MiniPlayerOverlay.this.layoutParams;
        public double initialLayoutX;
        public double initialLayoutY;
        public double initialTouchX;
        public double initialTouchY;

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            // Any touch hides the PlayerView's own controller, leaving only this overlay's
            // buttons.
            playerView.hideController();

            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {

                // Records the window offset and raw touch point that MOVE measures from.
                initialLayoutX = layoutParams.x;
                initialLayoutY = layoutParams.y;
                initialTouchX = event.getRawX();
                initialTouchY = event.getRawY();

                // Each touch-down toggles the buttons; only showing them restarts the 2000 ms
                // auto-hide.
                if (controlsVisible) {
                    setControlsVisible(false);
                    controlsVisible = false;
                } else {
                    setControlsVisible(true);
                    controlsVisible = true;

                    try {
                        if (hideControlsTask != null) {
                            handler.removeCallbacks(hideControlsTask);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (hideControlsTask != null) {
                        handler.postDelayed(hideControlsTask, 2000);
                    }
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                // New offset is the start offset plus finger travel: starting at x 100 and moving
                // from raw 500 to 560 gives x 160.
                layoutParams.x = (int) (initialLayoutX + event.getRawX() - initialTouchX);
                layoutParams.y = (int) (initialLayoutY + event.getRawY() - initialTouchY);
                // Saved as strings, which loadSavedX and loadSavedY parse back. Both values are
                // written on every move.
                prefs.edit().putString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), new StringBuilder("").append(layoutParams.x).toString()).apply();
                prefs.edit().putString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), new StringBuilder("").append(layoutParams.y).toString()).apply();
                windowManager.updateViewLayout(rootView, layoutParams);
            }

            // Returning false leaves the event unconsumed, so the view's own touch handling also
            // runs.
            return false;
        }
    }
}
