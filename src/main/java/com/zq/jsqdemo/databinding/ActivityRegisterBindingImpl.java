/*
 * Binds the register layout to a RegisterViewModel. Four views forward clicks to goToMailLogin,
 * check, clickYinsi and clickYonghu, and the mboundView2 image shows the model's checkpic
 * drawable. Changes are recorded as bits in mDirtyFlags under the instance lock and applied by
 * executeBindings, which takes and clears them in one step. Bits: 0x1 checkpic changed, 0x2 new
 * view model, 0x4 full rebind.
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
import com.zq.jsqdemo.page.login.viewmodel.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // Listeners
    // OnClickListener
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    /**
     * -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five views of the layout into bindings[0..4]; none is exposed as a public
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for checkpic by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 4);
        mCallback18 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; 0x4 is enough because both masks in executeBindings
            // include it.
            mDirtyFlags = 0x4L;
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
        // Any variable id other than viewmodel is rejected with false.
        if (BR.viewmodel == variableId) {
            setViewmodel((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RegisterViewModel Viewmodel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; a true result is what makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelCheckpic((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelCheckpic(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewmodelCheckpic, int fieldId) {
        // Only fieldId 0, the whole-value change of an ObservableField, marks checkpic dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear together so that changes made during this pass set bits for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewmodelCheckpic = null;
        android.graphics.drawable.Drawable viewmodelCheckpicGet = null;
        com.zq.jsqdemo.page.login.viewmodel.RegisterViewModel viewmodel = mViewmodel;

        // 0x7 means any of the three bits, so checkpic is re-read for a value change, a new model
        // or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.checkpic
                viewmodelCheckpic = viewmodel.getCheckpic();
            }
            // Called even with null so that a previous model's checkpic field stops being
            // observed.
            updateRegistration(0, viewmodelCheckpic);


            if (viewmodelCheckpic != null) {
                // read viewmodel.checkpic.get()
                viewmodelCheckpicGet = viewmodelCheckpic.get();
            }
        }
        // Click listeners are attached only on a full rebind; a model swap keeps them, because the
        // callback reads mViewmodel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
            this.mboundView2.setOnClickListener(mCallback18);
            this.mboundView3.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null checkpic value passes null, which clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewmodelCheckpicGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zq.jsqdemo.page.login.viewmodel.RegisterViewModel viewmodel = mViewmodel;
        // 1 is mboundView1 (goToMailLogin), 2 is the mboundView2 image (check), 3 is mboundView3
        // (clickYinsi), 4 is mboundView4 (clickYonghu). With no model, a click does nothing.
        switch (sourceId) {
            case 2:
                if (viewmodel != null) {
                    viewmodel.check();
                }
                break;
            case 3:
                if (viewmodel != null) {
                    viewmodel.clickYinsi();
                }
                break;
            case 4:
                if (viewmodel != null) {
                    viewmodel.clickYonghu();
                }
                break;
            case 1:
                if (viewmodel != null) {
                    viewmodel.goToMailLogin();
                }
                break;
        }
    }
}
