package unnamed;

import androidx.fragment.app.Fragment;

/** A fragment that picks a selection of type S. */
public abstract class BaseDialogFragment<S> extends Fragment {
}
