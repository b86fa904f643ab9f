/*
 * Restores a theme resource id, a date selector and calendar constraints from saved state or, on
 * first creation, from the fragment arguments. It inflates the selector's text-input view under
 * that theme. On save it writes the same three values back under the same keys, so onCreate can
 * read them after recreation.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

/**
 * 日期选择器 Fragment。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DatePickerDialogFragment<S> extends BaseDialogFragment<S> {

    /**
     * Theme overlay applied when inflating the view; it is 0 if the bundle lacked the key.
     */
    @StyleRes
    public int themeResId;

    /**
     * Supplies the inflated view; onCreateView needs it to be non-null.
     */
    @Nullable
    public DateSelector<S> dateSelector;

    @Nullable
    public com.google.android.material.datepicker.CalendarConstraints calendarConstraints;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over the arguments, so values saved by onSaveInstanceState
        // win after recreation. On first creation the arguments must be set, since bundle is
        // dereferenced right away.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;

        themeResId = bundle.getInt("THEME_RES_ID_KEY");
        dateSelector = (DateSelector<S>) bundle.getParcelable("DATE_SELECTOR_KEY");
        calendarConstraints = (com.google.android.material.datepicker.CalendarConstraints) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    @NonNull
    public final View onCreateView(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle savedInstanceState
    ) {
        // Wrapping the fragment context in the stored theme and cloning the inflater means the
        // selector's views pick up that theme instead of the host's.
        ContextThemeWrapper contextThemeWrapper =
                new ContextThemeWrapper(getContext(), themeResId);
        layoutInflater = layoutInflater.cloneInContext(contextThemeWrapper);
        return dateSelector.onCreateTextInputView(layoutInflater);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys must match the ones read in onCreate, or restored values come back as 0 or
        // null.
        outState.putInt("THEME_RES_ID_KEY", themeResId);
        outState.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        outState.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
    }
}
