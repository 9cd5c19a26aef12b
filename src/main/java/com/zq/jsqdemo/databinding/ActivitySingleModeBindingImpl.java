/*
 * Keeps the single-mode screen's texts in sync with a SingleModeViewModel and routes its clicks to
 * it. setViewmodel and the change callbacks of the four observable fields only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits, re-reads
 * and re-registers just the fields whose mask matches, and writes their texts. Clicks arrive
 * through six OnClickListener wrappers, each carrying an id, and _internalCallbackOnClick turns
 * the id into a call on whatever viewmodel is set at that moment.
 */
package com.zq.jsqdemo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zq.jsqdemo.BR;
import com.zq.jsqdemo.generated.callback.OnClickListener;

/**
 * Binds SingleModeViewModel to activity_single_mode: the texts name (mboundView2), loop
 * (mboundView4), traintime (mboundView5) and resttime (mboundView6), and six click callbacks.
 * Dirty bits are 0x1 name, 0x2 loop, 0x4 traintime, 0x8 resttime, 0x10 viewmodel and 0x20 full
 * rebind.
 */
public class ActivitySingleModeBindingImpl extends ActivitySingleModeBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so every view field comes from the tag-indexed
     * bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView4 and mboundView5 both show a text and take a click, mboundView6 only shows text,
     * mboundView1, mboundView3, mboundView7 and mboundView8 only take clicks, and mboundView0 is
     * the root.
     */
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

    // Listeners
    // OnClickListener
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each wrapper holds this binding and a fixed id, so one click handler serves all six views.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback25;

    /**
     * Every bit starts set, until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's tree and places each tagged view at its index in the array
     * passed to the private constructor.
     */
    public ActivitySingleModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the number of tagged views in the layout, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySingleModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 name, 1 loop, 2 traintime, 3 resttime.
        super(bindingComponent, root, 4
        );
        // Each setTag(null) clears the tag mapBindings used to find that view, leaving the view's
        // tag free.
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        // The field names do not follow the ids.
        mCallback21 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 6);
        mCallback24 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 2);
        mCallback25 = new OnClickListener(this, 5);
        // Called last, after every view and callback field is assigned, because the full rebind it
        // asks for uses them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone matches every mask in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unbound bit counts, including the 0x20 left by invalidateAll before the first
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a value that is not a
        // SingleModeViewModel fails the cast with ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.zq.jsqdemo.page.timer.viewmodel.SingleModeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zq.jsqdemo.page.timer.viewmodel.SingleModeViewModel Viewmodel) {
        // Assigned outside the lock; executeBindings and the click handler each read it once into
        // a local.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Every field mask (0x31, 0x32, 0x34, 0x38) includes 0x10, so a new viewmodel re-reads
            // all four texts.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged alerts callbacks registered on this binding for the viewmodel
        // property, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 name, 1 loop, 2 traintime, 3 resttime.
        switch (localFieldId) {
            // Each cast assumes the observable type that executeBindings registered under that id.
            case 0:
                return onChangeViewmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewmodelLoop((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewmodelTraintime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewmodelResttime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids give false, so no bit is set and no rebind follows.
        return false;
    }

    private boolean onChangeViewmodelName(androidx.databinding.ObservableField<java.lang.String> ViewmodelName, int fieldId) {
        // Only fieldId 0, a change of the observable's own value, marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that the binding must rebind.
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeViewmodelName, with bit 0x2 for loop.
     */
    private boolean onChangeViewmodelLoop(androidx.databinding.ObservableField<java.lang.String> ViewmodelLoop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, with bit 0x4 for traintime.
     */
    private boolean onChangeViewmodelTraintime(androidx.databinding.ObservableField<java.lang.String> ViewmodelTraintime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule, with bit 0x8 for resttime.
     */
    private boolean onChangeViewmodelResttime(androidx.databinding.ObservableField<java.lang.String> ViewmodelResttime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving mid-bind gets its own
        // pass. If only loop changed, dirtyFlags is 0x2, which matches 0x32 alone.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewmodelName = null;
        // Each observable and its value start null and stay null when their mask does not match;
        // they are only used under that same mask.
        java.lang.String viewmodelNameGet = null;
        ObservableField<String> viewmodelLoop = null;
        java.lang.String viewmodelLoopGet = null;
        ObservableField<String> viewmodelTraintime = null;
        java.lang.String viewmodelTraintimeGet = null;
        ObservableField<String> viewmodelResttime = null;
        java.lang.String viewmodelResttimeGet = null;
        // Read once, so every field below comes from the same viewmodel even if setViewmodel runs
        // during the pass.
        com.zq.jsqdemo.page.timer.viewmodel.SingleModeViewModel viewmodel = mViewmodel;

        // 0x3f is the union of all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // For example, dirty bits 0x5 (name and traintime) match 0x31 and 0x34 but not 0x32 or
            // 0x38, so only those two fields are read and written.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.name
                    viewmodelName = viewmodel.getName();
                }
                // Called even with null, so the listener on a previous viewmodel's field is
                // dropped.
                updateRegistration(0, viewmodelName);

                // With no viewmodel or no field, the text value stays null, and null is what gets
                // written to the view.
                if (viewmodelName != null) {
                    // read viewmodel.name.get()
                    viewmodelNameGet = viewmodelName.get();
                }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.loop
                    viewmodelLoop = viewmodel.getLoop();
                }
                // As with name, registering null drops the listener on a field of a replaced
                // viewmodel.
                updateRegistration(1, viewmodelLoop);

                if (viewmodelLoop != null) {
                    // read viewmodel.loop.get()
                    viewmodelLoopGet = viewmodelLoop.get();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.traintime
                    viewmodelTraintime = viewmodel.getTraintime();
                }
                updateRegistration(2, viewmodelTraintime);

                if (viewmodelTraintime != null) {
                    // read viewmodel.traintime.get()
                    viewmodelTraintimeGet = viewmodelTraintime.get();
                }
            }

            if ((dirtyFlags & 0x38L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.resttime
                    viewmodelResttime = viewmodel.getResttime();
                }
                updateRegistration(3, viewmodelResttime);

                if (viewmodelResttime != null) {
                    // read viewmodel.resttime.get()
                    viewmodelResttimeGet = viewmodelResttime.get();
                }
            }
        }
        // Click listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            // The wrappers look up mViewmodel on every click, so a new viewmodel needs no new
            // listeners and bit 0x10 does not touch them.
            this.mboundView1.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback25);
            this.mboundView8.setOnClickListener(mCallback26);
        }
        // Writes use the same masks as the reads above, so each text set is the value read in this
        // pass.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewmodelNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewmodelLoopGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewmodelTraintimeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewmodelResttimeGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zq.jsqdemo.page.timer.viewmodel.SingleModeViewModel viewmodel = mViewmodel;
        // Ids map as 1 back (mboundView1), 2 finish (mboundView3), 3 loop (mboundView4), 4 train
        // time (mboundView5), 5 stop (mboundView7) and 6 start (mboundView8). A null viewmodel
        // ignores the click.
        switch (sourceId) {
            // Any id outside 1 to 6 matches no case, and the click does nothing.
            case 3:
                if (viewmodel != null) {
                    viewmodel.changeLoop();
                }
                break;
            case 1:
                if (viewmodel != null) {
                    viewmodel.toBack();
                }
                break;
            case 6:
                if (viewmodel != null) {
                    viewmodel.toStart();
                }
                break;
            case 4:
                if (viewmodel != null) {
                    viewmodel.changeTime();
                }
                break;
            case 2:
                if (viewmodel != null) {
                    viewmodel.toFinish();
                }
                break;
            case 5:
                if (viewmodel != null) {
                    viewmodel.toStop();
                }
                break;
        }
    }
}
