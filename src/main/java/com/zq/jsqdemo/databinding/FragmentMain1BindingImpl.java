/*
 * Connects a Main1ViewModel to the fragment_main1 views by giving each of the eleven tappable text
 * views a click callback that calls one viewmodel method. The public constructor collects the
 * tagged views through mapBindings and creates one OnClickListener per source id. It then calls
 * invalidateAll, which sets the full-rebind bit and schedules executeBindings, and that pass
 * attaches the callbacks. Setting a viewmodel later only marks a dirty bit and schedules a pass
 * that changes no view. Every method reads and writes mDirtyFlags under the instance lock.
 */
package com.zq.jsqdemo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.zq.jsqdemo.BR;
import com.zq.jsqdemo.generated.callback.OnClickListener;
import com.zq.jsqdemo.page.main.viewmodel.Main1ViewModel;

/**
 * Binds Main1ViewModel to fragment_main1: eleven entries, each a click callback, nothing observed.
 * Source ids follow the layout: 1 hiit, 2 miit, 3 tabata, 4 m1, 5 m2, 6 f1, 7 f2, 8 wrc, 9 clock,
 * 10 normal, 11 business. Dirty bits are 0x1 viewmodel and 0x2 full rebind.
 */
public class FragmentMain1BindingImpl extends FragmentMain1Binding implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views with ids, so
     * mapBindings finds every view by its binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundViewN holds tag index N. Index 0 is the scroll root, and indices 1 to 11 are text
     * views whose click source id equals their index, so mboundView4 fires m1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    // Listeners
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Like mCallback1, each mCallbackN is created with source id N and attached to mboundViewN, so
     * the field, the view and the switch case must stay in step.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Every bit starts set, until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns an array indexed by tag number, which the private constructor unpacks
     * into the view fields.
     */
    public FragmentMain1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of tagged views in the layout, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMain1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots.
        super(bindingComponent, root, 0
        );
        // setTag(null) removes each binding tag once its view has been taken from its slot.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Marks the root with this binding so the data binding library can map the root view back
        // to it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        // Schedules the first executeBindings, and that pass is where the click listeners get
        // attached; until it runs, taps do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing also drops the 0x1 bit, which is harmless because a
            // full rebind covers everything the model bit would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings and again after each
            // setViewmodel; for example, flags 0x1 report a pending binding even though running it
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewmodel variable belongs to this layout, so any other id returns false to
        // tell the caller it was not applied. A value of another type fails the cast with
        // ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((Main1ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable Main1ViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Only marks the model dirty. Listeners read mViewmodel at click time.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and cleared under the lock, so a setViewmodel that arrives
            // while bindings run sets fresh bits and schedules another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Click listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: the first pass sees 0x2 and attaches all eleven listeners, while a later
            // pass that sees only 0x1 skips this block and leaves them in place.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zq.jsqdemo.page.main.viewmodel.Main1ViewModel viewmodel = mViewmodel;
        // A null viewmodel ignores the click.
        switch (sourceId) {
            // Source ids outside 1 to 11 match no case and are ignored.
            case 1:
                if (viewmodel != null) {
                    viewmodel.hiit();
                }
                break;
            case 2:
                if (viewmodel != null) {
                    viewmodel.miit();
                }
                break;
            case 3:
                if (viewmodel != null) {
                    viewmodel.tabata();
                }
                break;
            case 4:
                if (viewmodel != null) {
                    viewmodel.m1();
                }
                break;
            case 5:
                if (viewmodel != null) {
                    viewmodel.m2();
                }
                break;
            case 6:
                if (viewmodel != null) {
                    viewmodel.f1();
                }
                break;
            case 7:
                if (viewmodel != null) {
                    viewmodel.f2();
                }
                break;
            case 8:
                if (viewmodel != null) {
                    viewmodel.wrc();
                }
                break;
            case 9:
                if (viewmodel != null) {
                    viewmodel.clock();
                }
                break;
            case 10:
                if (viewmodel != null) {
                    viewmodel.normal();
                }
                break;
            case 11:
                if (viewmodel != null) {
                    viewmodel.business();
                }
                break;
        }
    }
}
