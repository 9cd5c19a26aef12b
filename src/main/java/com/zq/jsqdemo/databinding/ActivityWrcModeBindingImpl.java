/*
 * Keeps one TextView in step with a WrcModeViewModel's loop field and forwards four clicks to the
 * viewmodel. setViewmodel and the loop field's change callback both set dirty bits and request a
 * rebind. executeBindings then clears the bits under the lock, re-registers the current loop field
 * in local slot 0, copies its string into mboundView3 and, only on a full rebind, attaches the
 * click listeners. Clicks reach _internalCallbackOnClick with a source id and use whatever
 * viewmodel is set at that moment.
 */
package com.zq.jsqdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zq.jsqdemo.BR;
import com.zq.jsqdemo.R;

/**
 * Binds WrcModeViewModel to activity_wrc_mode: the loop text (mboundView3) and four click
 * callbacks. Dirty bits are 0x1 loop, 0x2 viewmodel and 0x4 full rebind.
 */
public class ActivityWrcModeBindingImpl extends ActivityWrcModeBinding implements com.zq.jsqdemo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0-5 are the tagged views; the list, found by its id, takes slot 6.
        sViewsWithIds.put(R.id.recycleview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The layout takes click source 2 on this view.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Gets no listener; executeBindings only writes the loop text into it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Source ids and view numbers part after 2, because view 3 takes no click: id 3 goes on view 4
     * and id 4 on view 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWrcModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total slot count: six tagged views plus the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWrcModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: viewmodel.loop.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback41 = new com.zq.jsqdemo.generated.callback.OnClickListener(this, 3);
        mCallback39 = new com.zq.jsqdemo.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.zq.jsqdemo.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.zq.jsqdemo.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks are assigned, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment turns the initial -1 into 0x4, and since 0x7 includes 0x4, the
                // first pass both attaches the listeners and reads loop.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.zq.jsqdemo.page.timer.viewmodel.WrcModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.zq.jsqdemo.page.timer.viewmodel.WrcModeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // A new viewmodel re-reads loop (mask 0x7 includes 0x2).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one executeBindings registers with updateRegistration(0, ...), and any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoop((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoop(androidx.databinding.ObservableField<java.lang.String> ViewmodelLoop, int fieldId) {
        // ObservableField reports a value change with fieldId 0, and any other id leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind, which then sees bit 0x1.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when there is no viewmodel or no loop field, and setText then shows
        // empty text in mboundView3.
        androidx.databinding.ObservableField<java.lang.String> viewmodelLoop = null;
        java.lang.String viewmodelLoopGet = null;
        com.zq.jsqdemo.page.timer.viewmodel.WrcModeViewModel viewmodel = mViewmodel;

        // A loop change sets only 0x1, and 0x1 & 0x7 is nonzero, so the text is read again; 0x1 &
        // 0x4 is 0, so the listeners are not attached again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.loop
                viewmodelLoop = viewmodel.getLoop();
            }
            // Called even with null, so a previous viewmodel's loop is no longer observed.
            updateRegistration(0, viewmodelLoop);

            if (viewmodelLoop != null) {
                // read viewmodel.loop.get()
                viewmodelLoopGet = viewmodelLoop.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback40);
            this.mboundView4.setOnClickListener(mCallback41);
            this.mboundView5.setOnClickListener(mCallback42);
        }
        // Shares the 0x7 mask with the read above, so the text is written exactly when the value
        // was re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelLoopGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zq.jsqdemo.page.timer.viewmodel.WrcModeViewModel viewmodel = mViewmodel;
        // With a null viewmodel every click does nothing. Source 1 is the back image, 2 the loop
        // row, 3 the add button and 4 the commit button.
        switch(sourceId) {
            case 1: {
                if (viewmodel != null) {
                    viewmodel.toBack();
                }
                break;
            }
            case 2: {
                if (viewmodel != null) {
                    viewmodel.changeLoop();
                }
                break;
            }
            case 3: {
                if (viewmodel != null) {
                    viewmodel.addTime();
                }
                break;
            }
            case 4: {
                if (viewmodel != null) {
                    viewmodel.toCommit();
                }
                break;
            }
            // Any other source id is ignored.
            default: {
            }
        }
    }
}
