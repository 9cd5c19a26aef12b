/*
 * Wires activity_up_time to UpTimeViewModel in a fixed order: the public constructor fills an
 * eight-slot array through mapBindings, and the private one keeps the views, clears their tags,
 * builds one OnClickListener per clickable view, then calls invalidateAll. That schedules
 * executeBindings, whose first pass attaches the listeners. A click comes back through
 * _internalCallbackOnClick with its source id, which reads mViewmodel at that moment, so a model
 * set or replaced later still gets clicks without any rebind.
 */
package com.zq.jsqdemo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shawnlin.numberpicker.NumberPicker;
import com.zq.jsqdemo.BR;
import com.zq.jsqdemo.R;
import com.zq.jsqdemo.generated.callback.OnClickListener;
import com.zq.jsqdemo.page.timer.viewmodel.UpTimeViewModel;

/**
 * Binds UpTimeViewModel to activity_up_time: five click callbacks, nothing observed. The pickers
 * are found by id (slots 6 and 7) and set up by the viewmodel itself. Dirty bits are 0x1 viewmodel
 * and 0x2 full rebind.
 */
public class ActivityUpTimeBindingImpl extends ActivityUpTimeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots for views that carry no binding tag: mapBindings puts
        // number_picker1 in slot 6 and number_picker2 in slot 7, after the tagged views in slots 0
        // to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.number_picker1, 6);
        sViewsWithIds.put(R.id.number_picker2, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // Listeners
    // OnClickListener
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Field suffixes do not match source ids: mCallback39 carries 1, up to mCallback43 carrying 5,
     * as the constructor sets.
     */
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;

    /**
     * Every bit starts set, until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: six tagged views plus the two pickers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityUpTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NumberPicker) bindings[6]
                , (NumberPicker) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to place this view; each tagged view below gets
        // the same.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root, so a later lookup or bind on the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 5);
        mCallback41 = new OnClickListener(this, 3);
        mCallback42 = new OnClickListener(this, 4);
        mCallback39 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 2);
        // Called last, so the rebind it requests finds every view and listener assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1, since the full-rebind branch covers
            // all that executeBindings does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((UpTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable UpTimeViewModel Viewmodel) {
        // Null is accepted; clicks are then ignored until a model is set again.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Only marks the model dirty. Listeners read mViewmodel at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that viewmodel changed; the rebind that follows sees
        // only 0x1 and attaches nothing.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under the lock, so a setViewmodel racing with this pass sets its bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once, on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            // View N gets the listener with source id N, for N from 1 to 5.
            this.mboundView1.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback40);
            this.mboundView3.setOnClickListener(mCallback41);
            this.mboundView4.setOnClickListener(mCallback42);
            this.mboundView5.setOnClickListener(mCallback43);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zq.jsqdemo.page.timer.viewmodel.UpTimeViewModel viewmodel = mViewmodel;
        // Ids map as 1 back, 2 finish, 3 reset, 4 stop and 5 start. A null viewmodel ignores the
        // click.
        switch (sourceId) {
            case 5:
                // Because the model was copied into a local, a setViewmodel on another thread
                // cannot null it between this check and the call.
                if (viewmodel != null) {
                    viewmodel.toStart();
                }
                break;
            case 3:
                if (viewmodel != null) {
                    viewmodel.toFuwei();
                }
                break;
            case 4:
                if (viewmodel != null) {
                    viewmodel.toStop();
                }
                break;
            case 1:
                if (viewmodel != null) {
                    viewmodel.toBack();
                }
                break;
            // A source id outside 1 to 5 matches no case, and the click is dropped.
            case 2:
                if (viewmodel != null) {
                    viewmodel.toFinish();
                }
                break;
        }
    }
}
