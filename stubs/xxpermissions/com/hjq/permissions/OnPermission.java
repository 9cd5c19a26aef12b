/*
 * Stand-in for the XXPermissions library (com.hjq.permissions, old API), which no registry serves:
 * only the members the app calls.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** isAll: every requested permission was granted */
    void hasPermission(List<String> granted, boolean isAll);

    /** quick: denied for good, the system will not ask again */
    void noPermission(List<String> denied, boolean quick);
}
