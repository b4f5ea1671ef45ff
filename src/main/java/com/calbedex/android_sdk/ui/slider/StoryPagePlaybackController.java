/*
 * Tracks which page each story should open on and keeps that per story in the SDK's
 * SharedPreferences. startPlayback must run first. It sets the current storyId, restores or
 * creates the PlaybackState from the JSON stored under playbackKey, and records the playback
 * behaviour. recordPage then notes that a page id was shown during this process run and, depending
 * on the behaviour, either saves page 1 for a first showing or returns the stored page.
 * savePresentedSlide rewrites the whole state on each change, while shownSlides lives only in
 * memory on the shared instance.
 */
package com.calbedex.android_sdk.ui.slider;

import com.calbedex.android_sdk.shared.StoryPlaybackBehaviour;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

import sdk.SdkInstance;
import kotlin.jvm.internal.Intrinsics;

public final class StoryPagePlaybackController {
    public static final Companion Companion = new Companion();
    public static final StoryPagePlaybackController instance = new StoryPagePlaybackController();
    public Long storyId;
    public StoryPlaybackBehaviour playbackBehaviour;
    public PlaybackState playbackState;
    /**
     * Page ids passed to recordPage, per story id, in the order received and with duplicates kept.
     * They are held in memory only, so a new process treats every story as unseen.
     */
    public final LinkedHashMap<Long, List<Long>> shownSlides = new LinkedHashMap<>();

