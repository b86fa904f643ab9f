/*
 * Home-screen activity that lists saved entries in a RecyclerView, alongside a drawer, a search
 * field, an add-link card and an ad slot. onCreate builds the helpers and finds every view, then
 * setupViews wires the listeners and posts a MainTask to the main thread. On each onResume,
 * loadData parses a JSON string from PrefsReader into items, builds or reuses the adapter, and
 * refreshes the list. The static bindItem fills each recycled row from one entry's map.
 */
package com.torribex.player.Activities;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torribex.player.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AdHelper;
import unnamed.AddLinkClickListener;
import unnamed.MediaUtil;
import unnamed.DrawerMenu;
import unnamed.HandlerTask;
import unnamed.ItemLongClickListener;
import unnamed.MainTask;
import unnamed.MenuButtonClickListener;
import unnamed.ParcelFieldWriter;
import unnamed.PlaybackLauncher;
import unnamed.PrefsReader;
import unnamed.ResumeTracker;
import unnamed.SearchQueryListener;
import unnamed.StatusHelper;
import unnamed.TransitionAnimator;
import unnamed.AppInitializer;

public class Main extends AppCompatActivity {
	/**
	 * Created on the first loadData and reused on later resumes; one span, so rows stack
	 * vertically.
	 */
	public GridLayoutManager layoutManager = null;
	/**
	 * Zero; passed as a flag argument to AdHelper calls and returned as the row count when items
	 * is null.
	 */
	public static final int defaultFlag = 0;
	
	
	public RecyclerView listView;
	public PrefsReader prefs;
	public ParcelFieldWriter appState;
	public AdHelper viewHelper;
	public AlertDialog dialog;
	public ProgressBar progressBar;
	public DrawerLayout drawerLayout;
	public ImageView menuButton;
	public RecyclerView drawerList;
	public FrameLayout adContainer;
	public CardView addLinkCard;
	public SearchView searchView;
	public ItemAdapter adapter;
	/**
	 * Rows shown by ItemAdapter; loadData replaces the whole list rather than editing it, so the
	 * adapter reads this field on every call.
	 */
	public ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * Parsed from the same preference string as items, with its own type token; never left null
	 * after a successful load.
	 */
	public ArrayList<HashMap<String, Object>> history = new ArrayList<>();
	public StatusHelper statusHelper;
	public final ExecutorService executor = Executors.newSingleThreadExecutor();
	/**
	 * Main-looper handler, so tasks posted from setupViews run on the UI thread after the current
	 * lifecycle callback returns.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public LinearLayout parentLayout;

	/**
	 * Needs every view field set by onCreate first; any exception is rethrown to onCreate, which
	 * logs it, so a failure skips the remaining wiring.
	 */
	public final void setupViews() {
		try {
			AdHelper.setClickEffect(menuButton, 360, defaultFlag);

			// Set up the drawer listener
			drawerLayout.addDrawerListener(new DrawerToggleListener());

			AppInitializer.initialize(this);

			// Set up the menu button click listener
			menuButton.setOnClickListener(new MenuButtonClickListener(this, 2));
			
			// Set up the add link card colors
			AdHelper.setRoundedBackground(addLinkCard, 360, -16574924);
			AdHelper.setClickEffect(addLinkCard, -16574924, -16574924);
			AdHelper.setRoundedBackground(addLinkCard.getChildAt(0), 360, defaultFlag);
			
			// Set up the search view
			EditText searchText = searchView.findViewById(R.id.search_src_text);
			// The hint and text colors are packed ARGB ints; CENTER_VERTICAL keeps typed text
			// centred in the field's height.
			searchText.setHintTextColor(-2302756);
			searchText.setTextColor(Color.WHITE);
			searchText.setGravity(Gravity.CENTER_VERTICAL);
			
			// Set up the query text listener
			searchView.setOnQueryTextListener(new SearchQueryListener(this));
			
			// Set up the ad container
			this.appState.showAd(adContainer);
			
			this.statusHelper.start();
			
			// add link card click listener
			addLinkCard.setOnClickListener(new AddLinkClickListener(this, 0));
			
			// post the start task on the main thread
			HandlerTask handlerTask = new HandlerTask();
			// The MainTask is bound to the handler it will run on and then posted, so it starts
			// after onCreate finishes rather than inside it.
			handlerTask.attach(this.mainHandler, new MainTask(this, 3));
			this.mainHandler.post(handlerTask);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Redraws every row from the current items; it does nothing before an adapter is attached, and
	 * failures are only logged.
	 */
	public final void refreshList() {
		try {
			if (listView.getAdapter() != null) {
				listView.getAdapter().notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs on every resume, so entries saved while this screen was hidden appear when it returns.
	 * Both the key and the default come from MediaUtil.xorDecode. If anything throws, only items
	 * is reset; history, the progress bar and the adapter stay as they were.
	 */
	public final void loadData() {
		try {
			String prefsData = this.prefs.getString(MediaUtil.xorDecode(new byte[]{}, new byte[]{}), MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
			// Gson returns null for a null or empty string, so the check below turns a missing
			// preference into an empty list.
			this.items = new Gson().fromJson(prefsData, new MainItemsTypeToken().getType());
			if (this.items == null) {
				this.items = new ArrayList<>();
			}
			this.history = new Gson().fromJson(prefsData, new MainLinksTypeToken().getType());
			if (this.history == null) {
				this.history = new ArrayList<>();
			}
			this.progressBar.setVisibility(View.GONE);
			// Built once and kept, so later resumes only refresh the existing list.
			if (this.adapter == null) {
				this.adapter = new ItemAdapter();
			}
			if (this.layoutManager == null) {
				this.layoutManager = new GridLayoutManager(this, 1);
			}
			this.listView.setLayoutManager(this.layoutManager);
			if (this.listView.getAdapter() == null) {
				this.listView.setAdapter(this.adapter);
			}
			// Needed because items now points at a new list that the adapter has not drawn yet.
			refreshList();
		} catch (Exception e) {
			this.items = new ArrayList<>();
			e.printStackTrace();
		}
	}

	/**
	 * Static, so it reaches viewHelper through main. Any exception, including the
	 * NullPointerException that requireNonNull throws when a key maps to null, is caught. Its
	 * message is shown through showMessage, and the row stays partly filled.
	 */
	public static void bindItem(Main main, HashMap item, final ItemHolder itemHolder, final int position) {
		try {
			// Holders are recycled, so all three texts are cleared first; otherwise a row missing
			// a key would keep the previous row's text.
			itemHolder.nameView.setText("");
			itemHolder.extensionView.setText("");
			itemHolder.urlView.setText("");
			if (item.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
				itemHolder.nameView.setText(Objects.requireNonNull(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString());
			}
			if (item.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
				itemHolder.urlView.setText(Objects.requireNonNull(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString());
			}
			// Hidden when the key is absent or its value is empty. Both branches set visibility,
			// so a recycled row never keeps the old state.
			if (!item.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) || Objects.requireNonNull(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString().equals("")) {
				itemHolder.extensionView.setVisibility(View.GONE);
			} else {
				itemHolder.extensionView.setText(Objects.requireNonNull(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString());
				itemHolder.extensionView.setVisibility(View.VISIBLE);
			}
			// Unlike the extension check, this one trims, so a whitespace-only value also hides
			// the logo instead of loading an image.
			if (!item.containsKey(MediaUtil.xorDecode(new byte[]{}, new byte[]{})) || Objects.requireNonNull(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString().trim().equals("")) {
				itemHolder.logoView.setVisibility(View.GONE);
			} else {
				main.viewHelper.loadImage(Objects.requireNonNull(item.get(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).toString(), itemHolder.logoView);
				itemHolder.logoView.setVisibility(View.VISIBLE);
			}
			itemHolder.logoView.setClipToOutline(true);
			itemHolder.nameView.setClipToOutline(true);
			AdHelper.setRoundedBackground(itemHolder.cardView, 20, Color.WHITE);
			AdHelper.setRoundedBackground(itemHolder.extensionView, 10, Color.BLACK);
			AdHelper.setClickEffect(itemHolder.cardView, Color.WHITE, Color.WHITE);
			itemHolder.cardView.setOnClickListener(new PlaybackLauncher(main, item));
			itemHolder.cardView.setOnLongClickListener(new ItemLongClickListener(main, itemHolder, position));
		} catch (Exception e) {
			main.viewHelper.showMessage(e.getMessage());
		}
	}

	/**
	 * Swaps the menu icon to close while the drawer is open and back to menu when it closes. It
	 * does so only when the button's tag matches the decoded string, ignoring case; slide and
	 * state events do nothing.
	 */
	public final class DrawerToggleListener implements DrawerLayout.DrawerListener {
		@Override
		public final void onDrawerSlide(View drawerView, float slideOffset) {
		}

		@Override
		public final void onDrawerStateChanged(int newState) {
		}

		@Override
		public final void onDrawerOpened(View drawerView) {
			if (menuButton.getTag() != null && menuButton.getTag().toString().equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
				menuButton.setImageResource(R.drawable.ic_close);
			}
		}

		@Override
		public final void onDrawerClosed(View drawerView) {
			if (menuButton.getTag() != null && menuButton.getTag().toString().equalsIgnoreCase(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))) {
				menuButton.setImageResource(R.drawable.ic_menu);
			}
		}
	}

	/**
	 * Reads the outer items field on each call, so the list swapped in by loadData is picked up
	 * after notifyDataSetChanged.
	 */
	public final class ItemAdapter extends RecyclerView.Adapter {
		@Override
		public final int getItemCount() {
			if (items != null) {
				return items.size();
			}
			return defaultFlag;
		}

		@Override
		public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
			ItemHolder itemHolder = (ItemHolder) viewHolder;
			try {
				// Catches failures outside bindItem, such as a position past the end of items.
				bindItem(Main.this, items.get(position), itemHolder, position);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@NonNull
		@Override
		public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			// The inflater comes from getSystemService with a decoded service name. With a null
			// parent, RecyclerView gives the row root default layout params rather than its XML
			// ones.
			return new ItemHolder(((LayoutInflater) getSystemService(MediaUtil.xorDecode(new byte[]{}, new byte[]{}))).inflate(R.layout.main_item_list, null));
		}
	}

	/**
	 * Looks up the five row views once per holder. A lookup or styling failure is only logged, so
	 * bindItem may later meet null fields and report the error itself.
	 */
	public final class ItemHolder extends RecyclerView.ViewHolder {
		public ImageView logoView;

		public CardView cardView;
		public TextView nameView;
		public TextView urlView;
		public TextView extensionView;

		public ItemHolder(View itemView) {
			super(itemView);
			try {
				this.cardView = itemView.findViewById(R.id.card_parent);
				this.nameView = itemView.findViewById(R.id.item_name);
				this.urlView = itemView.findViewById(R.id.item_url);
				this.extensionView = itemView.findViewById(R.id.item_extension);
				this.logoView = itemView.findViewById(R.id.item_logo);
				Main.this.viewHelper.applyStyle(itemView);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final void finish() {
		super.finish();
		TransitionAnimator.overrideTransition(this, MediaUtil.xorDecode(new byte[]{}, new byte[]{}));
	}

	/**
	 * setContentView must run before the findViewById calls, and the drawer list is looked up
	 * inside drawerLayout. A failure is logged and leaves the fields set so far; setupViews runs
	 * last because it uses all of them.
	 */
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.main);
		try {
			this.viewHelper = new AdHelper(this);
			this.statusHelper = new StatusHelper(this);
			this.appState = ParcelFieldWriter.initialize(this);
			this.prefs = new PrefsReader(this);
			this.dialog = new AlertDialog.Builder(this).create();
			this.parentLayout = findViewById(R.id.main_parent);
			this.listView = findViewById(R.id.main_list);
			this.progressBar = findViewById(R.id.main_progress);
			this.searchView = findViewById(R.id.main_search_view);
			this.drawerLayout = findViewById(R.id.main_drawer);
			this.menuButton = findViewById(R.id.main_open_menu);
			this.drawerList = this.drawerLayout.findViewById(R.id.main_drawer_list_list);
			this.adContainer = findViewById(R.id.main_adview);
			this.addLinkCard = findViewById(R.id.main_addlink);
			this.viewHelper.applyStyle(this.parentLayout);

			this.drawerList.setLayoutManager(new GridLayoutManager(this, 1));
			DrawerMenu drawerMenu = new DrawerMenu();
			// The context is set before the inner DrawerAdapter is created from this DrawerMenu
			// instance.
			drawerMenu.context = this;
			new PrefsReader(this);
			this.drawerList.setAdapter(drawerMenu.new DrawerAdapter(this));

			setupViews();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onResume() {
		ResumeTracker.track(this);
		loadData();
		super.onResume();
	}
}
