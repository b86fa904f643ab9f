/*
 * Edits one saved link entry. onCreate parses the saved link list from preferences into links.
 * populateFields then fills the form from the entry whose index the launching intent carries, and
 * bindListeners wires the focus, text and click handlers. While the user types in the link field,
 * a watcher keeps the forceM3u flag and its checkbox in step with whether the URL matches decoded
 * markers. Click handlers and the deferred init runnable are built with this activity, and
 * onCreate assigns every view field before it creates them.
 */
package com.torribex.player.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.torribex.player.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import unnamed.AdHelper;
import unnamed.AddLinkInitRunnable;
import unnamed.BackClickListener;
import unnamed.MediaUtil;
import unnamed.ExoPlayerClickListener;
import unnamed.AppInitializer;
import unnamed.ForceM3uClickListener;
import unnamed.HandlerTask;
import unnamed.InputFocusListener;
import unnamed.PrefsReader;
import unnamed.ResumeTracker;
import unnamed.SaveClickListener;
import unnamed.TransitionAnimator;
import unnamed.WebPlayerClickListener;

public class AddLink extends AppCompatActivity
{
    /**
     * DEFAULT_VALUE - 1 gives -1, the fallback index populateFields reads when the intent has no
     * index extra; it fails the > -1 test, so the form stays blank.
     */
    public static final int DEFAULT_VALUE = 0;

    // State flags
    public boolean webPlayerSelected = false, forceM3u = false;

    // Helpers
    public AdHelper styler;
    public PrefsReader prefs;
    public AlertDialog dialog;
    /**
     * Starts empty so it is never null; onCreate replaces it with the parsed list, or with a new
     * empty list when parsing yields null.
     */
    public ArrayList<Map<String, String>> links = new ArrayList<>();
    /**
     * Main-looper handler; onCreate posts the deferred init task here, so that task runs on the UI
     * thread after onCreate returns.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    // UI
    public LinearLayout parentLayout;
    public TextInputEditText nameInput, linkInput, userAgentInput, refererInput;
    public Button saveButton;
    public ImageView backButton;
    public Intent intent;
    public CheckBox exoPlayerCheck, webPlayerCheck, forceM3uCheck;

    /* ================= LISTENERS ================= */

    public final void bindListeners(@NonNull EditText[] inputs)
    {
        for (EditText input : inputs)
        {
            // Every input gets its own focus listener instance.
            input.setOnFocusChangeListener(new InputFocusListener(this, 1));
        }

        linkInput.addTextChangedListener(new TextWatcher()
        {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            // Recomputed on every edit: the link counts as M3U when the lowercased URL contains
            // either decoded marker or its file extension equals the decoded extension ignoring
            // case.
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                String url = s.toString();
                boolean m3u = url.toLowerCase().contains(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                        || AdHelper.getFileExtension(url).equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                        || url.toLowerCase().contains(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));

                // Detection overrides a manual choice: each edit resets both the flag and the
                // checkbox, so a user tick is lost on the next keystroke if the URL does not
                // match.
                if (m3u)
                {
                    forceM3u = true;
                    forceM3uCheck.setChecked(true);
                }
                else
                {
                    forceM3u = false;
                    forceM3uCheck.setChecked(false);
                }
            }
            public void afterTextChanged(Editable s) {}
        });

        forceM3uCheck.setOnClickListener(new ForceM3uClickListener(this, 2));

        exoPlayerCheck.setOnClickListener(new ExoPlayerClickListener(this));

        webPlayerCheck.setOnClickListener(new WebPlayerClickListener(this));