    /* Switch case number for each StoryPlaybackBehaviour ordinal. */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Indexed by enum ordinal: ordinal 1 maps to case 1, ordinal 0 to case 2 and ordinal 2
            // to case 3. Any further ordinal stays 0 and reaches the default branch, which throws
            // NoWhenBranchMatchedException.
            int[] iArr = new int[StoryPlaybackBehaviour.values().length];
            iArr[1] = 1;
            iArr[0] = 2;
            iArr[2] = 3;
            $EnumSwitchMapping$0 = iArr;
        }
    }

    public static final class PlaybackState implements Serializable {
        /**
         * Page id to last page number, held as a string and serialized under
         * storiesLastPresentedSlides with the ids as string keys.
         */
        public Map<Long, String> presentedSlides;
        /**
         * Taken from the stored JSON, or set to the story id when no usable stored state exists.
         */
        public final long widgetId;

        public PlaybackState(long widgetId, Map<Long, String> presentedSlides) {
            this.widgetId = widgetId;
            this.presentedSlides = presentedSlides;
        }
    }

    public static final class Companion {
    }

    /**
     * For storyId 42 this gives "playback_42"; a null storyId falls back to "playback_0".
     */
    public final String playbackKey() {
        Long key = this.storyId;
        return "playback_" + (key != null ? key.longValue() : 0L);
    }

    /**
     * Does nothing until startPlayback has created a state. Otherwise the page is merged into
     * presentedSlides and the full state, not just this entry, is written back, e.g.
     * {"widgetId":7,"storiesLastPresentedSlides":{"100":"1"}}, with apply() queuing the write.
     */
    public final void savePresentedSlide(long id, int page) {
        try {
            PlaybackState playbackState = this.playbackState;
            if (playbackState != null) {
                playbackState.presentedSlides.put(Long.valueOf(id), String.valueOf(page));
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("widgetId", playbackState.widgetId);
                JSONObject jSONObject2 = new JSONObject();
                for (Map.Entry<Long, String> entry : playbackState.presentedSlides.entrySet()) {
                    jSONObject2.put(String.valueOf(entry.getKey().longValue()), entry.getValue());
                }
                jSONObject.put("storiesLastPresentedSlides", jSONObject2);
                SdkInstance sdkInstance = SdkInstance.instance;
                if (sdkInstance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                sdkInstance.preferences.edit().putString(playbackKey(), jSONObject.toString()).apply();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final String recordPage(long id) {
        // Creates the list for the current story on first use. If storyId is null, containsKey is
        // false and checkNotNull then throws a NullPointerException.
        if (!this.shownSlides.containsKey(this.storyId)) {
            Map<Long, List<Long>> map = this.shownSlides;
            Long key = this.storyId;
            Intrinsics.checkNotNull(key);
            map.put(key, new ArrayList<>());
        }
        List<Long> list = this.shownSlides.get(this.storyId);
        Intrinsics.checkNotNull(list);
        // Taken before the append below, so it is true only when an earlier call recorded this id
        // for the current story.
        boolean contains = list.contains(Long.valueOf(id));
        Map<Long, List<Long>> map2 = this.shownSlides;
        Long key2 = this.storyId;
        Intrinsics.checkNotNull(key2);
        List<Long> list2 = map2.get(key2);
        Intrinsics.checkNotNull(list2);
        list2.add(Long.valueOf(id));
        String str = null;
        StoryPlaybackBehaviour storyPlaybackBehaviour = this.playbackBehaviour;
        if (storyPlaybackBehaviour == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playbackBehavior");
            throw null;
        }
        switch (WhenMappings.$EnumSwitchMapping$0[storyPlaybackBehaviour.ordinal()]) {
            // Cases 1 and 2: an id first seen in this session is reset to page 1, saved, and
            // returns "1". A repeat returns the stored page, or null when there is no state or
            // entry.
            case 1:
            case 2:
                if (contains) {
                    PlaybackState playbackState = this.playbackState;
                    if (playbackState != null) {
                        Map<Long, String> presentedSlides = playbackState.presentedSlides;
                        if (presentedSlides != null) {
                            str = presentedSlides.get(Long.valueOf(id));
                            break;
                        } else {
                            break;
                        }
                    } else {
                        str = null;
                        break;
                    }
                } else {
                    savePresentedSlide(id, 1);
                    str = "1";
                    break;
                }
            // Case 3 never saves or resets; it only returns the page stored for this id, or null.
            case 3:
                PlaybackState playbackState2 = this.playbackState;
                if (playbackState2 != null) {
                    Map<Long, String> presentedSlides2 = playbackState2.presentedSlides;
                    if (presentedSlides2 != null) {
                        str = presentedSlides2.get(Long.valueOf(id));
                    }
                } else {
                    str = null;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A found page string goes with the "page=" prefix to the helper call; no page gives null.
        if (str != null) {
            return androidx.core.graphics.a_2.e("page=", str);
        }
        return null;
    }

    public final void startPlayback(long id, StoryPlaybackBehaviour storyPlaybackBehaviour) {
        this.storyId = Long.valueOf(id);
        SdkInstance sdkInstance = SdkInstance.instance;
        if (sdkInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String string = sdkInstance.preferences.getString(playbackKey(), null);
        PlaybackState state;
        if (string != null) {
            try {
                JSONObject jSONObject = new JSONObject(string);
                long widgetId = jSONObject.getLong("widgetId");
                JSONObject storySlides = jSONObject.getJSONObject("storiesLastPresentedSlides");
                Map<Long, String> map = new LinkedHashMap<>();
                Iterator<String> iterator = storySlides.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    map.put(Long.valueOf(Long.parseLong(key)), storySlides.getString(key));
                }
                state = new PlaybackState(widgetId, map);
            } catch (Exception e) {
                Long key = this.storyId;
                state = new PlaybackState(key != null ? key.longValue() : 0L, new LinkedHashMap<>());
            }
        } else {
            Long key = this.storyId;
            state = new PlaybackState(key != null ? key.longValue() : 0L, new LinkedHashMap<>());
        }
        this.playbackState = state;
        // A null behaviour defaults to ALWAYS_RESUME_STORY_WHERE_STOPPED for recordPage. The reset
        // check below still sees null, maps it to -1 and clears nothing.
        this.playbackBehaviour = storyPlaybackBehaviour == null ? StoryPlaybackBehaviour.ALWAYS_RESUME_STORY_WHERE_STOPPED : storyPlaybackBehaviour;
        // Only behaviour mapped to case 1 clears this story's session list, so each new playback
        // starts every page at 1. Case 2 keeps the list across restarts within the same process.
        if ((storyPlaybackBehaviour != null ? WhenMappings.$EnumSwitchMapping$0[storyPlaybackBehaviour.ordinal()] : -1) == 1) {
            this.shownSlides.put(Long.valueOf(id), new ArrayList<>());
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
