/*
 * Handles clicks for an M3Pg activity according to kind: kind 0 finishes the activity, and any
 * other kind does nothing.
 */
package unnamed;

import android.view.View;

import com.torribex.player.Activities.M3Pg;

public final class M3PgBackClickListener implements View.OnClickListener {
    public final M3Pg m3pg;
    public final int kind;

    public M3PgBackClickListener(M3Pg m3pg, int kind) {
        this.m3pg = m3pg;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                m3pg.finish();
                break;
        }
    }
}
