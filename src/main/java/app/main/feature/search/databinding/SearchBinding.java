package app.main.feature.search.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.feature.R;
import app.search.fragment.SearchViewModel;

/**
 * Binding of quavilor__layout_searching: the back and clear buttons, the query input, the search button and the
 * hot words list. The input shows the view model's query and writes what is typed back into it.
 */
public class SearchBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_back, 1);
        sViewsWithIds.put(R.id.search_input, 2);
        sViewsWithIds.put(R.id.search_clear, 3);
        sViewsWithIds.put(R.id.search_button, 4);
        sViewsWithIds.put(R.id.search_hotwords, 5);
    }

    public final ImageView backButton;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final TextView searchButton;
    public final RecyclerView recyclerView;
    private SearchViewModel viewModel;
    private long dirtyFlags = -1;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.searchInput = (EditText) bindings[2];
        this.clearButton = (ImageView) bindings[3];
        this.searchButton = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                SearchViewModel model = viewModel;
                if (model != null && !s.toString().contentEquals(valueOf(model))) {
                    model.getSearchQuery().setValue(s.toString());
                }
            }
        });
        invalidateAll();
    }

    private static CharSequence valueOf(SearchViewModel model) {
        CharSequence query = model.getSearchQuery().getValue();
        return query == null ? "" : query;
    }

    /** Binds the page to [viewModel]: its query shows in the input, and follows it while the page lives. */
    public void bindViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        if (getLifecycleOwner() != null) {
            viewModel.getSearchQuery().observe(getLifecycleOwner(), query -> invalidateAll());
        }
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        if (viewModel != null) {
            CharSequence query = valueOf(viewModel);
            if (!query.toString().contentEquals(searchInput.getText())) {
                searchInput.setText(query);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
