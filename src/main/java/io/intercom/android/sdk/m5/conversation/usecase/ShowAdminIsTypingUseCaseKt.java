/*
 * Supplies four fixed status strings, from thinking through still working on it, plus a 7000
 * transition delay constant.
 */
package io.intercom.android.sdk.m5.conversation.usecase;

import io.intercom.android.sdk.R;
import io.intercom.android.sdk.ui.common.StringProvider;

import java.util.List;

import util.Lists;

public final class ShowAdminIsTypingUseCaseKt {
    public static final int DEFAULT_STATUS_TRANSITION_DELAY = 7000;
    private static final List<StringProvider> defaultStatusStrings = Lists.listOf(new StringProvider.StringRes[]{new StringProvider.StringRes(R.string.intercom_thinking, null, 2, null), new StringProvider.StringRes(R.string.intercom_still_thinking, null, 2, null), new StringProvider.StringRes(R.string.intercom_working_on_it, null, 2, null), new StringProvider.StringRes(R.string.intercom_still_working_on_it, null, 2, null)});

    /**
     * Returns the same list instance, built once when the class loads, on every call.
     */
    public static final List<StringProvider> getDefaultStatusStrings() {
        return defaultStatusStrings;
    }
}
