/*
 * Concrete binding for activity_down_time that wires five views to DownTimeViewModel actions. The
 * constructor collects the layout's eight views into an array and keeps the two number pickers
 * (indexes 6 and 7) in the parent fields and views 0 to 5 here. It also creates one click listener
 * per action, each carrying an id from 1 to 5. Dirty bits record what must be rebound: 0x1 when
 * the viewmodel changes, 0x2 for a full rebind. On a full rebind executeBindings attaches the
 * listeners. Each click reaches _internalCallbackOnClick, which reads the current viewmodel at
 * that moment and calls the matching method.
 */
package com.zq.jsqdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zq.jsqdemo.BR;
import com.zq.jsqdemo.R;

public class ActivityDownTimeBindingImpl extends ActivityDownTimeBinding implements com.zq.jsqdemo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; the id table tells mapBindings which array slot receives each
     * view found by its android:id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Eight slots: 0 to 5 for views located through their binding tags, 6 and 7 for the pickers
     * located by id.
     */
    public ActivityDownTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDownTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.shawnlin.numberpicker.NumberPicker) bindings[6]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to locate the view during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.zq.jsqdemo.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.zq.jsqdemo.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.zq.jsqdemo.generated.callback.OnClickListener(this, 4);
        mCallback34 = new com.zq.jsqdemo.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.zq.jsqdemo.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending viewmodel bit 0x1 is replaced; 0x2 alone
                // is enough to attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets code that only knows the BR id set the viewmodel through this generic entry point.
        boolean variableSet = true;
        // Any other id is reported as not handled.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.zq.jsqdemo.page.timer.viewmodel.DownTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.zq.jsqdemo.page.timer.viewmodel.DownTimeViewModel Viewmodel) {
        // The field is written before the dirty bit, so a click after this call already reaches
        // the new viewmodel; the listeners read the field at click time and need no rebinding.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any observers of this binding that viewmodel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a count of 0), so no change is
        // ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change made during binding sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zq.jsqdemo.page.timer.viewmodel.DownTimeViewModel viewmodel = mViewmodel;
        // Listeners are set only on a full rebind (0x2); a viewmodel change alone (0x1) has
        // nothing else to bind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView2.setOnClickListener(mCallback35);
            this.mboundView3.setOnClickListener(mCallback36);
            this.mboundView4.setOnClickListener(mCallback37);
            this.mboundView5.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built: 1 is the ImageView calling toBack,
        // then 2 toFinish, 3 toFuwei, 4 toStop and 5 toStart on the four text views in order. A
        // click with no viewmodel set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zq.jsqdemo.page.timer.viewmodel.DownTimeViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // Checking the local copy means a setViewmodel(null) from another thread between
                // the check and the call cannot cause a NullPointerException.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.toBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zq.jsqdemo.page.timer.viewmodel.DownTimeViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.toFinish();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zq.jsqdemo.page.timer.viewmodel.DownTimeViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.toFuwei();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zq.jsqdemo.page.timer.viewmodel.DownTimeViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.toStop();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.zq.jsqdemo.page.timer.viewmodel.DownTimeViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.toStart();
                }
                break;
            }
            // Any other id is ignored.
            default: {
            }
        }
    }
}
