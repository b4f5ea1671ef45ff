package app.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The story base HTML template. Single-row table: every instance gets id 1, so a new template
 * replaces the stored one.
 */
@Entity(tableName = "story_template")
public final class StoryTemplate {
    @PrimaryKey
    public final long id;
    public final String html;

    public StoryTemplate(String html) {
        this.html = html;
        this.id = 1L;
    }
}
