package unnamed;

import android.os.Parcelable;
import android.view.View;

/** Holds a date selection of type S; v() makes the view that edits it. */
public interface DateSelector<S> extends Parcelable {
    View v();
}
