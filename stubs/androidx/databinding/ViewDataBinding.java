// Stand-in for the data binding runtime (androidx.databinding), which no registry serves: the base
// of the generated bindings. It finds the bound views by their tags and ids, observes the LiveData
// fields that a binding registers, and runs executeBindings on the main thread when one changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final View root;
    private final LiveData<?>[] liveDataFields;
    private final Observer<Object>[] observers;
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.liveDataFields = new LiveData<?>[localFieldCount];
        this.observers = new Observer[localFieldCount];
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        for (int i = 0; i < liveDataFields.length; i++) {
            observe(i);
        }
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        pendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * This stub posts to a main-thread Handler whatever state the owner is in, while the library
     * holds the rebind back until the lifecycle owner is at least STARTED.
     */
    protected void requestRebind() {
        if (!pendingRebind) {
            pendingRebind = true;
            MAIN.post(this::executePendingBindings);
        }
    }

    /**
     * The body is empty here, while the library passes the change to the OnPropertyChangedCallback
     * listeners added to the binding.
     */
    protected void notifyPropertyChanged(int fieldId) {
        // No Observable callbacks are registered on bindings in this app.
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (liveDataFields[localFieldId] == liveData) {
            return false;
        }
        if (observers[localFieldId] != null) {
            liveDataFields[localFieldId].removeObserver(observers[localFieldId]);
            observers[localFieldId] = null;
        }
        liveDataFields[localFieldId] = liveData;
        observe(localFieldId);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void observe(int localFieldId) {
        LiveData<Object> liveData = (LiveData<Object>) liveDataFields[localFieldId];
        if (liveData == null || lifecycleOwner == null) {
            return;
        }
        if (observers[localFieldId] != null) {
            liveData.removeObserver(observers[localFieldId]);
        }
        Observer<Object> observer = value -> {
            if (onFieldChange(localFieldId, liveData, 0)) {
                requestRebind();
            }
        };
        observers[localFieldId] = observer;
        liveData.observe(lifecycleOwner, observer);
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /**
     * Index 0 is the root (tag "layout/name_0"), a view tagged "binding_n" goes to index n, and a
     * view whose id is in viewsWithIds goes to the index given there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            bindings[0] = view;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring("binding_".length()))] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID && viewsWithIds.get(view.getId(), -1) >= 0) {
            bindings[viewsWithIds.get(view.getId())] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
