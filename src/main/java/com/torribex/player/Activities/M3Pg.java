/*
 * Shows a playlist fetched from a URL as tabbed pages. onCreate reads the title, user agent and
 * headers from intent extras and the URL from the intent data. It then starts an HttpScrapeTask
 * with a PlaylistLoadCallback bound to this activity and shows the progress bar. populateFragment
 * takes the JSON items stored for one position in pageData and hands them to the fragment at the
 * same index. A deferred init runnable is posted on the main handler after the search and back
 * buttons are wired.
 */
package com.torribex.player.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.torribex.player.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.AdHelper;
import unnamed.MediaUtil;
import unnamed.HandlerTask;
import unnamed.HttpScrapeTask;
import unnamed.M3PgBackClickListener;
import unnamed.M3PgInitRunnable;
import unnamed.ParcelFieldWriter;
import unnamed.PlaylistFragment;
import unnamed.PlaylistLoadCallback;
import unnamed.PlaylistPagerAdapter;
import unnamed.PrefsReader;
import unnamed.ResumeTracker;
import unnamed.SearchClickListener;
import unnamed.TransitionAnimator;

public class M3Pg extends AppCompatActivity
{
    public static final int DEFAULT_VALUE = 0;

    public AdHelper styler;
    public Intent intent;
    public ParcelFieldWriter adLoader;
    public LinearLayout parentLayout;
    public FrameLayout adContainer;
    public ViewPager2 pager;
    public PlaylistPagerAdapter pagerAdapter;
    public ProgressBar progressBar;
    public ImageView searchView, backButton;
    public TextView titleView;

    public AlertDialog dialog;
    public String title = "", url = "", userAgent = "";

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ArrayList<HashMap<String, Object>> pageItems = new ArrayList<>(),
                                        pageData = new ArrayList<>();
    public TabLayout tabLayout;
    public String[] headers = new String[0];

    /**
     * Parses the JSON string stored under the decoded key of pageData at position into a list of
     * maps. It hands the list to the fragment at the same index in the fragment manager, which
     * assumes that list's order matches the page positions. A missing position or key, or a
     * fragment of another type, throws and is only logged, so that page stays unchanged.
     */
    public static void populateFragment(@NonNull M3Pg activity, int position)
    {
        try
        {
            ArrayList items =
                    new Gson().fromJson(Objects.requireNonNull(activity.pageData
                            .get(position)
                            .get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString(),
                    new MapListTypeToken().getType());

            PlaylistFragment fragment =
                    (PlaylistFragment) activity.getSupportFragmentManager()
                            .getFragments()
                            .get(position);

            fragment.items = items;

            // Separate try so a fragment whose view is not created yet still receives its items
            // and showItems.
            try
            {
                fragment.requireView().setVisibility(View.VISIBLE);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            fragment.showItems(fragment.items);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m3pg);

        styler = new AdHelper(this);
        new PrefsReader(this);

        adLoader = ParcelFieldWriter.initialize(this);
        new PrefsReader(this);
        dialog = new AlertDialog.Builder(this).create();

        parentLayout = findViewById(R.id.m3pg_parent);
        progressBar = findViewById(R.id.m3pg_progress);
        searchView = findViewById(R.id.m3pg_search_view);
        backButton = findViewById(R.id.m3pg_back);
        adContainer = findViewById(R.id.m3pg_adview);
        titleView = findViewById(R.id.title_bar);
        pager = findViewById(R.id.m3pg_pager);
        tabLayout = findViewById(R.id.m3pg_tab);

        styler.applyStyle(parentLayout);
        // The ad is requested into adContainer right after the parent layout is styled.
        adLoader.showAd(adContainer);

        AdHelper.setClickEffect(searchView, 0, 0);

        BottomSheetDialog searchSheet = new BottomSheetDialog(this);

        searchView.setOnClickListener(new SearchClickListener(this, searchSheet));

        intent = getIntent();

        // Each extra is read only when present, so a missing one keeps the field's default: an
        // empty title or user agent, or an empty header array.
        if (intent.hasExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{})))
            title = intent.getStringExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));

        if (intent.hasExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{})))
            userAgent = intent.getStringExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));

        // The playlist URL comes from the intent data, not an extra; without data the task is
        // executed with an empty string.
        if (intent.getData() != null)
            url = intent.getData().toString();

        if (intent.hasExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{})))
            headers = intent.getStringArrayExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));

        setTitle(title);
        titleView.setText(title);

        HttpScrapeTask task = new HttpScrapeTask(new PlaylistLoadCallback(this));

        progressBar.setVisibility(View.VISIBLE);

        // The user agent value is assigned to the task's cookie field, and the headers are passed
        // along; both are set before execute starts the task.
        task.cookie = userAgent;
        task.headers = headers;
        task.execute(url);

        AdHelper.setClickEffect(backButton, 0, 0);
        backButton.setOnClickListener(new M3PgBackClickListener(this, 0));

        HandlerTask initTask = new HandlerTask();
        initTask.attach(handler, new M3PgInitRunnable(this, 6));
        handler.post(initTask);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        ResumeTracker.track(this);
    }

    @Override
    public final void finish()
    {
        super.finish();
        TransitionAnimator.overrideTransition(this, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onBackPressed()
    {
        // Goes straight to finish without super.onBackPressed, so the transition override runs
        // once per back press.
        finish();
    }

    /**
     * Only delegates to super; Android calls this only for configuration changes the manifest lets
     * the activity handle itself.
     */
    @Override
    public final void onConfigurationChanged(@NonNull Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }
}
