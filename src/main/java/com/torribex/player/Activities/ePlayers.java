/*
 * Full-screen screen that parses a JSON list of entries from its intent and builds one
 * VideoPlayerHolder per entry inside a GridLayout. Above SDK M, players load in onStart; at M and
 * below, they load in onResume and are released in onPause. onStop releases them on every version.
 * A PeriodicRefresher reapplies full-screen mode every five seconds until onDestroy clears the
 * handler.
 */
package com.torribex.player.Activities;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.torribex.player.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.AdHelper;
import unnamed.AppConstants;
import unnamed.MediaUtil;
import unnamed.HandlerTask;
import unnamed.ParcelFieldWriter;
import unnamed.PlatformInfo;
import unnamed.PlayersLoadTask;
import unnamed.PrefsReader;
import unnamed.ResumeTracker;
import unnamed.StartupTask;
import unnamed.StatusHelper;
import unnamed.TransitionAnimator;
import unnamed.VideoPlayerHolder;
import unnamed.AppInitializer;

public class ePlayers extends AppCompatActivity {
	public static final int defaultFlag = 0;
	
	public GridLayout playerGrid;
	public ParcelFieldWriter appState;
	public AlertDialog dialog;
	public final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Holds the holders created by populateGrid; stopPlayers releases them, and the next
	 * loadPlayers empties the list.
	 */
	public final ArrayList players = new ArrayList();
	public List<HashMap<String, Object>> playerItems = new ArrayList<>();
	public AdHelper viewHelper;

	/**
	 * Re-posts itself every 5000 ms, hiding the system bars again if they were revealed. It stops
	 * only when onDestroy removes the handler's callbacks.
	 */
	public final class PeriodicRefresher implements Runnable {
		public final Handler handler;

		public PeriodicRefresher(Handler handler) {
			this.handler = handler;
		}

		@Override
		public final void run() {
			setFullscreen();
			this.handler.postDelayed(this, 5000L);
		}
	}

	/**
	 * From P on, the window may draw into a display cutout. From R on, the bars are hidden through
	 * WindowInsetsController; older versions use flags.
	 */
	public final void setFullscreen() {
		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			}
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				WindowInsetsController windowInsetsController = getWindow().getDecorView().getWindowInsetsController();
				if (windowInsetsController != null) {
					windowInsetsController.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
				}
			} else {
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
			// Runs on every version. setSystemUiVisibility replaces rather than adds flags, so on
			// older versions this value overrides the one set just above.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears the grid first, so a repeat lifecycle pass does not stack duplicate players, and an
	 * empty list leaves it empty. If a holder fails, its message is shown and the holders already
	 * added stay.
	 */
	public final void populateGrid(List<HashMap<String, Object>> list) {
		try {
			this.playerGrid.removeAllViewsInLayout();
			this.playerGrid.removeAllViews();
			for (int i = defaultFlag; i < list.size(); i++) {
				VideoPlayerHolder playerHolder = new VideoPlayerHolder(this);
				playerHolder.attachTo(this.playerGrid, list, i);
				this.players.add(playerHolder);
			}
		} catch (Exception e) {
			this.viewHelper.showMessage(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * A parse error and a null result (Gson returns null for a missing extra) both leave
	 * playerItems empty. PlayersLoadTask is posted rather than run, so it executes after the
	 * populateGrid call that follows in onStart or onResume.
	 */
	public final void loadPlayers() {
		// Drops references only; releasing is left to stopPlayers, which onStop or onPause has
		// already run.
		this.players.clear();
		try {
			this.viewHelper.applyStyle(this.playerGrid);
			try {
				this.playerItems = new Gson().fromJson(getIntent().getStringExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{})), new PlayerListTypeToken().getType());
			} catch (Exception e) {
				this.playerItems = new ArrayList();
			}
			if (this.playerItems == null) {
				this.playerItems = new ArrayList();
			}
			new StatusHelper(this).start();
			HandlerTask loadTask = new HandlerTask();
			loadTask.attach(this.handler, new PlayersLoadTask(this));
			this.handler.post(loadTask);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Releases every non-null holder but keeps the list, which loadPlayers clears later.
	 */
	public final void stopPlayers() {
		try {
			Iterator iterator = this.players.iterator();
			while (iterator.hasNext()) {
				VideoPlayerHolder videoPlayerHolder = (VideoPlayerHolder) iterator.next();
				if (videoPlayerHolder != null) {
					videoPlayerHolder.releasePlayer();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void finish() {
		super.finish();
		TransitionAnimator.overrideTransition(this, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Hides the ad and releases the players before finishing; super.onBackPressed() is not called,
	 * so finish() is the only exit here.
	 */
	@Override
	public final void onBackPressed() {
		this.appState.hideAd();
		stopPlayers();
		finish();
	}

	@Override
	public final void onConfigurationChanged(@NonNull Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.double_player);
		viewHelper = new AdHelper(this);
		AppInitializer.initialize(this);
		FirebaseAnalytics.getInstance(this);
		appState = ParcelFieldWriter.initialize(this);
		new ArrayList();
		new Handler(Looper.getMainLooper());
		new PrefsReader(this);
		new AdHelper(this);
		this.dialog = new AlertDialog.Builder(this).create();
		String constant = AppConstants.value;
		new StartupTask(this).execute(new Void[0]);
		this.playerGrid = findViewById(R.id.player_parent);
		setFullscreen();
		// setFullscreen has just run once; PeriodicRefresher keeps reapplying it from here on.
		this.handler.post(new PeriodicRefresher(this.handler));
	}

	@Override
	public final void onDestroy() {
		// Removes every pending callback, including the refresher and any unrun load task, so none
		// fire after destruction.
		this.handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		if (PlatformInfo.sdkVersion <= Build.VERSION_CODES.M) {
			stopPlayers();
		}
		super.onPause();
	}

	@Override
	public final void onResume() {
		ResumeTracker.track(this);
		if (PlatformInfo.sdkVersion <= Build.VERSION_CODES.M) {
			loadPlayers();
			populateGrid(this.playerItems);
		}
		super.onResume();
	}

	@Override
	public final void onStart() {
		if (PlatformInfo.sdkVersion > Build.VERSION_CODES.M) {
			loadPlayers();
			populateGrid(this.playerItems);
		}
		super.onStart();
	}

	@Override
	public final void onStop() {
		super.onStop();
		stopPlayers();
	}
}
