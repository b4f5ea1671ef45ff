/*
 * Immutable welcome-screen entry holding a title, a body and a drawable resource id. It implements
 * Identifiable2 through getId. equals compares all four fields, and hashCode and toString cover
 * the same four.
 */
package app.welcome;

import androidx.annotation.DrawableRes;

import app.common.Identifiable2;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeItemModel implements Identifiable2 {

    public final String id;
    public final String title;
    public final String body;

    public final int imageId;

    public WelcomeItemModel(String title, String body, @DrawableRes int imageId) {
        // Every instance gets the empty string as its id, so getId cannot tell items apart and
        // equality depends on the other three fields.
        this.id = "";
        this.title = title;
        this.body = body;
        this.imageId = imageId;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WelcomeItemModel)) return false;

        WelcomeItemModel welcomeItemModel = (WelcomeItemModel) other;
        if (!Intrinsics.areEqual(this.id, welcomeItemModel.id)) return false;
        if (!Intrinsics.areEqual(this.title, welcomeItemModel.title)) return false;
        if (!Intrinsics.areEqual(this.body, welcomeItemModel.body)) return false;

        return this.imageId == welcomeItemModel.imageId;
    }

    @Override
    public final int hashCode() {
        // id is never null in the shown constructor, so this term always comes from the empty
        // string's hash.
        int hashCode = this.id == null ? 0 : this.id.hashCode();
        hashCode = androidx.datastore.preferences.protobuf.a_2.c(this.title, hashCode * 31, 31);
        hashCode = androidx.datastore.preferences.protobuf.a_2.c(this.body, hashCode, 31);

        // imageId is added last without a further multiplication, so two items that differ only in
        // imageId hash differently by exactly that difference.
        return hashCode + this.imageId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.core.util.a_2.d("WelcomeItemModel(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", imageId=");

        return androidx.core.graphics.a_2.f(builder, this.imageId, ')');
    }
}
