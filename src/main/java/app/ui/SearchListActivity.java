package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.app.accessibility.R;

/**
 * A list screen: a subclass sets its layout in initFromBundle (with a list k4, and optionally a search box and a
 * progress bar), names its title, and fills the list in initContent. Typing in the search box shows the items of
 * allItems whose text holds the typed text.
 */
public abstract class SearchListActivity<T extends BaseItem> extends Activity {
    public boolean ignoreTextChanges;
    public final List<T> allItems = new ArrayList<T>();
    public final List<T> visibleItems = new ArrayList<T>();
    public final ItemAdapter adapter = new ItemAdapter();
    public TextView searchBox;
    public View progress;

    public abstract void initFromBundle(Bundle bundle);

    public abstract String getScreenTitle();

    public abstract void initContent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFromBundle(savedInstanceState);
        setTitle(getScreenTitle());
        if (isFinishing()) {
            return;
        }
        RecyclerView list = findViewById(R.id.k4);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        progress = findViewById(R.id.progress);
        searchBox = findViewById(R.id.search);
        if (searchBox != null) {
            BindingAdapter.setTextWatcher(searchBox, null, null, null, new InverseBindingListener() {
                @Override
                public void onChange() {
                    if (!ignoreTextChanges) {
                        filter(BindingAdapter.getText(searchBox));
                    }
                }
            });
        }
        initContent();
    }

    public void filter(String text) {
        visibleItems.clear();
        for (T item : allItems) {
            if (String.valueOf(item).toLowerCase().contains(text.toLowerCase())) {
                visibleItems.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    public void onItemClicked(View view, ListEntry entry) {
    }

    public void onItemClicked(View view, RowItem rowItem) {
    }

    public void onItemClick(View view, BaseItem item) {
    }

    public void onItemClick(View view, ListRow item) {
    }

    public boolean onItemLongClick(View view, BaseItem item) {
        return false;
    }

    public boolean onItemLongClick(View view, ListRow item) {
        return false;
    }

    /** The rows' handler: sends taps and long presses to this screen's item hooks. */
    public class RowHandler implements ItemClickHandler<BaseItem>, FooterBinding {
        @SuppressWarnings("unchecked")
        @Override
        public void onItemClicked(View view, BaseItem item) {
            Object screen = SearchListActivity.this;
            if (screen instanceof ItemClickHandler) {
                ((ItemClickHandler<BaseItem>) screen).onItemClicked(view, item);
            } else if (item instanceof ListEntry) {
                SearchListActivity.this.onItemClicked(view, (ListEntry) item);
            } else {
                SearchListActivity.this.onItemClick(view, item);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean onItemLongClicked(View view, BaseItem item) {
            Object screen = SearchListActivity.this;
            if (screen instanceof ItemClickHandler) {
                return ((ItemClickHandler<BaseItem>) screen).onItemLongClicked(view, item);
            }
            return SearchListActivity.this.onItemLongClick(view, item);
        }
    }

    /** One row per visible item, each made from the item's layout and filled by the item. */
    public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final RowHandler handler = new RowHandler();

        @Override
        public int getItemCount() {
            return visibleItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            return visibleItems.get(position).getLayoutId();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            visibleItems.get(position).bind(holder.itemView, handler);
        }
    }
}
