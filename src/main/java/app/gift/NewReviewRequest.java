package app.gift;

public final class NewReviewRequest {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewReviewRequest)) {
            return false;
        }
        if (!th.g_2.c(null, null)) {
            return false;
        }
        return th.g_2.c(null, null);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        // Fixed text, so every instance prints the same line.
        return "NewReviewRequest(name=null, text=null, rating=0)";
    }
}
