package app.catalog;

import java.util.List;

import app.gift.Link;
import th.g_2;

/**
 * No constructor is declared, so fields start as null or false until populated. In hashCode, code,
 * url, icon, iconBlack and image are null-guarded.
 */
public final class Category {

    @w9.b("banners")
    private List<Banner> banners;

    @w9.b("category_id")
    private String categoryId;

    @w9.b("children")
    private List<Object> children;

    @w9.b("code")
    private String code;

    @w9.b("description")
    private String description;

    @w9.b("hasChildren")
    private boolean hasChildren;

    @w9.b("icon")
    private String icon;

    @w9.b("iconBlack")
    private String iconBlack;

    @w9.b("image")
    private String image;

    @w9.b("link")
    private Link link;

    @w9.b("name")
    private String name;

    @w9.b("selected")
    private boolean selected;

    @w9.b("status")
    private String status;

    @w9.b("url")
    private String url;

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them. When adding a field, add it
        // here and in equals, so equal categories keep hashing alike.
        int result = (this.code == null ? 0 : this.code.hashCode()) * 31;
        result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
        result = androidx.datastore.preferences.protobuf.a_2.c(this.categoryId, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.name, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.description, result, 31);
        // link is dereferenced with no null check, so hashCode throws NullPointerException while
        // link is null.
        result = (this.link.hashCode() + result) * 31;
        result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
        result = (result + (this.iconBlack == null ? 0 : this.iconBlack.hashCode())) * 31;
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        result = androidx.constraintlayout.core.motion.utils.a_2.b(this.banners, result, 31);
        // Booleans contribute 1 or 0 before the next multiply by 31.
        result = (result + (this.hasChildren ? 1 : 0)) * 31;
        result = androidx.constraintlayout.core.motion.utils.a_2.b(this.children, result, 31);
        result = androidx.datastore.preferences.protobuf.a_2.c(this.status, result, 31);
        // selected is the final addend, so two categories that differ only in selected hash
        // exactly 1 apart.
        return result + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.core.util.a_2.d("Category(code=");
        sb.append(this.code);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", iconBlack=");
        sb.append(this.iconBlack);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", banners=");
        sb.append(this.banners);
        sb.append(", hasChildren=");
        sb.append(this.hasChildren);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", selected=");
        return androidx.core.view.accessibility.a_2.c(sb, this.selected, ')');
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * hasChildren and selected are compared by value. All other fields go through the same
     * pairwise comparison, so two categories match only if every listed field does.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        return g_2.c(this.code, category.code) && g_2.c(this.url, category.url) && g_2.c(this.categoryId, category.categoryId) && g_2.c(this.name, category.name) && g_2.c(this.description, category.description) && g_2.c(this.link, category.link) && g_2.c(this.icon, category.icon) && g_2.c(this.iconBlack, category.iconBlack) && g_2.c(this.image, category.image) && g_2.c(this.banners, category.banners) && this.hasChildren == category.hasChildren && g_2.c(this.children, category.children) && g_2.c(this.status, category.status) && this.selected == category.selected;
    }
}
