// Stand-in for AndroidX ConcatAdapter: shows several adapters one after another in one list.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ConcatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RecyclerView.Adapter> adapters = new ArrayList<>();

    public ConcatAdapter(Config config, RecyclerView.Adapter... parts) {
        RecyclerView.AdapterDataObserver relay = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };
        for (RecyclerView.Adapter part : parts) {
            adapters.add(part);
            part.registerAdapterDataObserver(relay);
        }
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (RecyclerView.Adapter a : adapters) {
            total += a.getItemCount();
        }
        return total;
    }

    /** Returns {adapter index, local position} for a global position. */
    private int[] locate(int position) {
        int local = position;
        for (int i = 0; i < adapters.size(); i++) {
            int n = adapters.get(i).getItemCount();
            if (local < n) {
                return new int[]{i, local};
            }
            local -= n;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    /** The part's own view type; parts that share a type number share views (isolateViewTypes off). */
    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return adapters.get(at[0]).getItemViewType(at[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException("created per position");
    }

    /** Finds the part that owns position and lets it create and bind its own holder. */
    RecyclerView.ViewHolder createFor(ViewGroup parent, int position) {
        int[] at = locate(position);
        RecyclerView.Adapter part = adapters.get(at[0]);
        return part.createViewHolder(parent, part.getItemViewType(at[1]));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        RecyclerView.Adapter part = adapters.get(at[0]);
        part.onBindViewHolder(holder, at[1]);
    }

    public static final class Config {
        /**
         * isolateViewTypes is ignored; when it is true, AndroidX gives each part its own view
         * types.
         */
        public Config(boolean isolateViewTypes) {
        }
    }
}
