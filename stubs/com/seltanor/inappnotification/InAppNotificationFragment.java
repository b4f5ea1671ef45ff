// Stand-in for the com.seltanor SDK's in-app notification fragment: clicking the notification closes it.
package com.seltanor.inappnotification;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class InAppNotificationFragment extends Fragment {
    public static void onNotificationClick(InAppNotificationFragment fragment, View view) {
        FragmentManager manager = fragment.isAdded() ? fragment.getParentFragmentManager() : null;
        if (manager != null) manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /** Same click handler under its obfuscated name. */
    public static void l(InAppNotificationFragment fragment, View view) {
        onNotificationClick(fragment, view);
    }
}
