/*
 * Splash screen that initializes the app and Firebase Analytics, then schedules SplashTask one
 * second out. Meanwhile two linear one-second animators run on the logo, each taking a property
 * from 1.0 to 0.0. Both property names come from MediaUtil.xorDecode.
 */
package com.torribex.player.Activities;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torribex.player.R;

import unnamed.MediaUtil;
import unnamed.SplashAnimatorListener;
import unnamed.SplashTask;
import unnamed.AppInitializer;

public class Splash extends AppCompatActivity {
	public static final int defaultFlag = 0;
	
	public ImageView logoView;
	public final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public final void onCreate(@Nullable Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.splash_screen);
		this.logoView = findViewById(R.id.splash_icon);
		
		AppInitializer.initialize(this);
		FirebaseAnalytics.getInstance(this);
		
		// The 1000 ms delay matches the animation length, so the task and both animators finish at
		// about the same time.
		handler.postDelayed(new SplashTask(this, 3), 1000L);
		ObjectAnimator keyAnimator = new ObjectAnimator();
		ObjectAnimator valAnimator = new ObjectAnimator();

		keyAnimator.setTarget(this.logoView);
		keyAnimator.setDuration(1000L);
		keyAnimator.setPropertyName(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
		keyAnimator.setFloatValues(1.0f, 0.0f);
		keyAnimator.setInterpolator(new LinearInterpolator());
		valAnimator.setTarget(this.logoView);
		valAnimator.setDuration(1000L);
		valAnimator.setPropertyName(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
		valAnimator.setFloatValues(1.0f, 0.0f);
		valAnimator.setInterpolator(new LinearInterpolator());
		valAnimator.start();
		keyAnimator.start();
		// Added after start(), so this listener misses the start callback but still receives the
		// end of keyAnimator.
		keyAnimator.addListener(new SplashAnimatorListener(this));
	}
}
