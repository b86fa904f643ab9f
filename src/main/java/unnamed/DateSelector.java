/*
 * Being Parcelable, a selector can be written to a Parcel; the caller supplies the inflater for
 * its text input view.
 */
package unnamed;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

/** Holds a date selection of type S; onCreateTextInputView() makes the view that edits it, with the picker's themed inflater. */
public interface DateSelector<S> extends Parcelable {
    View onCreateTextInputView(LayoutInflater inflater);
}
