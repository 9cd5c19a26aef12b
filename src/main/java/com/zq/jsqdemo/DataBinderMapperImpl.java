/*
 * Resolves which binding class to build for an inflated layout, for ten of the app's layouts.
 * getDataBinder turns a resource layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag string against that layout's expected tag,
 * and constructs that layout's BindingImpl; unknown ids give null. getLayoutId runs the other way,
 * from tag string to resource id, and convertBrIdToString turns BR ids into variable names. The
 * two nested lookup classes hold static tables that are filled when each class is first used.
 */
package com.zq.jsqdemo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zq.jsqdemo.databinding.ActivityDownTimeBindingImpl;
import com.zq.jsqdemo.databinding.ActivityPhoneLoginBindingImpl;
import com.zq.jsqdemo.databinding.ActivityRegisterBindingImpl;
import com.zq.jsqdemo.databinding.ActivitySingleModeBindingImpl;
import com.zq.jsqdemo.databinding.ActivitySplashBindingImpl;
import com.zq.jsqdemo.databinding.ActivityStopWatchBindingImpl;
import com.zq.jsqdemo.databinding.ActivityUpTimeBindingImpl;
import com.zq.jsqdemo.databinding.ActivityWrcModeBindingImpl;
import com.zq.jsqdemo.databinding.FragmentMain1BindingImpl;
import com.zq.jsqdemo.databinding.FragmentMain2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's table of data-binding layouts: R.layout id -> binding class. The root view of each
 * layout carries the tag layout/<name>_0, which is checked before the binding is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The local constants run from 1 to 10 and must stay above 0, because SparseIntArray.get
     * returns 0 for a key it does not hold, and that 0 is read as not found.
     */
    private static final int LAYOUT_ACTIVITYDOWNTIME = 1;

    private static final int LAYOUT_ACTIVITYPHONELOGIN = 2;

    private static final int LAYOUT_ACTIVITYREGISTER = 3;

    private static final int LAYOUT_ACTIVITYSINGLEMODE = 4;

    private static final int LAYOUT_ACTIVITYSPLASH = 5;

    private static final int LAYOUT_ACTIVITYSTOPWATCH = 6;

    private static final int LAYOUT_ACTIVITYUPTIME = 7;

    private static final int LAYOUT_ACTIVITYWRCMODE = 8;

    private static final int LAYOUT_FRAGMENTMAIN1 = 9;

    private static final int LAYOUT_FRAGMENTMAIN2 = 10;

    /**
     * Capacity 10 matches the ten layouts put in the static block below; the array still grows if
     * more are added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Adding a layout takes four matching edits: a new constant, a put here, a case in
        // getDataBinder and a tag entry in InnerLayoutIdLookup; a layout left out of any one of
        // them is either not bound here or not found by its tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_down_time, LAYOUT_ACTIVITYDOWNTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_mode, LAYOUT_ACTIVITYSINGLEMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stop_watch, LAYOUT_ACTIVITYSTOPWATCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_time, LAYOUT_ACTIVITYUPTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrc_mode, LAYOUT_ACTIVITYWRCMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main1, LAYOUT_FRAGMENTMAIN1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main2, LAYOUT_FRAGMENTMAIN2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // 0 means the layout is not one of this app's data-binding layouts; the merged mapper then
        // asks the next one.
        if (localizedLayoutId > 0) {
            // The tag is read before the switch, so a known layout whose root has no tag fails
            // with a RuntimeException instead of returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYDOWNTIME: {
                    // equals is called on the literal, so a tag that is not a String, or a String
                    // naming another layout, falls through to the throw.
                    if ("layout/activity_down_time_0".equals(tag)) {
                        return new ActivityDownTimeBindingImpl(component, view);
                    }
                    // For example, asking for activity_down_time with a root tagged
                    // layout/activity_splash_0 raises this exception with that tag in the message.
                    throw new IllegalArgumentException("The tag for activity_down_time is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPHONELOGIN: {
                    if ("layout/activity_phone_login_0".equals(tag)) {
                        return new ActivityPhoneLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSINGLEMODE: {
                    if ("layout/activity_single_mode_0".equals(tag)) {
                        return new ActivitySingleModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_single_mode is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSTOPWATCH: {
                    if ("layout/activity_stop_watch_0".equals(tag)) {
                        return new ActivityStopWatchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_stop_watch is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYUPTIME: {
                    if ("layout/activity_up_time_0".equals(tag)) {
                        return new ActivityUpTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_up_time is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWRCMODE: {
                    if ("layout/activity_wrc_mode_0".equals(tag)) {
                        return new ActivityWrcModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wrc_mode is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAIN1: {
                    if ("layout/fragment_main1_0".equals(tag)) {
                        return new FragmentMain1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main1 is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMAIN2: {
                    if ("layout/fragment_main2_0".equals(tag)) {
                        return new FragmentMain2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main2 is invalid. Received: " + tag);
                }
            }
        }
        // Every local constant has a case above, so only ids absent from INTERNAL_LAYOUT_ID_LOOKUP
        // reach this return.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only <merge> layouts have several roots; none of this app's layouts is one.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag, so callers need only test for 0.
        if (tag == null) {
            return 0;
        }
        // Touching sKeys initializes InnerLayoutIdLookup on the first call. For example,
        // layout/fragment_main2_0 gives R.layout.fragment_main2, while layout/fragment_main2_1 or
        // any other string gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 (_all) and 1 (viewmodel) have names; any other id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The adapters library (TextViewBindingAdapter and friends) brings its own mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The list is built anew on each call, holding a new mapper instance each time.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A holder class: its table is built only when convertBrIdToString first reads sKeys, not when
     * the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Each BR constant maps to the name of its own field, so the string matches the
            // variable name declared in the layouts.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.viewmodel, "viewmodel");
        }
    }

    /**
     * Built on the first getLayoutId call; its keys must equal the literal tags in getDataBinder,
     * or a tag found here will not bind there.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/activity_down_time_0", R.layout.activity_down_time);
            sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_single_mode_0", R.layout.activity_single_mode);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_stop_watch_0", R.layout.activity_stop_watch);
            sKeys.put("layout/activity_up_time_0", R.layout.activity_up_time);
            sKeys.put("layout/activity_wrc_mode_0", R.layout.activity_wrc_mode);
            sKeys.put("layout/fragment_main1_0", R.layout.fragment_main1);
            sKeys.put("layout/fragment_main2_0", R.layout.fragment_main2);
        }
    }
}
