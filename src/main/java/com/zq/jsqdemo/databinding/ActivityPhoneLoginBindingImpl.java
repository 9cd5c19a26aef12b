/*
 * Binds the phone-login layout to a LoginViewModel. The username and code fields are bound both
 * ways to two EditTexts, and the hastext flag sets tvPost's text colour and background. Clicks on
 * three views are routed to the model's toback, sendMsm and login methods. setViewmodel and
 * onFieldChange only set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views they cover. Text
 * the user types flows back into the model through the two inverse listeners. The constructor must
 * map every view and create the click listeners before invalidateAll queues the first full bind.
 */
package com.zq.jsqdemo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zq.jsqdemo.BR;
import com.zq.jsqdemo.R;
import com.zq.jsqdemo.generated.callback.OnClickListener;
import com.zq.jsqdemo.page.login.viewmodel.LoginViewModel;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding implements OnClickListener.Listener {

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
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of mboundView2 through the watcher attached in
        // executeBindings. It reads mViewmodel at call time, so it follows a model swapped in
        // later without being reattached. With no model or a null username field, the typed text
        // is dropped. Setting the field notifies the registered observer, which marks bit 0x2, so
        // the next rebind writes the same string back into the view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.username.get()
            //         is viewmodel.username.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = viewmodel != null;
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.username
                ObservableField<String> viewmodelUsername = viewmodel.getUsername();
                if (viewmodelUsername != null) {
                    viewmodelUsername.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as the username listener, but for mboundView3 and the code field; a
     * resulting change notification marks bit 0x4.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.code.get()
            //         is viewmodel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = viewmodel != null;
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.code
                ObservableField<String> viewmodelCode = viewmodel.getCode();
                if (viewmodelCode != null) {
                    viewmodelCode.set(callbackArg_0);
                }
            }
        }
    };

    // Listeners
    // OnClickListener
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each listener carries a source id (1, 2 or 3, assigned in the constructor) that selects the
     * branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Bit meanings: 0x1 hastext changed, 0x2 username changed, 0x4 code changed, 0x8 new view
     * model, 0x10 full rebind. Starting at -1 marks everything dirty until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityPhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six views of the layout into bindings[0..5]; index 4 is tvPost, which the
        // base class holds as a public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 hastext, 1 username, 2 code. The same indices are
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker inflation left on the view, once it has
        // been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 1);
        // Called last because executeBindings attaches mCallback31–33 and the inverse listeners
        // under bit 0x10; they must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
            // executeBindings includes it. For example, 0x10 & 0x1a is non-zero, so the username
            // text is rewritten.
            mDirtyFlags = 0x10L;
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
        // Only the viewmodel variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.zq.jsqdemo.page.login.viewmodel.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.zq.jsqdemo.page.login.viewmodel.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of the @Bindable viewmodel property on this binding see the swap before
        // the rebind runs.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // makes the base class schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelHastext((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewmodelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewmodelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelHastext(androidx.databinding.ObservableBoolean ViewmodelHastext, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean or ObservableField reports when its whole value
        // changes; any other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelUsername(androidx.databinding.ObservableField<java.lang.String> ViewmodelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelCode(androidx.databinding.ObservableField<java.lang.String> ViewmodelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing in one locked step means a change arriving while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelHastextGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelUsername = null;
        java.lang.String viewmodelCodeGet = null;
        androidx.databinding.ObservableBoolean viewmodelHastext = null;
        android.text.TextWatcher viewmodelTextWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCode = null;
        java.lang.String viewmodelUsernameGet = null;
        int tvPostTextColor = 0;
        Drawable tvPostBackground = null;
        com.zq.jsqdemo.page.login.viewmodel.LoginViewModel viewmodel = mViewmodel;

        // 0x1f covers all five bits, so model values are read only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // textWatcher is not observable, so it is re-read only for a new model (0x8) or a full
            // rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0 && viewmodel != null) {
                // read viewmodel.textWatcher
                viewmodelTextWatcher = viewmodel.getTextWatcher();
            }

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.hastext
                    viewmodelHastext = viewmodel.getHastext();
                }
                // Called even with null so that the hastext field of a previous model stops being
                // observed in slot 0.
                updateRegistration(0, viewmodelHastext);


                if (viewmodelHastext != null) {
                    // read viewmodel.hastext.get()
                    viewmodelHastextGet = viewmodelHastext.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodelHastextGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // tvPost text color and background follow viewmodel.hastext.get()
                tvPostTextColor = getColorFromResource(tvPost, viewmodelHastextGet ? R.color.white : R.color.black2);
                // With a null model or null hastext, viewmodelHastextGet stays false, giving
                // black2 text on et_back; only a true value gives white on et_back2.
                tvPostBackground = getDrawableFromResource(tvPost,
                        viewmodelHastextGet ? R.drawable.et_back2 : R.drawable.et_back);
            }

            // 0x1a means username, model or full rebind. For example, a code-only change (0x4)
            // gives 0x4 & 0x1a = 0 and leaves the username untouched.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.username
                    viewmodelUsername = viewmodel.getUsername();
                }
                updateRegistration(1, viewmodelUsername);

                if (viewmodelUsername != null) {
                    // read viewmodel.username.get()
                    viewmodelUsernameGet = viewmodelUsername.get();
                }
            }

            // 0x1c means code, model or full rebind; a null field or null model leaves
            // viewmodelCodeGet null, which is then set as the view's text.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.code
                    viewmodelCode = viewmodel.getCode();
                }
                updateRegistration(2, viewmodelCode);

                if (viewmodelCode != null) {
                    // read viewmodel.code.get()
                    viewmodelCodeGet = viewmodelCode.get();
                }
            }
        }
        // Bit 0x10 comes only from invalidateAll, so click listeners and inverse text watchers are
        // attached on full invalidation and not on each model swap.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback31);
            // Only the inverse listener is passed; the three null callbacks mean the watcher's
            // sole effect is calling mboundView2androidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding
                            .adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding
                            .adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters
                            .TextViewBindingAdapter.AfterTextChanged) null
                    , mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding
                            .adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding
                            .adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters
                            .TextViewBindingAdapter.AfterTextChanged) null
                    , mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback33);
            this.tvPost.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelUsernameGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.addTextChangedListener(viewmodelTextWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelCodeGet);
        }
        // Applies the colour and background computed above whenever hastext, the model or a full
        // rebind is dirty.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPost, tvPostBackground);
            this.tvPost.setTextColor(tvPostTextColor);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zq.jsqdemo.page.login.viewmodel.LoginViewModel viewmodel = mViewmodel;
        // Source ids come from the constructor: 1 is the mboundView1 image (toback), 2 is tvPost
        // (sendMsm with the clicked view), 3 is mboundView5 (login). With no model, a click does
        // nothing.
        switch (sourceId) {
            case 2:
                if (viewmodel != null) {
                    viewmodel.sendMsm(callbackArg_0);
                }
                break;
            case 3:
                if (viewmodel != null) {
                    viewmodel.login();
                }
                break;
            case 1:
                if (viewmodel != null) {
                    viewmodel.toback();
                }
                break;
        }
    }
}
