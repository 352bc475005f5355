package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for AndroidX's RecyclerView, under the names this code knows (f the adapter, c0 the
 * view holder): a list that makes, binds and shows one row per adapter item, in order, and
 * rebuilds them when the adapter changes or is swapped.
 */
public class RecyclerView extends LinearLayout {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private f adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public f getAdapter() {
        return adapter;
    }

    public void setAdapter(f adapter) {
        a(adapter, false);
    }

    /** Swaps the adapter. */
    public void a(f adapter, boolean removeAndRecycleExistingViews) {
        this.adapter = adapter;
        adapter.recycler = this;
        showRows();
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        setOrientation(layout.orientation);
    }

    @SuppressWarnings("unchecked")
    void showRows() {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            c0 holder = adapter.b(this, 0);
            holder.position = position;
            adapter.b(holder, position);
            addView(holder.a);
        }
    }

    /** The adapter: a() counts the items, b(parent, type) makes a holder, b(holder, i) binds it. */
    public abstract static class f<VH extends c0> {
        RecyclerView recycler;

        public abstract int a();

        public abstract VH b(ViewGroup parent, int viewType);

        public abstract void b(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (recycler != null && recycler.adapter == this) recycler.showRows();
        }
    }

    /** The view holder: a is the row view, c() its position. */
    public abstract static class c0 {
        public final View a;
        int position;

        public c0(View itemView) {
            a = itemView;
        }

        public final int c() {
            return position;
        }
    }
}
