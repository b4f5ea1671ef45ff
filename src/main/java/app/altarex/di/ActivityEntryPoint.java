package app.altarex.di;

import activity.ActivityManagerEntryPoint;
import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.c_2;

/**
 * Declares no members. A concrete subclass takes on the abstract methods of all four interfaces.
 */
public abstract class ActivityEntryPoint implements ActivityManagerEntryPoint, a_2.a_3, c_2.c_3, og.a_2 {
}
