package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the data-binding runtime (not served): base of the binding classes the build
 * generates from the data-binding layouts. A binding holds its layout's views; setting one of its
 * variables marks it dirty and schedules executeBindings on the main thread, as the real runtime
 * does for the next frame, and executePendingBindings runs it at once.
 */
public abstract class ViewDataBinding {

    /**
     * Bindings are kept in a weak map keyed by their root view. The library instead finds a view's
     * binding through a tag set on that view.
     */
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private boolean mDirty;
    private boolean mPendingRebind;
    private final Runnable mRebind = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };

    /**
     * localFieldCount is ignored here, so no field observers are created. The library keeps one
     * slot per observable field, and a change to such a field requests a rebind.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        BINDINGS.put(root, this);
    }

    /** The root view of the layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Sets the layout variable with this BR id; false when the layout has none such. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Writes the variables into the views. */
    protected abstract void executeBindings();

    /** Marks every expression dirty and schedules a rebind. */
    public void invalidateAll() {
        requestRebind();
    }

    public boolean hasPendingBindings() {
        return mDirty;
    }

    /** Runs the scheduled rebind now, if one is due. */
    public void executePendingBindings() {
        if (!mDirty) return;
        mDirty = false;
        executeBindings();
    }

    protected void requestRebind() {
        mDirty = true;
        if (!mPendingRebind) {
            mPendingRebind = true;
            MAIN.post(mRebind);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** The binding whose root is this view, or null. */
    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }
}
