/*
 * Grid layout manager that recomputes its column count from the current width before every layout
 * pass.
 */
package com.torribex.player.Activities;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.player.R;

public class TorribexGridLayout extends GridLayoutManager {
	public final Context context;
	public final int columnWidth;

	public TorribexGridLayout(Context context, int columnWidth) {
		// The span count starts equal to columnWidth until the first layout pass replaces it.
		super(context, columnWidth);
		this.context = context;
		this.columnWidth = columnWidth;
	}

	@Override
	public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		int width = getWidth();
		int itemMargin = this.context.getResources().getDimensionPixelSize(R.dimen.channel_item_margin);
		// Example: width 1080, columnWidth 300, margin 8 gives 1080/300 = 3, then 300 + 3*8 = 324,
		// and 1080/324 = 3 columns. A zero width gives 0, which is clamped to 1.
		setSpanCount(Math.max(width / (this.columnWidth + ((getWidth() / this.columnWidth) * itemMargin)), 1));
		super.onLayoutChildren(recycler, state);
	}
}
