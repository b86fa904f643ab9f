/*
 * Drives UI pieces inside Robolectric activities: the grid layout manager that sizes its columns
 * from its width, the date picker dialog fragment with a minimal selector, the animation listener
 * that routes values by kind, and the accessibility delegate. Views are measured, laid out or
 * attached by hand, so the code under test runs synchronously within each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.ValueAnimator;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.torribex.player.Activities.TorribexGridLayout;
import com.torribex.player.R;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiPiecesTest {

    /** A selection holder whose editing view is a plain FrameLayout. */
    public static final class PlainSelector implements DateSelector<Long> {
        /**
         * Holds the last view made, so the test can check that the fragment shows exactly that
         * view.
         */
        static View lastView;

        @Override
        public View onCreateTextInputView(LayoutInflater inflater) {
            // Built from the inflater's context, which carries the picker's theme.
            return lastView = new FrameLayout(inflater.getContext());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes nothing, so the selector carries no state of its own.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    @Test
    public void gridLayoutFitsColumnsWithMarginsToItsWidth() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        // Item width 100; the column count is worked out from the width at layout time.
        TorribexGridLayout layout = new TorribexGridLayout(activity, 100);
        list.setLayoutManager(layout);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Three items give the layout pass something to place.
                return 3;
            }
        });
        // An exact 1000 by 500 pass gives the layout manager a fixed width to divide.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 500);
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.channel_item_margin);
        // Columns are the width over the item width plus ten margins, with at least one; with a
        // 5-pixel margin, 1000 / 150 gives 6.
        assertEquals(Math.max(1000 / (100 + 10 * margin), 1), layout.getSpanCount());
    }

    @Test
    public void datePickerFragmentRestoresItsStateAndShowsTheSelectorsView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarConstraints constraints = new CalendarConstraints.Builder().build();
        Bundle args = new Bundle();
        // The fragment reads its theme, selector and constraints from these argument keys.
        args.putInt("THEME_RES_ID_KEY", R.style.Theme_TORRIBEX_DIALOG);
        args.putParcelable("DATE_SELECTOR_KEY", new PlainSelector());
        args.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        DatePickerDialogFragment<Long> fragment = new DatePickerDialogFragment<>();
        fragment.setArguments(args);
        // commitNow runs creation and view creation before returning, so the checks below see a
        // built view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(R.style.Theme_TORRIBEX_DIALOG, fragment.themeResId);
        assertSame(PlainSelector.lastView, fragment.getView());
        // the selector's view is made with the picker's theme
        assertEquals(R.style.Theme_TORRIBEX_DIALOG, ((ContextThemeWrapper) fragment.getView().getContext()).getThemeResId());
        Bundle saved = new Bundle();
        // The saved bundle uses the same keys as the arguments, so a recreated fragment reads them
        // back.
        fragment.onSaveInstanceState(saved);
        assertEquals(R.style.Theme_TORRIBEX_DIALOG, saved.getInt("THEME_RES_ID_KEY"));
        assertSame(constraints, saved.getParcelable("CALENDAR_CONSTRAINTS_KEY"));
    }

    @Test
    public void animationUpdatesGoToTheTargetByKind() {
        View view = new View(Robolectric.buildActivity(FragmentActivity.class).get());
        AtomicReference<Float> seen = new AtomicReference<>();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animator linear, so a fraction of 0.25 gives the value
        // 0.25.
        animator.setInterpolator(null);
        // Kind 0 passes the raw value to the target, and kind 1 sets it as the view's alpha.
        animator.addUpdateListener(new AnimationUpdateListener((AnimatedValueTarget) seen::set, 0));
        animator.addUpdateListener(new AnimationUpdateListener(new AlphaAnimatedItem(view), 1));
        // Setting the fraction fires both update listeners at once.
        animator.setCurrentFraction(0.25f);
        assertEquals(0.25f, seen.get(), 0.001f);
        assertEquals(0.25f, view.getAlpha(), 0.001f);
    }

    @Test
    public void collectionInfoDelegateClearsCollectionInfo() {
        View view = new View(Robolectric.buildActivity(FragmentActivity.class).get());
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        // A 2 by 2 collection is set first so that its removal is visible.
        info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(2, 2, false));
        new CollectionInfoDelegate().onInitializeAccessibilityNodeInfo(view, info);
        assertNull(info.getCollectionInfo());
    }
}
