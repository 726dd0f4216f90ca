/*
 * Binds a fixed position to a click handler so one callback can serve many list items: each click
 * forwards the captured position and the clicked view to ItemClickCallback.
 */
package app.settings.listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int position;

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public IndexedClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }
}
