/*
 * Turns a tagged activity_stop_watch view tree into a binding whose five child views forward
 * clicks to a StopWatchViewModel. The constructor takes the views from the array that mapBindings
 * fills and clears their tags. It then builds one OnClickListener per source id and calls
 * invalidateAll, which sets the full-rebind bit and schedules executeBindings, and that pass
 * attaches the listeners. Each click arrives at _internalCallbackOnClick with its source id and
 * reads the viewmodel at that moment, so setViewmodel can swap it without another listener pass.
 */
package com.zq.jsqdemo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zq.jsqdemo.BR;
import com.zq.jsqdemo.generated.callback.OnClickListener;
import com.zq.jsqdemo.page.timer.viewmodel.StopWatchViewModel;

/**
 * Binds StopWatchViewModel to activity_stop_watch: five click callbacks, nothing observed. Dirty
 * bits are 0x1 viewmodel and 0x2 full rebind.
 */
public class ActivityStopWatchBindingImpl extends ActivityStopWatchBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no view is looked up by
     * id, so all six views come from their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * View n is paired with click source id n by executeBindings, for n from 1 to 5.
     */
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
    private final android.view.View.OnClickListener mCallback14;
    /**
     * The number in each callback name is its source id plus 11: mCallback12 carries id 1 and
     * mCallback16 carries id 5.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Every bit starts set, until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityStopWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of tagged views in the layout, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityStopWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots.
        super(bindingComponent, root, 0
        );
        // The slot order follows the layout's tags, so each cast throws ClassCastException if a
        // view's type in the layout changes.
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 5);
        mCallback13 = new OnClickListener(this, 2);
        // Runs after the callbacks are assigned, so the scheduled executeBindings never attaches a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so the -1 from the field initializer becomes just
            // 0x2, and a pending 0x1 is dropped because a full pass covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and again after each
            // setViewmodel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException, and null passes the cast and clears
        // the model.
        if (BR.viewmodel == variableId) {
            setViewmodel((StopWatchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable StopWatchViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Only marks the model dirty. Listeners read mViewmodel at click time.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the new model, and requestRebind schedules a pass
        // that has nothing visible to do when only 0x1 is set.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so nothing triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set while the pass runs is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Click listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            // After the constructor the flags are 0x2, so this block runs; a later setViewmodel
            // leaves only 0x1, and 0x1 & 0x2 is 0, so the block is skipped.
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView5.setOnClickListener(mCallback16);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zq.jsqdemo.page.timer.viewmodel.StopWatchViewModel viewmodel = mViewmodel;
        // Ids map as 1 back, 2 finish, 3 reset, 4 stop and 5 start. A null viewmodel ignores the
        // click.
        switch (sourceId) {
            case 3:
                // The null check uses the local copy, so a concurrent setViewmodel(null) after the
                // check cannot make the call fail.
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
            case 5:
                if (viewmodel != null) {
                    viewmodel.toStart();
                }
                break;
            case 2:
                if (viewmodel != null) {
                    viewmodel.toFinish();
                }
                break;
        }
    }
}
