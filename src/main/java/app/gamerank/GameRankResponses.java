/*
 * Holds four ranking lists that Gson decodes from one JSON object: three period keys plus a
 * contest key, each a list of RankRecord entries. The no-argument constructor puts Kotlin's shared
 * empty list in every field, so a key absent from the JSON still leaves a non-null list. equals
 * and hashCode read the same four fields in the same order, so equal objects hash alike.
 */
package app.gamerank;

import java.util.List;

import androidx.constraintlayout.core.motion.utils.MotionUtilsOutlines;
import androidx.core.graphics.GraphicsOutlines;
import androidx.core.util.StringBuilderOutlines;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GameRankResponses {
    /**
     * Gson matches the annotated key, not the field name, so the dayRecords key fills
     * dailyRecords. Renaming the field is harmless, but editing the string changes which JSON key
     * is read.
     */
    @SerializedName("dayRecords")
    private List<RankRecord> dailyRecords;
    @SerializedName("weekRecords")
    private List<RankRecord> weeklyRecords;
    @SerializedName("monthRecords")
    private List<RankRecord> monthlyRecords;
    @SerializedName("contestRecords")
    private List<RankRecord> contestRecords;

    public GameRankResponses() {
        // All four fields share one immutable empty list, so a caller cannot add to it. The null
        // checks below always pass because this singleton is never null.
        EmptyList emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(emptyList, "dailyRecords");
        Intrinsics.checkNotNullParameter(emptyList, "weeklyRecords");
        Intrinsics.checkNotNullParameter(emptyList, "monthlyRecords");
        Intrinsics.checkNotNullParameter(emptyList, "contestRecords");
        this.dailyRecords = emptyList;
        this.weeklyRecords = emptyList;
        this.monthlyRecords = emptyList;
        this.contestRecords = emptyList;
    }

    public final int hashCode() {
        // Combines the four list hashes with multiplier 31, daily first and contest last, so
        // moving a list to a different period changes the result. The fields are dereferenced here
        // without null checks.
        return this.contestRecords.hashCode() + MotionUtilsOutlines.addListHash(this.monthlyRecords, MotionUtilsOutlines.addListHash(this.weeklyRecords, this.dailyRecords.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilderOutlines.startBuilder("GameRankResponses(dailyRecords=");
        builder.append(this.dailyRecords);
        builder.append(", weeklyRecords=");
        builder.append(this.weeklyRecords);
        builder.append(", monthlyRecords=");
        builder.append(this.monthlyRecords);
        builder.append(", contestRecords=");
        return GraphicsOutlines.appendAndClose(builder, this.contestRecords, ')');
    }

    public final List<RankRecord> getContestRecords() {
        return this.contestRecords;
    }

    public final List<RankRecord> getDailyRecords() {
        return this.dailyRecords;
    }

    public final List<RankRecord> getMonthlyRecords() {
        return this.monthlyRecords;
    }

    public final List<RankRecord> getWeeklyRecords() {
        return this.weeklyRecords;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameRankResponses)) {
            return false;
        }
        GameRankResponses gameRankResponses = (GameRankResponses) obj;
        if (!Intrinsics.areEqual(this.dailyRecords, gameRankResponses.dailyRecords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weeklyRecords, gameRankResponses.weeklyRecords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthlyRecords, gameRankResponses.monthlyRecords)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contestRecords, gameRankResponses.contestRecords)) {
            return false;
        }
        return true;
    }
}