        saveButton.setOnClickListener(new SaveClickListener(this));
    }

    /**
     * Fills the form only when both required extras are present and the index is non-negative;
     * otherwise the fields stay blank for a new entry.
     */
    public final void populateFields()
    {
        forceM3uCheck.setChecked(false);

        // An index at or past links.size() makes links.get throw before any field is set, and the
        // catch only logs it, leaving a blank form.
        try
        {
            if (intent.hasExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                    && intent.hasExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                    && intent.getIntExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), DEFAULT_VALUE - 1) > -1)
            {
                Map<String, String> item = links.get(intent.getIntExtra(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), DEFAULT_VALUE - 1));

                nameInput.setText(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})));
                linkInput.setText(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})));

                // True only when the key exists and its value equals the decoded marker ignoring
                // case; a key mapped to null makes requireNonNull throw, and the later fields stay
                // unset.
                forceM3u = item.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                        && Objects.requireNonNull(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})))
                                .equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}));

                forceM3uCheck.setChecked(forceM3u);
                userAgentInput.setText(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})));

                // Exactly one player box ends up checked: web player when the stored value equals
                // the decoded marker exactly (case-sensitive, unlike the M3U check), ExoPlayer for
                // any other or missing value.
                if (item.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))
                        && Objects.equals(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})), MediaUtil.xorDecode(new byte[]{}, new byte[]{})))
                {
                    webPlayerCheck.setChecked(true);
                    exoPlayerCheck.setChecked(false);
                    webPlayerSelected = true;
                }
                else
                {
                    exoPlayerCheck.setChecked(true);
                    webPlayerCheck.setChecked(false);
                    webPlayerSelected = false;
                }

                // A missing referer key yields an empty field rather than null text.
                refererInput.setText(
                        item.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) ? item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) : ""
                );
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /* ================= LIFECYCLE ================= */

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Every setup step is inside one try; an exception shows its message as a toast and skips
        // everything after it, including listener binding.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_link);

        try
        {
            styler = new AdHelper(this);
            prefs = new PrefsReader(this);
            dialog = new AlertDialog.Builder(this).create();

            parentLayout = findViewById(R.id.addlinks_parent);
            TextView title = findViewById(R.id.addlinks_item_name);

            nameInput = findViewById(R.id.addlinks_name);
            linkInput = findViewById(R.id.addlinks_link);
            userAgentInput = findViewById(R.id.addlinks_user_agent);
            refererInput = findViewById(R.id.addlinks_ref);

            saveButton = findViewById(R.id.addlinks_saver);
            backButton = findViewById(R.id.addlinks_back);

            exoPlayerCheck = findViewById(R.id.check_exo_player);
            webPlayerCheck = findViewById(R.id.check_web_player);
            forceM3uCheck = findViewById(R.id.force_m3u);

            styler.applyStyle(parentLayout);

            intent = getIntent();
            // LinkListToken supplies the generic list-of-maps type that Gson needs; the preference
            // key and its default string both come from xorDecode.
            links = new Gson().fromJson(
                    prefs.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}),
                            MediaUtil.xorDecode(new byte[]{}, new byte[]{})),
                    new LinkListToken().getType());

            if (links == null) links = new ArrayList<>();

            // Must come after links is parsed, because it indexes links, and before bindListeners,
            // so the watcher cannot overwrite the saved forceM3u state.
            populateFields();

            AppInitializer.initialize(this);
            // The returned instance is not kept; the call only makes sure analytics is created.
            FirebaseAnalytics.getInstance(this);

            bindListeners(new EditText[]{nameInput, linkInput, userAgentInput, refererInput});

            AdHelper.setRoundedBackground(saveButton, 10, 0xFF031634);
            AdHelper.setClickEffect(saveButton, 0xFF031634, 0xFF031634);
            AdHelper.setClickEffect(backButton, 0, 0);
            AdHelper.setClickEffect(exoPlayerCheck, 0, 0);
            AdHelper.setClickEffect(webPlayerCheck, 0, 0);
            AdHelper.setClickEffect(forceM3uCheck, 0, 0);

            backButton.setOnClickListener(new BackClickListener(this, 1));

            // The init runnable is wrapped in a HandlerTask attached to the same handler, then
            // posted, so it runs on the main thread once setup has finished.
            HandlerTask initTask = new HandlerTask();
            initTask.attach(handler, new AddLinkInitRunnable(this, 3));
            handler.post(initTask);
        }
        catch (Exception e)
        {
            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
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
        // Applies the decoded transition each time the activity finishes.
        TransitionAnimator.overrideTransition(this, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }
}
